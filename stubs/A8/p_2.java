// Stand-in for the Flutter analytics plug-in: d is its analytics, null until set.
package A8;

import com.google.firebase.analytics.FirebaseAnalytics;

public class p_2 {
    public FirebaseAnalytics d;
}
