package callback;

/** Is handed an ApiRequest's outcome. */
public interface RequestCallback {
}
