// Stand-in for the RPC library's method descriptor and its builder (name invented).
package S8;

/**
 * The builder's e() keeps only the name and type and checks neither, unlike gRPC's
 * MethodDescriptor build, which requires non-null type and marshallers.
 */
public class g0_2 {
    public final String name;
    public final f0_2 type;

    g0_2(String name, f0_2 type) {
        this.name = name;
        this.type = type;
    }

    public static Builder c() {
        return new Builder();
    }

    public static String b(String service, String method) {
        return service + "/" + method;
    }

    public static class Builder {
        public String d;
        public boolean e;
        public Object f;
        public Object g;
        public f0_2 h;

        public g0_2 e() {
            return new g0_2(d, h);
        }
    }
}
