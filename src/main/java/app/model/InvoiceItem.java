package app.model;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One invoice; siteIds are the codes of the supply points it covers. Two invoices of the same kind
 * (file) with the same document number are the same invoice.
 */
public class InvoiceItem extends BaseObservable implements Serializable {

    public String documentNumber;
    public Integer monthValue;
    public String monthText;
    public Integer year;
    public Integer totalSites;
    public boolean paid;
    public List<String> siteIds = new ArrayList<>();
    /** "pod", "pdr" or "tlc", set by the request that loaded it. */
    public String file;

    public InvoiceItem(JSONObject json) {
        if (json == null) {
            return;
        }
        documentNumber = json.optString("documentNumber", null);
        // The has check keeps an absent value null rather than 0; a non-numeric value becomes 0.
        monthValue = json.has("monthValue") ? json.optInt("monthValue") : null;
        monthText = json.optString("monthText", null);
        year = json.has("year") ? json.optInt("year") : null;
        totalSites = json.has("totalSites") ? json.optInt("totalSites") : null;
        paid = json.optBoolean("paid");
        JSONArray sites = json.optJSONArray("siteIds");
        // A missing or non-array siteIds leaves the list empty, never null.
        for (int i = 0; sites != null && i < sites.length(); i++) {
            siteIds.add(sites.optString(i));
        }
    }

    /**
     * Only documentNumber and file count, so file must be set before the invoice goes into a set
     * or map. Changing either afterwards breaks lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InvoiceItem)) {
            return false;
        }
        InvoiceItem other = (InvoiceItem) o;
        return Objects.equals(documentNumber, other.documentNumber) && Objects.equals(file, other.file);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal invoices hash alike.
        return Objects.hash(documentNumber, file);
    }
}
