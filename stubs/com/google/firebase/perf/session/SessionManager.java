// Stand-in for the performance library's session manager.
package com.google.firebase.perf.session;

import android.content.Context;

import com.google.firebase.perf.session.gauges.GaugeManager;

public class SessionManager {
    public final GaugeManager gaugeManager = GaugeManager.getInstance();

    public static void b(SessionManager manager, Context context, M6.a_2 session) {
        manager.gaugeManager.context = context;
        manager.gaugeManager.session = session;
    }
}
