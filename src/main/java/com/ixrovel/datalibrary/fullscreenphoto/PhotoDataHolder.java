package com.ixrovel.datalibrary.fullscreenphoto;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import java.util.List;

public enum PhotoDataHolder {

    INSTANCE;

    private List<MediaStoreData> photos;

    /**
     * Hands over the list the launcher put in rocks.photosgallery.utils.PhotoDataHolder, which
     * keeps it, as the other viewers read it from there too.
     */
    public static List<MediaStoreData> takePhotos() {
        PhotoDataHolder holder = PhotoDataHolder.INSTANCE;
        List<MediaStoreData> photos = rocks.photosgallery.utils.PhotoDataHolder.getMediaList();
        holder.photos = null;
        return photos;
    }
}
