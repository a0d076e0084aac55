// Stand-in for the Firebase Realtime Database: what a path held when it was read.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return value == null ? null : FirebaseDatabase.gson.fromJson(value, type);
    }
}
