package api;

/** The HTTP method of an ApiRequest. */
public enum RequestMethod {
    POST
}
