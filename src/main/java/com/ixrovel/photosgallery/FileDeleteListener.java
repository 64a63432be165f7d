package com.ixrovel.photosgallery;

/** The older name of rocks.photosgallery.DeleteCallback: told once a delete or move task is done. */
public interface FileDeleteListener extends rocks.photosgallery.DeleteCallback {
    void onFileDeletionComplete();

    @Override
    default void onDeleteComplete() {
        onFileDeletionComplete();
    }
}
