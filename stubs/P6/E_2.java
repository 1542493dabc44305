// Stand-in for the performance metric message; G() starts a builder (name invented).
package P6;

public class E_2 {
    public v_2 gauge;
    public O_2 trace;
    public B_2 network;

    public static Builder G() {
        return new Builder();
    }

    public static void B(E_2 metric, v_2 payload) {
        metric.gauge = payload;
    }

    public static void C(E_2 metric, O_2 payload) {
        metric.trace = payload;
    }

    public static void D(E_2 metric, B_2 payload) {
        metric.network = payload;
    }

    public static class Builder {
        public Object e;

        public void l() {
            if(e == null) {
                e = new E_2();
            }
        }
    }
}
