package api;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** A request part carrying either an opened file descriptor or a content Uri. */
public class ResourceParcel implements Parcelable {
    private final Parcelable resource;

    public ResourceParcel(ParcelFileDescriptor fileDescriptor) {
        this.resource = fileDescriptor;
    }

    public ResourceParcel(Uri uri) {
        this.resource = uri;
    }

    @Override
    public int describeContents() {
        return resource.describeContents();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(resource, flags);
    }
}
