// Stand-in for Crashlytics' obfuscated stream helpers.
package C5;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class f_2 {
    /** Reads the stream to its end as UTF-8. */
    public static String i(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        input.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Closes a stream that may be null, logging a failure with message. */
    public static void b(Closeable closeable, String message) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch(IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
