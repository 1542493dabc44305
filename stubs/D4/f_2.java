// Stand-in for an obfuscated value built from the application.
package D4;

import android.app.Application;

public class f_2 {
    public final Application a;

    public f_2(Application a) {
        this.a = a;
    }
}
