// Stand-in for the Flutter Firestore plug-in's obfuscated main class: k keeps one FirebaseFirestore
// per app name, a(app) finds or makes the app's.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public static final Map<String, FirebaseFirestore> k = new HashMap<>();

    public static FirebaseFirestore a(p_2 app) {
        synchronized (k) {
            return k.computeIfAbsent(app.a, name -> new FirebaseFirestore());
        }
    }
}
