// Stand-in for the emoji metadata loader: the font is not read, the provider is handed on.
package Q0;

import java.util.concurrent.Executor;

public class s_2 implements j_2 {
    public final Object g = new Object();
    public Executor i;
    private final Object provider;

    public s_2(Object provider) {
        this.provider = provider;
    }

    @Override
    public void b(m_2 callback) {
        Executor executor;
        synchronized(g) {
            executor = i;
        }
        executor.execute(() -> callback.b(provider));
    }
}
