// Stand-in for the Flutter Firestore plug-in's write command types.
package io.flutter.plugins.firebase.firestore;

public enum CommandType {
    GET, UPDATE, SET, DELETE
}
