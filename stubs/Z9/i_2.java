// Stand-in for an obfuscated flow collector.
package Z9;

public interface i_2<T> {
}
