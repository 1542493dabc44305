/*
 * Holds the token, path, parameters, method and callback of one API request exactly as the
 * constructor receives them; path, method and parameters are read back through getters, with no
 * checks or copies in between.
 */
package api;

import android.os.Bundle;

import callback.RequestCallback;

/** A request to an API path, kept as given until it is sent. */
public class ApiRequest {
    private final AuthToken accessToken;
    private final String path;
    private final Bundle parameters;
    private final RequestMethod method;
    private final RequestCallback callback;

    /**
     * parameters is kept by reference, so later changes to the Bundle show through getParameters.
     */
    public ApiRequest(AuthToken accessToken, String path, Bundle parameters, RequestMethod method,
            RequestCallback callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public String getPath() {
        return path;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public Bundle getParameters() {
        return parameters;
    }
}
