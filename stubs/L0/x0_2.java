// Stand-in for an obfuscated state kind whose one value b is the start state.
package L0;

public class x0_2 extends w0_2 {
    public static final x0_2 b = new x0_2();

    private x0_2() {
        super(0);
    }
}
