/*
 * Turns app Request objects into Volley JSON requests and reports each outcome to a ResultHandler.
 * execute builds the URL from the scheme, host and basePath set on the singleton, lets the request
 * fill its params, adds the session token, and then either puts the params in the query string
 * (mode 0) or posts the request's json (mode 1). A response carrying an "error" object or a Volley
 * error becomes an ApiException through envelopeError and toApiException; a null failure means
 * success after parseResponse. Failures found before sending go through deliver, so the handler is
 * called only after execute has returned.
 */
package app.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.errors.ApiError;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.request.queue.RequestManager;
import app.session.Session;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import it.obvetro.mylife.application.AppClass;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a Request to scheme://host/basePath/endpoint and reports to its ResultHandler once, on the
 * main thread. A success is {"output": ...}; a failure is {"error": {"code": n, "message": "..."}}.
 */
public class ApiClient {

    /**
     * Created lazily by getInstance; execute reads the configuration fields on every call, so a
     * setter affects only later requests.
     */
    private static ApiClient instance;

    private String scheme;
    private String host;
    private String basePath;
    /** HTTP statuses that mean the session token has expired. */
    private List<Integer> expiredTokenStatuses = new ArrayList<>();
    /**
     * When null, no token is added to requests.
     */
    private Session tokenProvider;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setExpiredTokenStatuses(List<Integer> expiredTokenStatuses) {
        this.expiredTokenStatuses = expiredTokenStatuses;
    }

    public void setTokenProvider(Session tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public void execute(final Request request, final ResultHandler handler) {
        if (request == null) {
            deliver(null, handler, error(ApiError.ErrorEmptyRequest));
            return;
        }
        Uri.Builder url = new Uri.Builder().scheme(scheme).encodedAuthority(host)
                .appendEncodedPath(basePath).appendPath(request.endpoint);
        try {
            request.buildParams();
            // The token is read at send time, so a login in progress already sends it.
            String token = tokenProvider != null ? tokenProvider.token : null;
            // The token is added only when the request has not set its own, so an explicit token
            // value wins; a mode other than 0 or 1 gets no token.
            if (token != null && request.mode == 0 && !request.params.containsKey("token")) {
                request.params.put("token", token);
            } else if (token != null && request.mode == 1 && !request.json.has("token")) {
                request.json.put("token", token);
            }
        } catch (JSONException e) {
            deliver(request, handler, error(ApiError.ErrorJSONParsing));
            return;
        }
        // Only mode 0 puts params in the URL; mode 1 sends its data only in the json body.
        if (request.mode == 0) {
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                url.appendQueryParameter(param.getKey(), param.getValue());
            }
        }

        // Mode 1 is a POST with the json body; any other mode is a GET with no body.
        JsonObjectRequest volleyRequest = new JsonObjectRequest(
                request.mode == 1 ? com.android.volley.Request.Method.POST : com.android.volley.Request.Method.GET,
                url.build().toString(), request.mode == 1 ? request.json : null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A successful HTTP answer may still carry an error envelope; it is
                        // checked first, so a failure skips parseResponse.
                        ApiException failure = envelopeError(response);
                        if (failure == null) {
                            try {
                                request.parseResponse(response);
                            } catch (JSONException e) {
                                failure = error(ApiError.ErrorJSONParsing);
                            }
                        }
                        // Volley's default delivery runs these listeners on the main thread, the
                        // same thread deliver uses.
                        handler.onResult(request, failure);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        handler.onResult(request, toApiException(volleyError));
                    }
                });
        // Answers are per user, and a POST (reading, request, registration) must never go twice.
        volleyRequest.setShouldCache(false);
        // Zero retries with the default timeout.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request queue is created here on first use if nothing created it earlier.
        if (RequestManager.instance == null) {
            RequestManager.instance = new RequestManager(AppClass.getAppContext());
        }
        RequestManager.instance.volleyQueue.requestQueue.add(volleyRequest);
    }

    private ApiException toApiException(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        // The status check comes first, so an expired token is reported even when the body holds
        // another error.
        if (response != null && expiredTokenStatuses.contains(response.statusCode)) {
            return error(ApiError.ErrorExpiredToken);
        }
        if (response != null && response.data != null) {
            try {
                // A server error envelope in the body of a failed answer is preferred over the
                // generic kind of the error.
                ApiException failure = envelopeError(new JSONObject(new String(response.data, StandardCharsets.UTF_8)));
                if (failure != null) {
                    return failure;
                }
            } catch (JSONException e) {
                // not an error envelope: reported by kind below
            }
        }
        // Checked in this order: ParseError, NoConnectionError, TimeoutError, and any other error
        // falls to the generic code.
        if (volleyError instanceof ParseError) {
            return error(ApiError.ErrorJSONParsing);
        } else if (volleyError instanceof NoConnectionError) {
            return error(ApiError.ErrorNetworkOffline);
        } else if (volleyError instanceof TimeoutError) {
            return error(ApiError.ErrorNetworkError);
        }
        return error(ApiError.ErrorVolleryError);
    }

    /** The server's own message and code, or null when the answer is not a failure. */
    private static ApiException envelopeError(JSONObject response) {
        JSONObject failure = response.optJSONObject("error");
        if (failure == null) {
            return null;
        }
        // Missing fields stay null: {"error": {"message": "x"}} gives message "x" and a null code.
        return new ApiException(failure.optString("message", null), failure.has("code") ? failure.optInt("code") : null);
    }

    private static ApiException error(ApiError apiError) {
        return new ApiException(apiError.getMessage(), apiError.code);
    }

    /**
     * Posts the result to the main looper instead of calling the handler directly.
     */
    private static void deliver(final Request request, final ResultHandler handler, final ApiException failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onResult(request, failure);
            }
        });
    }
}
