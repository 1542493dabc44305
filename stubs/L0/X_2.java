// Stand-in for an obfuscated state kind (see DispatchWrapper.updateState).
package L0;

public class X_2 extends w0_2 {
    public X_2(int a) {
        super(a);
    }
}
