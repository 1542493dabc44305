// Stand-in for the ads SDK's obfuscated message builder: e is the message being built.
package com.google.android.gms.internal.ads;

public class xB {
    public B6 e;

    public void e() {
        if(e == null) {
            e = new B6();
        }
    }

    public Object c() {
        e();
        return e;
    }
}
