// Stand-in for the Firebase Realtime Database SDK: a path in the in-memory database; setValue stores
// the value under the path and completes at once.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void keepSynced(boolean keepSynced) {
    }

    public Task<Void> setValue(Object value) {
        synchronized (database.values) {
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }
}
