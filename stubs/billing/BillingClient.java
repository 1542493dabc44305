// Stand-in for the billing library (names its own); it answers unpaid: no purchases.
package billing;

import java.util.List;

public class BillingClient {
    public interface PurchasesListener {
        void onPurchases(Object result, List<?> purchases);
    }

    public void queryPurchases(String productType, PurchasesListener listener) {
        listener.onPurchases(productType, List.of());
    }

    public void queryPurchases(Params params, PurchasesListener listener) {
        queryPurchases(params.productType, listener);
    }

    /** Query parameters, built by newBuilder().setProductType(type).build(). */
    public static class Params {
        String productType;

        public static Params newBuilder() {
            return new Params();
        }

        public Params setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public Params build() {
            return this;
        }
    }
}
