package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Small working replacement for the Firebase Realtime Database, whose server can't be reached
 * here: one in-process store of JSON values by path, kept for the life of the process.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    static final Gson gson = new Gson();
    final Map<String, String> values = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Raw path keys; Firebase normalizes slashes.
        return new DatabaseReference(this, path);
    }
}
