// Stand-in for the obfuscated task: complete once its result or exception is set.
package W4;

public class l<T> {
    public volatile boolean complete;
    public volatile T result;
    public volatile Exception exception;

    public void set(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
    }
}
