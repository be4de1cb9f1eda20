/*
 * Observable, serializable model with no fields; its JSON constructor ignores the argument.
 */
package app.request.model;

import java.io.Serializable;

import org.json.JSONObject;

public class EmptyResponse extends android.databinding.BaseObservable implements Serializable {

    public EmptyResponse() {}

    public EmptyResponse(JSONObject object) {}

}
