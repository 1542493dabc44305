package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

/** The request ItemServiceProxy sends: the query the items are asked for, written as field 1. */
public final class ItemRequest extends BaseParcelable {
    public static final Parcelable.Creator<ItemRequest> CREATOR = new ParcelCreator(22);
    public final String query;

    public ItemRequest(String query) {
        this.query = query;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.query);
        ParcelWriter.finishObject(parcel, header);
    }
}
