// Stand-in for the performance library's network request metric.
package P6;

public class B_2 {
    public final String a;
    public final String b;
    public long c;

    public B_2(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public void l(long c) {
        this.c = c;
    }
}
