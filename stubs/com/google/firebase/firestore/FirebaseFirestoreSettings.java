// Stand-in for Firestore's settings: e is the explicit cache setting, c whether persistence is on.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public Object e;
    public boolean c;
}
