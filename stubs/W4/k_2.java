// Stand-in for the obfuscated continuation: then turns a result into the next task.
package W4;

public interface k_2<T, R> {
    l<R> then(T result) throws Exception;
}
