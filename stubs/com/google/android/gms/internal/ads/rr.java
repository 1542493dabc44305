// Stand-in for the ads SDK's obfuscated request trace: records start, error and outcome.
package com.google.android.gms.internal.ads;

public class rr {
    public final int type;
    public boolean started;
    public Exception error;
    public Boolean success;

    public rr(int type) {
        this.type = type;
    }

    public void zzi() {
        started = true;
    }

    public void c(Exception error) {
        this.error = error;
    }

    public void K(boolean success) {
        this.success = success;
    }

    public rr zzm() {
        return this;
    }
}
