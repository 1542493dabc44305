package login;

import android.os.Bundle;

/** A login against the service, which reports a failure as its type, message and code. */
public class ServiceLoginHandler extends BundleLoginHandler {
    public void handleSuccess(Bundle bundle, LoginRequest request) {
        request.response = bundle;
    }

    public void handleError(LoginRequest request, String errorType, String errorMessage, String errorCode) {
        request.errorType = errorType;
        request.errorMessage = errorMessage;
        request.errorCode = errorCode;
    }
}
