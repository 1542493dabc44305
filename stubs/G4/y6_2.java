// Stand-in for the obfuscated task helpers: e gives a task completed with a result.
package G4;

public class y6_2 {
    public static <T> W4.l<T> e(T result) {
        W4.m_2<T> source = new W4.m_2<>();
        source.d(result);
        return source.task;
    }
}
