// Stand-in for the lifecycle library's observer.
package androidx.lifecycle;

public interface E_2 {
    void a(Object value);
}
