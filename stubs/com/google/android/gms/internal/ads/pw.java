// Stand-in for the ads SDK's obfuscated task that logs a failed future under its name.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class pw implements Runnable {
    private final Tv future;
    private final ix name;

    public pw(int kind, Tv future, ix name) {
        this.future = future;
        this.name = name;
    }

    @Override
    public void run() {
        if(future.error != null) {
            Log.w(name.a, future.error);
        }
    }
}
