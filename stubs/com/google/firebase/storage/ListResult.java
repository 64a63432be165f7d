// Stand-in for the Firebase Storage SDK: the items of a listing (never produced: no server).
package com.google.firebase.storage;

import java.util.List;

public final class ListResult {

    private final List<StorageReference> items;

    ListResult(List<StorageReference> items) {
        this.items = items;
    }

    public List<StorageReference> getItems() {
        return items;
    }
}
