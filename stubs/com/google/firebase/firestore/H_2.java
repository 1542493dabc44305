// Stand-in for Firestore's exception.
package com.google.firebase.firestore;

public class H_2 extends Exception {
    public final G_2 code;

    public H_2(String message, G_2 code) {
        this(message, code, null);
    }

    public H_2(String message, G_2 code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
