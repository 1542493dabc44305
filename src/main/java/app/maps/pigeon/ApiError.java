package app.maps.pigeon;

/** An error that a maps channel replies with: a code, a message and details. */
public class ApiError extends RuntimeException {
    public final String code;
    public final String errorMessage;
    public final Object details;

    public ApiError(String code, String errorMessage, Object details) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.details = details;
    }
}
