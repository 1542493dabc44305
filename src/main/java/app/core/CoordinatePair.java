/*
 * A Parcelable latitude and longitude pair, written as fields 1 and 2 inside one object frame.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

public final class CoordinatePair extends BaseParcelable {
    public static final Parcelable.Creator<CoordinatePair> CREATOR = new ParcelCreator(21);
    public final double latitude;
    public final double longitude;

    public CoordinatePair(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Each double is preceded by a header carrying its field number and size 8, the eight
        // bytes that writeDouble writes. Latitude is always field 1 and longitude field 2.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishObject(parcel, header);
    }
}
