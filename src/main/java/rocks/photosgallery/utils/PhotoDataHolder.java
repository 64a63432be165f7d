package rocks.photosgallery.utils;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import java.util.List;

/** Hands a photo list (too big for an Intent) and the chosen positions from one screen to the next. */
public class PhotoDataHolder {

    private static List<MediaStoreData> mediaList;
    private static List<Integer> positions;

    public static void setMediaList(List<MediaStoreData> list) {
        mediaList = list;
    }

    public static List<MediaStoreData> getMediaList() {
        return mediaList;
    }

    public static void setPhotos(List<MediaStoreData> list) {
        mediaList = list;
    }

    public static List<MediaStoreData> getPhotos() {
        return mediaList;
    }

    public static void setPositions(List<Integer> list) {
        positions = list;
    }

    public static void setPositionList(List<Integer> list) {
        positions = list;
    }

    public static void setSelectedPositions(List<Integer> list) {
        positions = list;
    }

    public static List<Integer> getPositions() {
        return positions;
    }
}
