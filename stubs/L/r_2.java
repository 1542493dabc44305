// Stand-in for an obfuscated camera info: u gives its state.
package L;

public interface r_2 {
    androidx.lifecycle.LiveData u();
}
