/*
 * A binder proxy that sends credentials and an ItemRequest as transaction 1 and reads the reply
 * back as an ItemRecord array.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;
import wrapper.WrappedObject;

public final class ItemServiceProxy extends RemoteProxy {
    public final ItemRecord[] fetchItems(WrappedObject credentials, ItemRequest request) {
        Parcel parcel = obtainRequest();
        RequestWriter.writeInterface(parcel, credentials);
        // The 1 marks a present parcelable, following the AIDL convention. The request must be
        // non-null, since writeToParcel is called on it.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        Parcel remote = sendRequest(parcel, 1);
        ItemRecord[] items = remote.createTypedArray(ItemRecord.CREATOR);
        remote.recycle();
        return items;
    }

    public ItemServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
