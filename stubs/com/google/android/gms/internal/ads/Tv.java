// Stand-in for the ads SDK's obfuscated listenable future: set once, then runs its listeners.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Tv {
    public boolean done;
    public Object value;
    public Exception error;
    private final List<Runnable> listeners = new ArrayList<>();

    public void a(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        if(done) {
            task.run();
        }
        else {
            listeners.add(task);
        }
    }

    public void set(Object value, Exception error) {
        this.value = value;
        this.error = error;
        done = true;
        for(Runnable task : listeners) {
            task.run();
        }
        listeners.clear();
    }
}
