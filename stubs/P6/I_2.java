// Stand-in for the performance library's obfuscated session proto: a is the session id.
package P6;

public class I_2 {
    public final String a;

    public I_2(String a) {
        this.a = a;
    }
}
