// Stand-in for an obfuscated response listener.
package m4;

public interface h_2 {
    void p(Object response);
}
