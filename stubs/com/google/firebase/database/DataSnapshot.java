package com.google.firebase.database;

/** Part of the Firebase Realtime Database replacement: what was stored at a path when read. */
public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    /** The stored value read back into the given class, or null where nothing is stored. */
    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.gson.fromJson(json, valueType);
    }
}
