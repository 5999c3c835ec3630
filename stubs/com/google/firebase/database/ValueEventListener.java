package com.google.firebase.database;

/** Part of the Firebase Realtime Database replacement: the reader's callbacks. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
