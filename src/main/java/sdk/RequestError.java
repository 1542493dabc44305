package sdk;

/** The error a service answered a request with: its type, message and code. */
public class RequestError {
    public final String errorType;
    public final int errorCode;
    private final String message;

    public RequestError(String errorType, String message, int errorCode) {
        this.errorType = errorType;
        this.message = message;
        this.errorCode = errorCode;
    }

    public String errorMessage() {
        return message;
    }
}
