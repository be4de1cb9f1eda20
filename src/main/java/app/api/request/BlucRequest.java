/*
 * Requests the invoices for one supply id, sent under the "pod" key. Each element of the "output"
 * array becomes an InvoiceItem tagged with file "pod".
 */
package app.api.request;

import app.request.model.Request;
import app.model.InvoiceItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlucRequest extends Request {

    public final String podId;
    public ArrayList<InvoiceItem> items;

    public BlucRequest(String podId) {
        super("bluce", 1);
        this.podId = podId;
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // The list is reset before the array is read, so a missing or non-array "output" throws
        // and leaves items empty.
        items = new ArrayList<>();

        JSONArray arr = item.getJSONArray("output");
        for (int i = 0; i < arr.length(); i++) {
            InvoiceItem invoice = new InvoiceItem(arr.optJSONObject(i));
            invoice.file = "pod";
            items.add(invoice);
        }
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("pod", this.podId);
    }
}
