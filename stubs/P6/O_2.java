// Stand-in for the performance library's obfuscated trace metric proto; T() starts its builder.
package P6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class O_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<O_2> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<I_2> perfSessions = new ArrayList<>();

    public static L_2 T() {
        return new L_2();
    }

    public static Map<String, String> E(O_2 metric) {
        return metric.customAttributes;
    }

    public static void G(O_2 metric, List<I_2> sessions) {
        metric.perfSessions.addAll(sessions);
    }
}
