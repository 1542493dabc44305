/*
 * A Parcelable address holding an index and three strings. It is written to a parcel as numbered
 * fields inside one object frame.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

public final class AddressRecord extends BaseParcelable {
    public static final Parcelable.Creator<AddressRecord> CREATOR = new ParcelCreator(20);
    public final String city;
    public final String country;
    public final int index;
    public final String street;

    public AddressRecord(int index, String street, String city, String country) {
        this.index = index;
        this.street = street;
        this.city = city;
        this.country = country;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between beginObject and finishObject, and finishObject takes back
        // the value that beginObject returned.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 gets an explicit header with size 4, matching the four-byte int written raw on
        // the next line.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.index);
        ParcelWriter.writeString(parcel, 2, this.street);
        ParcelWriter.writeString(parcel, 3, this.city);
        ParcelWriter.writeString(parcel, 4, this.country);
        ParcelWriter.finishObject(parcel, header);
    }
}
