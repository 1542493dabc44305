// Stand-in for the measurement service's worker (name invented: the code reaches it only as
// N1_2.d()); its thread is not rebuilt, so z keeps the tasks handed to it.
package R4;

import java.util.ArrayList;
import java.util.List;

public class Worker {
    public final List<Runnable> tasks = new ArrayList<>();

    public void z(Runnable task) {
        tasks.add(task);
    }
}
