// Stand-in for the reflective wrapper's purchases listener handler: as A1.d_2 with tag 2.
package Z2;

public class h_2 extends A1.d_2 {
    public h_2(j_2 wrapper, s_2 type, Runnable completion) {
        super(wrapper, new Object[] {type, completion}, 2);
    }
}
