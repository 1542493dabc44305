// Stand-in for Firebase Messaging's obfuscated service: handleIntent keeps each intent it handles.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f_2 {
    public final List<Intent> handled = new CopyOnWriteArrayList<>();

    public void handleIntent(Intent intent) {
        handled.add(intent);
    }
}
