/*
 * Lists the error kinds the request layer can report, each tied to a fixed integer code, and maps
 * that code to an Italian message for display.
 */
package app.errors;

public enum  ApiError {

    ErrorGenericError (0),
    ErrorEmptyRequest(1),
    ErrorNetworkError(2),
    ErrorNetworkOffline(3),
    ErrorJSONParsing(4),
    ErrorExpiredToken(5),
    ErrorEmptyResponse(6),

    ErrorVolleryError(7);




    /**
     * Public and mutable, and shared because each enum constant is a single instance, so changing
     * it changes the code for every user of that constant.
     */
    public Integer code;
    public String message;

    ApiError (Integer code) {
        this.code = code;
    }

    /**
     * Picks the text by code and stores it in message before returning it; codes 0 and 6 and any
     * unmatched code, such as 7, all get the same generic text.
     */
    public String getMessage() {
        switch (code) {
            case 0:
                this.message = "C'è stato un errore, quando abbiamo cercato di elaborare la tua richiesta.";
                break;
            case 1:
                this.message = "La richiesta sembra vuota";
                break;
            case 2:
                this.message = "Errore di rete, riprova più tardi";
                break;
            case 3:
                this.message = "Connessione internet non disponibile";
                break;
            case 4:
                this.message = "Errore nel parsing del JSON";
                break;
            case 5:
                this.message = "Token scaduto";
                break;
            case 6:
                this.message = "C'è stato un errore, quando abbiamo cercato di elaborare la tua richiesta.";
                break;
            default:
                this.message = "C'è stato un errore, quando abbiamo cercato di elaborare la tua richiesta.";
        }

        return message;
    }
}
