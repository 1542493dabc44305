// Stand-in for Firestore's bundle load states.
package com.google.firebase.firestore;

public enum Q_2 {
    RUNNING, SUCCESS
}
