// Stand-in for the Flutter Firestore plug-in's obfuscated app message: a is the app's name.
package io.flutter.plugins.firebase.firestore;

public class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }
}
