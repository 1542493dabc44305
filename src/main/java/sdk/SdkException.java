package sdk;

/** A failure reported by the SDK. */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
