// Stand-in for Firestore's reasons to hold a query target.
package com.google.firebase.firestore.local;

public enum QueryPurpose {
    LISTEN
}
