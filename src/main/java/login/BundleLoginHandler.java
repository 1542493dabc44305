package login;

import android.os.Bundle;

import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;

/** Reads a login's response Bundle and completes the login with it or with its failure. */
public class BundleLoginHandler {
    /**
     * Takes the access token into the request. A response that holds an error throws
     * ServiceException; one without a token throws SdkException.
     */
    public void processBundle(Bundle bundle, LoginRequest request) throws SdkException {
        String errorType = bundle.getString("error");
        if (errorType != null) {
            throw new ServiceException(new RequestError(errorType,
                    bundle.getString("error_description"), bundle.getInt("error_code")));
        }
        request.token = bundle.getString("access_token");
        if (request.token == null) {
            throw new SdkException("The login response holds no access token");
        }
    }

    public void complete(LoginRequest request, Bundle bundle, SdkException error) {
        request.response = bundle;
        request.error = error;
    }
}
