// Stand-in for the Flutter Firestore plug-in's obfuscated persistent cache index requests.
package io.flutter.plugins.firebase.firestore;

public enum F_2 {
    ENABLE_INDEX_AUTO_CREATION, DISABLE_INDEX_AUTO_CREATION, DELETE_ALL_INDEXES
}
