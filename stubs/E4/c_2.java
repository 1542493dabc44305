// Stand-in for an obfuscated parcel helper: b writes a parcelable after a 1, or a 0 for null.
package E4;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    public static void b(Parcel parcel, Parcelable value) {
        if(value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
