// Stand-in for the ads SDK's obfuscated trace reporter: keeps what it was given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class vr {
    public final List<Object> reports = new ArrayList<>();

    public void b(Object report) {
        reports.add(report);
    }
}
