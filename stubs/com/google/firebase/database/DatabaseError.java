package com.google.firebase.database;

/**
 * Stand-in (see FirebaseDatabase): the in-memory database never refuses a read, so it makes no
 * error; the type is here for ValueEventListener.onCancelled.
 */
public class DatabaseError {
}
