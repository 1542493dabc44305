// Stand-in for Firestore's bundle load task.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress, result and error are only stored here, while Firestore's bundle task also notifies its
 * listeners.
 */
public class P_2 {
    public final List<S_2> progress = new ArrayList<>();
    public S_2 result;
    public Exception error;

    public void v(S_2 snapshot) {
        progress.add(snapshot);
    }

    public void u(S_2 snapshot) {
        result = snapshot;
    }

    public void t(Exception error) {
        this.error = error;
    }
}
