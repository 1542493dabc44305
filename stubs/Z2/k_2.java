// Stand-in for the reflective purchase wrapper that queries by a parameters object: o the listener
// interface, q the query; k the parameters class and i the class whose r makes a builder, t sets
// the product type and s builds.
package Z2;

import billing.BillingClient;

import java.lang.reflect.Method;

public class k_2 extends j_2 {
    public final Class<?> o;
    public final Class<?> k;
    public final Class<?> i;
    public final Method q;
    public final Method r;
    public final Method t;
    public final Method s;

    public k_2(BillingClient client) throws NoSuchMethodException {
        super(client);
        o = f;
        k = BillingClient.Params.class;
        i = k;
        q = b.getMethod("queryPurchases", k, o);
        r = k.getMethod("newBuilder");
        t = k.getMethod("setProductType", String.class);
        s = k.getMethod("build");
    }
}
