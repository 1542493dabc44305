// Stand-in for the emoji load callback: b hands the metadata on, then stops the executor.
package Q0;

import java.util.concurrent.ThreadPoolExecutor;

public class m_2 {
    private final G4.S5_2 callback;
    private final ThreadPoolExecutor executor;

    public m_2(G4.S5_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void b(Object metadata) {
        callback.b(metadata);
        executor.shutdown();
    }
}
