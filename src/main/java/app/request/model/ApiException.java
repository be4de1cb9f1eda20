/*
 * Holds an error message and code, each replaced by the generic error's value when null. For
 * example, (null, 500) keeps 500 and takes the generic message.
 */
package app.request.model;

import app.errors.ApiError;

/**
 * ApiException class
 */
public class ApiException extends Throwable {

    public String message = null;
    public Integer code = null;

    public ApiException(String message, Integer code) {
        // getMessage() returns the raw argument, which may be null; the message field holds the
        // fallback.
        super(message);

        if (message != null) {
            this.message = message;
        } else {
            this.message = ApiError.ErrorGenericError.getMessage();
        }

        if (code != null) {
            this.code = code;
        } else {
            this.code = ApiError.ErrorGenericError.code;
        }
    }

}
