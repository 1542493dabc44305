package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An object handed to a remote service as a binder of its own. */
public class WrappedObject extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
