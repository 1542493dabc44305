// Stand-in for the RPC library's message marshaller.
package Y8;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
