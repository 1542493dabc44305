// Stand-in for the measurement library's obfuscated log: one channel per level and image kind.
package R4;

public class X_2 {
    public final V_2 i = new V_2();
    public final V_2 j = new V_2();
    public final V_2 k = new V_2();
    public final V_2 l = new V_2();
    public final V_2 m = new V_2();
    public final V_2 n = new V_2();
    public final V_2 o = new V_2();
    public final V_2 p = new V_2();
    public final V_2 q = new V_2();
}
