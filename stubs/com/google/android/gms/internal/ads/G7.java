// Stand-in for the ads SDK's obfuscated flag list.
package com.google.android.gms.internal.ads;

public final class G7 {
    public static final C7 pc = new C7("report_init_latency", false);
    public static final C7 f4 = new C7("app_settings_max_age_ms", 7200000L);
    public static final C7 x7 = new C7("name_settings_task", false);
}
