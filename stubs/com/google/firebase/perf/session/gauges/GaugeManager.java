// Stand-in for the performance library's gauge manager.
package com.google.firebase.perf.session.gauges;

import android.content.Context;

public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();
    public Context context;
    public M6.a_2 session;

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
