// Stand-in for the WebView plug-in's reply handler: hands the answer to the callback.
package P8;

import java.util.function.Consumer;

public class i0_2 implements Consumer<Object> {
    private final B.A0_2 callback;

    public i0_2(B.A0_2 callback, int tag) {
        this.callback = callback;
    }

    @Override
    public void accept(Object reply) {
        callback.a(reply);
    }
}
