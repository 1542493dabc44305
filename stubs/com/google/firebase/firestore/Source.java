// Stand-in for Firestore's read sources.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
