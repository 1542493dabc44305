package control;

import com.google.firebase.firestore.FirebaseFirestore;

/** Applies configuration to its target, and tells whether it is active. */
public class ConfigController {
    public final FirebaseFirestore target;
    public volatile boolean active;

    public ConfigController(FirebaseFirestore target) {
        this.target = target;
    }
}
