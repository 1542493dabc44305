package sdk;

/** A failure the service answered with, as its RequestError. */
public class ServiceException extends SdkException {
    public final RequestError requestError;

    public ServiceException(RequestError requestError) {
        super(requestError.errorMessage());
        this.requestError = requestError;
    }
}
