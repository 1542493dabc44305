// Stand-in for an obfuscated result holder: b gets the error or the list.
package R;

import java.util.List;

public class a_2 {
    public final Callback b;

    public a_2(Callback b) {
        this.b = b;
    }

    public interface Callback {
        void onError(Throwable error);

        void e(List<?> list);
    }
}
