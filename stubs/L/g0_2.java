// Stand-in for an obfuscated closeable resource.
package L;

public interface g0_2 {
    void close();
}
