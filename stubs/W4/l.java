// Stand-in for the obfuscated task: complete once its result is set.
package W4;

public class l<T> {
    public volatile boolean complete;
    public volatile T result;
}
