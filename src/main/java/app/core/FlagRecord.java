/*
 * A Parcelable pair of a count and a flag, with value equality over both fields and a hash built
 * from the same two.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectChecks;
import parcels.BaseParcelable;

import java.util.Arrays;

public final class FlagRecord extends BaseParcelable {
    public static final Parcelable.Creator<FlagRecord> CREATOR = new ParcelCreator(7);

    /**
     * Both fields are public and mutable, so changing one while the record sits in a hash set or
     * map changes its hash.
     */
    public int count;
    public boolean enabled;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagRecord)) {
            return false;
        }
        FlagRecord flagRecord = (FlagRecord) obj;
        // Both fields must match. For example, (3, true) equals (3, true) but not (3, false).
        return this.count == flagRecord.count && ObjectChecks.equal(this.enabled, flagRecord.enabled);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.count, this.enabled});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Only field numbers 2 and 3 are written, and the boolean goes out as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObject(parcel, header);
    }
}
