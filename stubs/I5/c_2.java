// Stand-in for Crashlytics' obfuscated file store: c is its files directory.
package I5;

import java.io.File;

public class c_2 {
    public final File c;

    public c_2(File c) {
        this.c = c;
    }
}
