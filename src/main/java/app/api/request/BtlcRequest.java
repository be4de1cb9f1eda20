/*
 * Requests the invoices for one supply id, sent under the "tlc" key. Each element of the "output"
 * array becomes an InvoiceItem tagged with file "tlc".
 */
package app.api.request;

import app.request.model.Request;
import app.model.InvoiceItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BtlcRequest extends Request {

    public final String tlcId;
    public ArrayList<InvoiceItem> items;

    public BtlcRequest(String tlcId) {
        super("btlc", 1);
        this.tlcId = tlcId;
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // The list is reset before the array is read, so a missing or non-array "output" throws
        // and leaves items empty.
        items = new ArrayList<>();

        JSONArray arr = item.getJSONArray("output");
        for (int i = 0; i < arr.length(); i++) {
            InvoiceItem invoice = new InvoiceItem(arr.optJSONObject(i));
            invoice.file = "tlc";
            items.add(invoice);
        }
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("tlc", this.tlcId);
    }
}
