// Stand-in for Firebase Analytics: a is its measurement client.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.Measurement;

public class FirebaseAnalytics {
    public final Measurement a = new Measurement();
}
