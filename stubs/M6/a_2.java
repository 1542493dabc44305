// Stand-in for the performance library's session: a is its id.
package M6;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
