/*
 * Writes code and values to a Parcel in a bracketed field layout; CREATOR is a ParcelCreator built
 * with 9.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

public final class VersionedStringsParcel extends BaseParcelable {
    public static final Parcelable.Creator<VersionedStringsParcel> CREATOR = new ParcelCreator(9);
    public int code;
    public String[] values;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginObject returns must be handed to finishObject, so the two calls bracket
        // every field.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeStringArray(parcel, 3, this.values);
        ParcelWriter.finishObject(parcel, header);
    }
}
