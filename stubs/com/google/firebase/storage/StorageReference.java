// Stand-in for the Firebase Storage SDK: a path in a bucket; with no server, listAll and getFile fail.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;

public class StorageReference {

    private final String bucketUrl;
    private final String path;

    StorageReference(String bucketUrl, String path) {
        this.bucketUrl = bucketUrl;
        this.path = path;
    }

    /**
     * The segment is appended exactly as given, where the SDK also trims and collapses extra
     * slashes.
     */
    public StorageReference child(String pathString) {
        return new StorageReference(bucketUrl, path + "/" + pathString);
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<ListResult> listAll() {
        return Tasks.forException(new IOException("No storage server: " + bucketUrl + path));
    }

    public Task<Void> getFile(File destination) {
        return Tasks.forException(new IOException("No storage server: " + bucketUrl + path));
    }
}
