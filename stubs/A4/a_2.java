// Stand-in for the obfuscated base binder proxy: q1() starts a request, o2 sends it; e is the remote binder.
package A4;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

public class a_2 extends RemoteProxy {
    public final IBinder e;

    public a_2(IBinder e, String descriptor) {
        super(e, descriptor, 0);
        this.e = e;
    }

    public Parcel q1() {
        return obtainRequest();
    }

    public void o2(Parcel data, int code) {
        sendRequest(data, code).recycle();
    }
}
