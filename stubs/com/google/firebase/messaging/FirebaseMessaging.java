// Stand-in for Firebase Messaging; auto-init (class name invented) starts on.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final AutoInit f = new AutoInit();

    public static FirebaseMessaging d() {
        return INSTANCE;
    }

    /**
     * Only sets the flag; Firebase also persists the setting.
     */
    public void k(boolean enabled) {
        f.enabled = enabled;
    }

    public static class AutoInit {
        volatile boolean enabled = true;

        public boolean g() {
            return enabled;
        }
    }
}
