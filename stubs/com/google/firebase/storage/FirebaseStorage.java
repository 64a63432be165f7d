// Stand-in for the Firebase Storage SDK: there is no server, so every listing and download fails.
package com.google.firebase.storage;

public class FirebaseStorage {

    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference() {
        return new StorageReference(bucketUrl, "");
    }
}
