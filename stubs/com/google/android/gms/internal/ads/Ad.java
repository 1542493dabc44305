// Stand-in for the ads SDK's obfuscated executor type: runs each task on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ad implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
