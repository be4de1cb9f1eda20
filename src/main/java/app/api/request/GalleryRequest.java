/*
 * Loads promo images from "output", which may hold either a single object or an array of objects.
 */
package app.api.request;

import app.request.model.Request;
import app.model.PromoItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalleryRequest extends Request {

    public ArrayList<PromoItem> images;

    public GalleryRequest() {
        super("gallery");
    }

    @Override
    public void parseResponse(JSONObject item) {
        images = new ArrayList<>();

        // optJSONObject and optJSONArray each return null for the other shape, so at most one of
        // the two blocks runs. A missing "output" leaves images empty and throws nothing.
        JSONObject obj = item.optJSONObject("output");
        if (obj != null) {
            PromoItem promoItem = new PromoItem(obj);
            images.add(promoItem);
        }

        JSONArray arr = item.optJSONArray("output");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObject = arr.optJSONObject(i);
                PromoItem promoItem = new PromoItem(jsonObject);
                images.add(promoItem);
            }
        }

    }
}
