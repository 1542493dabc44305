// Stand-in for the Flutter Firestore plug-in's set options: a merge, b the merge fields' segments.
package io.flutter.plugins.firebase.firestore;

import java.util.List;

public class DocumentOption {
    public final Boolean a;
    public final List<List<String>> b;

    public DocumentOption(Boolean a, List<List<String>> b) {
        this.a = a;
        this.b = b;
    }
}
