// Stand-in for the measurement service: o is its host, may be null; d() its worker.
package R4;

public class N1_2 {
    public s0_2 o;
    private final Worker worker = new Worker();

    public Worker d() {
        return worker;
    }
}
