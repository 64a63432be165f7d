/*
 * Holds one process-wide map from URI strings to bitmaps, created lazily on the first getInstance
 * call; getBitmap returns null for any key not yet stored through putBitmap.
 */
package app.rateus;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.HashMap;

public class BitmapCache {

    private static BitmapCache instance;
    private Uri cachedUri = null;
    private Uri pendingUri = null;
    // Map of uri and bitmap
    private HashMap<String, Bitmap> bitmaps;

    private BitmapCache(){
        bitmaps = new HashMap<>();
    }

    public static BitmapCache getInstance(){
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap getBitmap(String uri){
        return bitmaps.get(uri);
    }

    public void putBitmap(String uri, Bitmap bitmap){
        bitmaps.put(uri,bitmap);
    }

}
