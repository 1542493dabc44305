package api;

/** An API call that can't be made or has failed. */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
