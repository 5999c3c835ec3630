package com.google.firebase.database;

/** Part of the Firebase Realtime Database replacement: one path in the in-process store. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Stores the value as JSON; null clears the path. */
    public void setValue(Object value) {
        database.values.put(path, FirebaseDatabase.gson.toJson(value));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // Synchronous here; Firebase calls back later.
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
    }
}
