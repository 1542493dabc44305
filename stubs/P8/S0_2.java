// Stand-in for the WebView plug-in's client, its API and registrar (names invented).
package P8;

public class S0_2 {
    public final Api a;

    public S0_2(Api a) {
        this.a = a;
    }

    public static class Api {
        public final Registrar a;

        public Api(Registrar a) {
            this.a = a;
        }
    }

    public static class Registrar {
        public final Object e;
        public final Object f;
        private final Object codec;

        public Registrar(Object e, Object f, Object codec) {
            this.e = e;
            this.f = f;
            this.codec = codec;
        }

        public Object h() {
            return codec;
        }
    }
}
