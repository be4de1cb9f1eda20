package app.session;

import app.api.ApiClient;

import core.app.base.network.Credentials;

/**
 * Holds the API client, the one session object of the app lifetime and the credentials of the
 * last login with client code and password.
 */
public class SessionManager {

    /**
     * The single shared instance; screens and tests reach the session through it.
     */
    public static SessionManager instance = new SessionManager();

    public ApiClient apiClient;
    public Credentials credentials;
    // Never replaced: the ApiClient keeps it as its token provider.
    private final Session session = new Session();

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public Session getSession() {
        return session;
    }

    /**
     * Clears the session in place.
     */
    public void logout() {
        // Reset in place, so whoever holds getSession keeps the same object, now logged out.
        session.loginState = 0;
        session.username = null;
        session.password = null;
        session.token = null;
        session.mainItem = null;
        session.reading = null;
        session.pods = null;
        session.pdrs = null;
        session.tlcs = null;
        credentials = null;
    }
}
