package channel;

/** The answer to one call from the Dart side: a success, with or without a value, or an error. */
public class Reply {
    public boolean sent;
    public Object value;
    public Throwable error;

    public void success() {
        successWith(null);
    }

    public void successWith(Object value) {
        this.value = value;
        sent = true;
    }

    public void error(Throwable error) {
        this.error = error;
        sent = true;
    }
}
