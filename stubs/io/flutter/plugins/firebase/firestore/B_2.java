// Stand-in for the Flutter Firestore plug-in's obfuscated write command: a its type, b the path,
// c the data and d the set options.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class B_2 {
    public final CommandType a;
    public final String b;
    public final Map<Object, Object> c;
    public final DocumentOption d;

    public B_2(CommandType a, String b, Map<Object, Object> c, DocumentOption d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
