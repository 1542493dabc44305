// Stand-in for the emoji font configuration: a finds an installed provider, or null.
package G4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class R5_2 {
    public final Object b;

    R5_2(Object b) {
        this.b = b;
    }

    public static R5_2 a(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        return providers.isEmpty() ? null : new R5_2(new Q0.s_2(providers.get(0).providerInfo));
    }
}
