// Stand-in for Firestore's client: g the local store, h the remote store, i the sync engine.
package X5;

import com.google.android.gms.internal.ads.Mn;
import com.google.firebase.firestore.local.p_2;

public class v_2 {
    public final p_2 g;
    public final Mn h;
    public final SyncEngine i;

    public v_2(p_2 g, Mn h, SyncEngine i) {
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
