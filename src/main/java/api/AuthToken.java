package api;

/** The access token requests are made with. */
public final class AuthToken {
    private final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
