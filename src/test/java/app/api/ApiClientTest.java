/*
 * Checks the Session login chain and the API client's error codes against the local API server
 * that AppTest starts on port 8089. sessionLogin and execute start asynchronous work and wait
 * through Idle until a callback sets done; the error comes back in a one-slot array. answerFrom
 * points the client at a throwaway server for answers the regular server does not give, then
 * points it back.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.api.request.InfoRequest;
import app.errors.ApiError;
import app.request.callback.ResponseCallback;
import app.request.model.ApiException;
import app.request.model.Request;
import app.session.Session;
import app.session.SessionManager;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import it.obvetro.mylife.AppTest;
import it.obvetro.mylife.Idle;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The session and the API client, as AppClass sets them up, against the API server stand-in. */
public class ApiClientTest extends AppTest {

    private final Session session = SessionManager.instance.getSession();
    /**
     * JUnit makes a new instance for each test, so these slots start as null and false every time.
     */
    private final ApiException[] failure = new ApiException[1];
    private final boolean[] done = new boolean[1];

    private ApiException sessionLogin(String clientCode, String password) {
        session.username = clientCode;
        session.password = password;
        session.login(SessionManager.instance.apiClient, new ResponseCallback() {
            @Override
            public void onError(ApiException exception) {
                failure[0] = exception;
                done[0] = true;
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        }, RuntimeEnvironment.getApplication());
        // This is asserted right after login returns: the chain runs asynchronously, so the state
        // stays 2 until Idle lets the answers arrive.
        assertEquals(2, session.loginState);
        Idle.until(() -> done[0]);
        return failure[0];
    }

    /**
     * Sends one request through the shared client and returns its error, or null on success.
     */
    private ApiException execute(Request request) {
        SessionManager.instance.apiClient.execute(request, (answered, error) -> {
            failure[0] = error;
            done[0] = true;
        });
        Idle.until(() -> done[0]);
        return failure[0];
    }

    @Test
    public void goodLoginFillsTheSession() {
        // This customer has two electricity points, one gas point and readingType 4, and login
        // gave a password, so credentials are kept too.
        assertNull(sessionLogin("C000123", "Password1"));
        assertEquals(1, session.loginState);
        assertNotNull(session.token);
        assertEquals("C000123", session.username);
        assertEquals("C000123", session.mainItem.customerCode);
        assertEquals(2, session.pods.size());
        assertEquals(1, session.pdrs.size());
        assertEquals(4, session.reading.readingType);
        assertEquals("C000123", SessionManager.instance.credentials.username);
    }

    @Test
    public void wrongPasswordBringsTheServersMessageAndStaysLoggedOut() {
        ApiException error = sessionLogin("C000123", "wrong");
        // The server's message is passed through as it is, and the failed login leaves the state
        // at 0 with no token.
        assertEquals("Codice cliente o password errati", error.message);
        assertEquals(0, session.loginState);
        assertNull(session.token);
    }

    @Test
    public void oneSupplySentAsAnObjectIsAListToo() {
        // This customer's single electricity point still becomes a one-item list, and the absent
        // gas list becomes empty.
        assertNull(sessionLogin("C000456", "Password2"));
        assertEquals(1, session.pods.size());
        assertEquals("IT001E00000003", session.pods.get(0).pod);
        assertEquals(0, session.pdrs.size());
    }

    @Test
    public void expiredTokenIsReportedAsSuch() {
        // A token set by hand makes the info request fail with the expired-token code.
        session.token = "expired";
        assertEquals(ApiError.ErrorExpiredToken.code, execute(new InfoRequest()).code);
    }

    @Test
    public void answerThatIsNotJsonIsAParsingError() throws Exception {
        // A 200 answer with an HTML body is reported as a JSON parsing error, not as a network
        // error.
        assertEquals(ApiError.ErrorJSONParsing.code, answerFrom(exchange -> {
            byte[] body = "<html>not json</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        }).code);
    }

    @Test
    public void serverThatDoesNotAnswerInTimeIsANetworkErrorWithItsMessage() throws Exception {
        ApiException error = answerFrom(exchange -> {
            try {
                // The server holds the exchange for 3.5 seconds and then closes it without
                // answering, and the test expects a network error.
                Thread.sleep(3500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        assertEquals(ApiError.ErrorNetworkError.code, error.code);
        assertEquals("Errore di rete, riprova più tardi", error.message);
    }

    /** The failure of a request sent to a server on port 8090 that answers with the handler. */
    private ApiException answerFrom(HttpHandler handler) throws Exception {
        // A second server on port 8090, beside the regular one, that routes every path to the
        // given handler.
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 8090), 0);
        other.createContext("/", handler);
        other.start();
        // The host is a setting on the shared client. The finally block restores port 8089 and
        // stops this server even when the request fails, so later tests still reach the regular
        // server.
        ApiClient.getInstance().setHost("localhost:8090");
        try {
            return execute(new InfoRequest());
        } finally {
            ApiClient.getInstance().setHost("localhost:8089");
            other.stop(0);
        }
    }
}
