// Stand-in for the purchase wrapper: a queries purchases by type, then completes.
package Z2;

import billing.BillingClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    private final BillingClient client;
    public final Map<Object, List<?>> purchases = new ConcurrentHashMap<>();

    public g_2(BillingClient client) {
        this.client = client;
    }

    public void a(s_2 type, Runnable completion) {
        client.queryPurchases(type.a(), (result, list) -> {
            purchases.put(type, list);
            completion.run();
        });
    }
}
