/*
 * Handles the answer to a suggestions request for MainActivity by storing the suggestions in the
 * activity's menuEntries. An error leaves the previous entries as they were.
 */
package core.app.base.listeners;

import app.api.request.SuggestionsRequest;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;

import it.obvetro.mylife.activities.MainActivity;

/**
 * Keeps the suggestions that MainActivity asks for after a login in its menuEntries.
 */
public class UserInfoListener implements ResultHandler {

    public final MainActivity activity;

    public UserInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Request request, ApiException error) {
        if (error == null) {
            // The cast assumes this handler is given only a SuggestionsRequest.
            activity.menuEntries = ((SuggestionsRequest) request).suggestions;
        }
    }
}
