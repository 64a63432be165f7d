/*
 * Static pass-throughs to rocks.photosgallery.utils.PhotoDataHolder. The media list and a list of
 * integer positions are stored and read there, so callers of either class see the same data.
 */
package com.ixrovel.photosgallery.utils;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import java.util.List;

/** The older names of rocks.photosgallery.utils.PhotoDataHolder; both hold one list. */
public class PhotoDataHolder {

    public static void setData(List<MediaStoreData> list) {
        rocks.photosgallery.utils.PhotoDataHolder.setMediaList(list);
    }

    public static List<MediaStoreData> getData() {
        return rocks.photosgallery.utils.PhotoDataHolder.getMediaList();
    }

    public static void setPosition(List<Integer> list) {
        rocks.photosgallery.utils.PhotoDataHolder.setPositions(list);
    }

    public static List<Integer> getPosition() {
        return rocks.photosgallery.utils.PhotoDataHolder.getPositions();
    }
}
