// Stand-in for an obfuscated lambda: with tag 1 calls the purchase listener.
package Z2;

import android.content.Context;

public class e_2 implements Runnable {
    private final r_2 listener;
    private final Context context;

    public e_2(r_2 listener, Context context, int tag) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        listener.a(context);
    }
}
