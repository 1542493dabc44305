// Stand-in for the ads SDK's obfuscated trace factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class I7_2 {
    public static rr e(Context context, int type) {
        return new rr(type);
    }
}
