// Stand-in for Crashlytics' executors (name invented: the code reaches it only as C5.l.e): a runs
// the background work.
package C5;

import java.util.concurrent.Executor;

public class CoreExecutors {
    public final Executor a;

    public CoreExecutors(Executor a) {
        this.a = a;
    }
}
