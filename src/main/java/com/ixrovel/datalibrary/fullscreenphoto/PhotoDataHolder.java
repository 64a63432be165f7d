package com.ixrovel.datalibrary.fullscreenphoto;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import java.util.List;

public enum PhotoDataHolder {

    INSTANCE;

    private List<MediaStoreData> photos;

    /**
     * Hands the held list over once and clears it, so a second call returns null.
     */
    public static List<MediaStoreData> takePhotos() {
        PhotoDataHolder holder = PhotoDataHolder.INSTANCE;
        List<MediaStoreData> photos = holder.photos;
        holder.photos = null;
        return photos;
    }
}
