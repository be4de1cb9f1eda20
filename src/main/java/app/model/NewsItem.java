/*
 * Holds one news article parsed from JSON, with missing keys left null. Equality and hashing use
 * only title and text, so two articles that differ only in imageUrl compare equal.
 */
package app.model;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

/**
 * One news article; text is HTML. Equal title and text mean the same article.
 */
public class NewsItem extends BaseObservable implements Serializable {

    public String title;
    public String text;
    public String imageUrl;

    public NewsItem(JSONObject json) {
        if (json != null) {
            title = json.optString("title", null);
            text = json.optString("text", null);
            imageUrl = json.optString("imageUrl", null);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NewsItem)) {
            return false;
        }
        NewsItem other = (NewsItem) o;
        // Objects.equals treats two null values as equal, so every item built from a null object
        // equals every other such item.
        return Objects.equals(title, other.title) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike in sets and maps.
        return Objects.hash(title, text);
    }
}
