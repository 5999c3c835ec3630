package com.google.firebase.database;

/** Part of the Firebase Realtime Database replacement: a failed read. */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    /**
     * This returns a plain Exception; Firebase returns a DatabaseException.
     */
    public Exception toException() {
        return new Exception(message);
    }
}
