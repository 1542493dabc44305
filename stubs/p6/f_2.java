// Stand-in for the obfuscated content info used below API 25: holds the values.
package p6;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;
    public final int d;

    public f_2(Uri a, ClipDescription b, Uri c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
