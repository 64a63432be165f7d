package app.folders;

import android.content.Context;
import android.net.Uri;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.utils.StorageUtils;

import java.util.List;

/** Path helpers of the media lists (the same work as RootHelper under the names these callers use). */
public class MediaPathResolver {

    public static String getPath(Context context, Uri uri) {
        return RootHelper.getPathFromUri(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return RootHelper.getPathFromUri(context, uri);
    }

    /** Vault name of a file: its letters shifted by key. */
    public static String shiftLetters(String name, int key) {
        return StorageUtils.encode(name, key);
    }

    public static String decodeFileName(String name, int key) {
        return StorageUtils.decode(name, key);
    }

    public static List<MediaStoreData> listHiddenPhotos(Context context, boolean findDuplicate) {
        return RootHelper.getHiderImagesUsingDocument(context, findDuplicate);
    }
}
