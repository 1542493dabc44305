// Stand-in for the performance plug-in's HTTP metric request: a the URL, b the method.
package H8;

public class j_2 {
    public final String a;
    public final String b;

    public j_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
