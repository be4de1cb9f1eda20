/*
 * Holds the login state and the data of the logged-in customer, and fills them through a chain of
 * API calls. login sets the state to 2 and then passes one ResultHandler to each request in turn:
 * login, customer info, sites and self-reading state. Each answer is told apart by its request
 * type and starts the next call. An error at any step resets the state to 0 and clears the token.
 * Only the last answer sets the state to 1 and calls onComplete.
 */
package app.session;

import android.content.Context;

import app.api.ApiClient;
import app.api.request.AutoReadingRequest;
import app.api.request.InfoRequest;
import app.api.request.LoginRequest;
import app.api.request.SitiRequest;
import app.model.CustomerItem;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.ResultItem;
import app.model.TlcSupplyItem;
import app.request.callback.ResponseCallback;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;

import core.app.base.network.Credentials;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user. loginState: 0 logged out, 2 login in progress, 1 logged in.
 */
public class Session {

    public int loginState = 0;
    /** The client code. */
    public String username;
    public String password;
    public String token;
    public CustomerItem mainItem;
    public ResultItem reading;
    public List<PodSupplyItem> pods;
    public List<PdrSupplyItem> pdrs;
    public List<TlcSupplyItem> tlcs;

    /**
     * During login (state 2) this is false even once the token has arrived, because the state
     * becomes 1 only at the end of the chain.
     */
    public boolean isLoggedIn() {
        return loginState == 1 && token != null;
    }

    /**
     * Logs in with username and password, or with the current Facebook user when they are not
     * set, then loads the customer, the supplies and the self-reading state before it reports.
     */
    public void login(final ApiClient client, final ResponseCallback callback, Context context) {
        loginState = 2;
        client.execute(new LoginRequest(username, password), new ResultHandler() {
            @Override
            public void onResult(Request request, ApiException error) {
                if (error != null) {
                    loginState = 0;
                    token = null;
                    callback.onError(error);
                } else if (request instanceof LoginRequest) {
                    token = ((LoginRequest) request).token;
                    // The username the server returns replaces the one that was sent.
                    username = ((LoginRequest) request).username;
                    // Passing this same handler keeps every step in one onResult, and the order of
                    // the steps comes from which request starts which.
                    client.execute(new InfoRequest(), this);
                } else if (request instanceof InfoRequest) {
                    mainItem = ((InfoRequest) request).info;
                    client.execute(new SitiRequest(), this);
                } else if (request instanceof SitiRequest) {
                    SitiRequest siti = (SitiRequest) request;
                    // Missing lists become empty ones, so callers can take sizes without null
                    // checks. For example, a customer with no gas point gets an empty pdrs list.
                    pods = siti.pods != null ? siti.pods : new ArrayList<PodSupplyItem>();
                    pdrs = siti.pdrs != null ? siti.pdrs : new ArrayList<PdrSupplyItem>();
                    tlcs = siti.tlcs != null ? siti.tlcs : new ArrayList<TlcSupplyItem>();
                    client.execute(new AutoReadingRequest(), this);
                } else {
                    // Any other request is taken to be the self-reading one, since only the last
                    // call of the chain reaches this branch.
                    reading = ((AutoReadingRequest) request).reading;
                    loginState = 1;
                    // A Facebook login has no password to keep.
                    SessionManager.instance.credentials = password != null ? new Credentials(username, password) : null;
                    callback.onComplete();
                }
            }
        });
    }
}
