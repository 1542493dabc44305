// Stand-in for the Flutter Firestore plug-in's obfuscated document request: a the path, b the data,
// c the set options, d the read source and e the server timestamp behavior, as Dart names them.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class m_2 {
    public final String a;
    public final Map<Object, Object> b;
    public final DocumentOption c;
    public final String d;
    public final String e;

    public m_2(String a, Map<Object, Object> b, DocumentOption c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
