// Stand-in for Crashlytics' obfuscated core: m holds the cached reports, e the executors and r the
// task source that is completed once the reports are sent.
package C5;

import java.util.concurrent.Executor;

public class l {
    public final CachedReports m = new CachedReports();
    public final CoreExecutors e;
    public final W4.m_2 r = new W4.m_2();

    public l(Executor executor) {
        e = new CoreExecutors(executor);
    }

    public static void a(l core) {
        checks.Checks.notNull(core);
    }
}
