// Stand-in for the fragment library's transition info: o tells it is a pop.
package androidx.fragment.app;

public class n_2 {
    public final boolean o;

    public n_2(boolean o) {
        this.o = o;
    }
}
