package com.ixrovel.photosgallery;

import android.content.Context;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import java.util.ArrayList;

/** The older name of rocks.photosgallery.DeleteMediaTask. */
public class DeleteAsyncTask extends rocks.photosgallery.DeleteMediaTask {

    public DeleteAsyncTask(Context context, FileDeleteListener listener, ArrayList<MediaStoreData> items, Boolean trashFlag, Boolean notifyFlag) {
        super(context, listener, items, trashFlag, notifyFlag);
    }

    /** Items of a document tree (statuses folder on Android 11+) are deleted through DocumentFile. */
    public DeleteAsyncTask setAndroidRType(boolean documentTree) {
        setForceDelete(documentTree);
        return this;
    }
}
