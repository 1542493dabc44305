// Stand-in for the fragment library's fragment state manager.
package androidx.fragment.app;

public class H0_2 {
    public final Fragment c;

    public H0_2(Fragment c) {
        this.c = c;
    }
}
