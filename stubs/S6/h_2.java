// Stand-in for Remote Config's configs: b the values, e the personalization metadata.
package S6;

import org.json.JSONObject;

public class h_2 {
    public final JSONObject b;
    public final JSONObject e;

    public h_2(JSONObject b, JSONObject e) {
        this.b = b;
        this.e = e;
    }
}
