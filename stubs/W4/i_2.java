// Stand-in for the obfuscated cancel listener.
package W4;

public interface i_2 {
    void onCanceled();
}
