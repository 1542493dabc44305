package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of a remote binder interface: sends requests and hands back the replies. */
public abstract class RemoteProxy {
    private final IBinder remote;
    private final String descriptor;
    private final int flags;

    protected RemoteProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    /** A request parcel that starts with the interface descriptor. */
    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as transaction code and recycles it; returns the reply, read past its exception header. */
    protected final Parcel sendRequest(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, flags);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
