/*
 * Submits reading values for a site of a given type. A type of "luce" sends six band fields; any
 * other type sends a single lett_act value.
 */
package app.api.request;

import app.request.model.Request;

import org.json.JSONException;

public class SetAutoRequest extends Request {

    public String type;
    public String site;
    public String lettAct;
    public String lettF1A, lettF2A, lettF3A, lettF1P, lettF2P, lettF3P;

    /**
     * For types other than "luce"; the six band fields stay null.
     */
    public SetAutoRequest(String type, String site, String lettAct) {
        super("setauto", 1);

        this.type = type;
        this.site = site;
        this.lettAct = lettAct;
    }

    /**
     * For type "luce"; lettAct stays null.
     */
    public SetAutoRequest(String type, String site, String lettF1A, String lettF2A, String lettF3A, String lettF1P, String lettF2P, String lettF3P) {
        super("setauto", 1);

        this.type = type;
        this.site = site;
        this.lettF1A = lettF1A;
        this.lettF2A = lettF2A;
        this.lettF3A = lettF3A;
        this.lettF1P = lettF1P;
        this.lettF2P = lettF2P;
        this.lettF3P = lettF3P;
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("tipo", type);
        json.put("sito", site);
        // type must be non-null. If the constructor does not match the type, the fields sent here
        // are null, and org.json drops any key whose value is null, so they are left out of the
        // body.
        if (type.equals("luce")) {
            json.put("lett_f1_a", this.lettF1A);
            json.put("lett_f2_a", this.lettF2A);
            json.put("lett_f3_a", this.lettF3A);
            json.put("lett_f1_p", this.lettF1P);
            json.put("lett_f2_p", this.lettF2P);
            json.put("lett_f3_p", this.lettF3P);
        } else {
            json.put("lett_act", this.lettAct);
        }
    }
}
