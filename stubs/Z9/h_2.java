// Stand-in for an obfuscated flow type: collecting hands its values to the given collector.
package Z9;

public interface h_2<T> {
    Object m(i_2<T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
