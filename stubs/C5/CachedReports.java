// Stand-in for Crashlytics' cached report store (name invented: the code reaches it only as C5.l.m).
// The upload server is not rebuilt: m() moves the cached reports to sent on the executor.
package C5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CachedReports {
    public final List<String> cached = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();

    public void m(Object settings, Executor executor) {
        executor.execute(() -> {
            sent.addAll(cached);
            cached.clear();
        });
    }
}
