package app.core;

import android.os.IInterface;
import android.os.Parcel;

/** Writes the arguments of a binder request. */
public final class RequestWriter {
    private RequestWriter() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
