package com.google.firebase.auth;

/**
 * Stand-in (see FirebaseAuth): a signed-in account and its uid.
 */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
