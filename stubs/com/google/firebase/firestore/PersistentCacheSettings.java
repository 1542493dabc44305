// Stand-in for Firestore's cache setting that keeps the cache on disk.
package com.google.firebase.firestore;

public class PersistentCacheSettings {
}
