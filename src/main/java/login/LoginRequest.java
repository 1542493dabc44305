package login;

import android.os.Bundle;

import sdk.SdkException;

/** One login: the token its response gave, and how it ended. */
public class LoginRequest {
    public String token;
    public Bundle response;
    public SdkException error;
    public String errorType;
    public String errorMessage;
    public String errorCode;
}
