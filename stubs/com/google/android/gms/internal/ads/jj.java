// Stand-in for the ads SDK's obfuscated event builder: collects entries, r() emits them.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class jj {
    private final Yk tracker;
    private final Map<String, String> entries = new LinkedHashMap<>();

    jj(Yk tracker) {
        this.tracker = tracker;
    }

    public void j(String key, String value) {
        entries.put(key, value);
    }

    public void r() {
        tracker.events.add(entries);
    }
}
