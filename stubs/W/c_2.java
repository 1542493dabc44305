// Stand-in for an obfuscated future callback: b on success, y on failure.
package W;

public interface c_2<T> {
    void b(T result);

    void y(Throwable throwable);
}
