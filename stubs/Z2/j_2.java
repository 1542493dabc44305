// Stand-in for the purchase wrapper that reaches the billing client by reflection: a the client, b
// its class, f the listener interface, j the query; purchases keeps each answer by product type.
package Z2;

import billing.BillingClient;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class j_2 {
    public final Object a;
    public final Class<?> b;
    public final Class<?> f = BillingClient.PurchasesListener.class;
    public final Method j;
    public final Map<Object, List<?>> purchases = new ConcurrentHashMap<>();

    public j_2(BillingClient client) throws NoSuchMethodException {
        a = client;
        b = client.getClass();
        j = b.getMethod("queryPurchases", String.class, f);
    }
}
