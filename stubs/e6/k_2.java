// Stand-in for Firestore's datastore, its channel and call provider (names invented).
package e6;

public class k_2 {
    public final Channel c;

    public k_2(Channel c) {
        this.c = c;
    }

    public static class Channel {
        public final f6.f_2 a;
        public final CallProvider d;

        public Channel(f6.f_2 a, CallProvider d) {
            this.a = a;
            this.d = d;
        }
    }

    public static class CallProvider {
        public final Object a;
        public final Object b;

        public CallProvider(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
