package com.google.firebase.database;

/**
 * Stand-in (see FirebaseDatabase): hears the data at a path, first as it is, then on each change.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
