// Stand-in for Firestore's named query and its bundled query (names invented).
package W5;

import org.json.JSONObject;

public class i_2 {
    public final String a;
    public final BundledQuery b;

    public i_2(JSONObject query) {
        a = query.optString("name");
        b = new BundledQuery(new Target(query), query.opt("limitType"));
    }

    public static class BundledQuery {
        public final Target a;
        public final Object b;

        BundledQuery(Target a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    /** b order-by, c filters, d path, e collection group, f limit, g start and h end bound. */
    public static class Target {
        public final Object b, c, d, e, f, g, h;

        Target(JSONObject query) {
            b = query.opt("orderBy");
            c = query.opt("filters");
            d = query.opt("parent");
            e = query.opt("collectionGroup");
            f = query.opt("limit");
            g = query.opt("startAt");
            h = query.opt("endAt");
        }
    }
}
