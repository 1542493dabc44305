package parcels;

import android.os.Parcelable;

/** The base of the parcel records: they carry no file descriptors. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
