// Stand-in for an obfuscated state kind (see DispatchWrapper.updateState).
package L0;

public class m0_2 extends w0_2 {
    public m0_2(int a) {
        super(a);
    }
}
