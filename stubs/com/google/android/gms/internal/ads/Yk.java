// Stand-in for the ads SDK's obfuscated event tracker: keeps each emitted event.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Yk {
    public final List<Map<String, String>> events = new ArrayList<>();

    public jj a() {
        return new jj(this);
    }
}
