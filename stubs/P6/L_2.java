// Stand-in for the performance library's obfuscated trace metric builder: e is the metric it
// writes in place, so l(), which readies e for a write, has nothing to do; j() builds it.
package P6;

public class L_2 {
    public final O_2 e = new O_2();

    public void s(String name) {
        e.name = name;
    }

    public void q(long clientStartTimeUs) {
        e.clientStartTimeUs = clientStartTimeUs;
    }

    public void r(long durationUs) {
        e.durationUs = durationUs;
    }

    public void p(String name, long count) {
        e.counters.put(name, count);
    }

    public void o(O_2 subtrace) {
        e.subtraces.add(subtrace);
    }

    public void l() {
    }

    public O_2 j() {
        return e;
    }
}
