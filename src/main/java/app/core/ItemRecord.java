/*
 * Holds one item name and writes it into a parcel as field 1 of the frame ParcelWriter lays out;
 * its CREATOR reads that frame back into a new record.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

/** An item the item service answers with: its name, written as field 1. */
public final class ItemRecord extends BaseParcelable {
    /**
     * 23 matches no case in ParcelCreator, so the default layout " S" and the ItemRecord type
     * apply.
     */
    public static final Parcelable.Creator<ItemRecord> CREATOR = new ParcelCreator(23);
    public final String name;

    public ItemRecord(String name) {
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // ParcelCreator reads this id and discards it, so the value is not checked on the way
        // back.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.finishObject(parcel, header);
    }
}
