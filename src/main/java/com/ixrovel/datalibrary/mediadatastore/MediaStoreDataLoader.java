/*
 * Loads a list of image entries on a background thread and caches the last delivered list so that
 * a restarted loader shows it at once. loadInBackground first checks read permission and resolves
 * the vault storage directory. If the requested folder path equals that directory, it sets
 * privateFolder. query() then picks the source in a fixed order: the private vault, then an
 * explicit folder path, then hidden images, and only then a MediaStore cursor filtered by bucket.
 * The lifecycle callbacks share the cached field: deliverResult fills it, onStartLoading reuses it
 * and onReset clears it.
 */
package com.ixrovel.datalibrary.mediadatastore;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.ixrovel.datalibrary.model.PhotoBaseFile;
import com.ixrovel.datalibrary.model.PhotoFileUtils;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.datalibrary.utils.PhotoHelper;
import com.ixrovel.datalibrary.utils.StorageUtils;
import com.ixrovel.datalibrary.utils.Utils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreDataLoader extends AsyncTaskLoader<List<MediaStoreData>> {

    /**
     * Columns fetched for each image
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID ,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.ORIENTATION,
    };
    private final boolean mFindDuplicate;
    /**
     * The last list handed to deliverResult; when it is null, onStartLoading forces a fresh load.
     */
    private List<MediaStoreData> cached;
    private String[] mBucketId;
    /**
     * Has a single placeholder, so the query binds mBucketId against it and the array is expected
     * to hold one bucket id.
     */
    final String selection = MediaStore.MediaColumns.BUCKET_ID + "=?";
    private boolean mOnlyHidden;
    private FILE_MIME_TYPE file_mime_type;
    private Context context;
    private String mPath;
    /**
     * Set only by loadInBackground before it calls queryImages; nothing in this class clears it,
     * so it stays true for later loads of the same instance.
     */
    private boolean privateFolder = false;

    private boolean mStatuses = true;

    /**
     * Chooses the date passed to Utils.convertIntoDate: the file's lastModified on API 29 and
     * above, otherwise the DATE_TAKEN column.
     */
    private boolean ANDROID_Q;

    /**
     * Leaves mPath and file_mime_type null, so loadInBackground never sets privateFolder and
     * query() always goes to the MediaStore cursor.
     */
    public MediaStoreDataLoader(Context context,String[] bucketId,boolean FindDuplicate) {
        super(context);
        this.context = context;
        this.mBucketId = bucketId;
        this.mFindDuplicate = FindDuplicate;
        this.mOnlyHidden = false;
        ANDROID_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public MediaStoreDataLoader(Context context,String[] bucketId,boolean FindDuplicate,boolean onlyHidden,FILE_MIME_TYPE type,String path) {
        super(context);
        this.context = context;
        this.mBucketId = bucketId;
        this.mFindDuplicate = FindDuplicate;
        this.mOnlyHidden = onlyHidden;
        this.file_mime_type=type;
        this.mPath=path;

        // This constructor sets the flag on API 29 and above, like the other constructor.
        ANDROID_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Query given uri to fetch the photos, or return the private, folder or hidden images
     */
    private List<MediaStoreData> query(Uri uri, String[] projection, String idField, String dataField, String dateTakenField,
                                       String dateMadifiedField, String mimeTypeField, String orientationField, MediaStoreData.Type type) {


        List cursorToOutput = new ArrayList<>();

        // Checked before mPath, so a path that matched the vault directory returns private images
        // rather than going through getFolderPathImages.
        if (privateFolder)
        {
            Log.d("Kllopijku",mPath+"  171");

            // Android 11 and above read the vault through RootHelper's document-based listing;
            // older versions use PhotoHelper's private-folder listing.
            if(ThemeUtils.isR())
            {
                return RootHelper.getHiderImagesUsingDocument(getContext(),false);
            }

            return PhotoHelper.getPrivateFolderImages(getContext());
        }
        else
        {

        if(!TextUtils.isEmpty(mPath))
        {
            Log.d("Kllopijku",mPath+"  177");
            return  PhotoHelper.getFolderPathImages(getContext(),mPath);
        }

        // mOnlyHidden is only reached when mPath is empty, so a non-empty path takes precedence
        // over the hidden-only flag.
        if (mOnlyHidden)
        {
            return  PhotoHelper.getHidenImagesFileIfExist(getContext(),file_mime_type);
        }
        }

        Cursor cursor = null;

        try {

            // With a bucket id, only rows whose BUCKET_ID matches are returned; without one, all
            // external images are returned. In both cases rows are ordered by _ID descending, so
            // the most recently inserted rows come first.
            cursor = mBucketId!=null?
                    getContext().getContentResolver().query(uri, projection, selection, mBucketId, idField + " DESC"):
                    getContext().getContentResolver().query(uri, projection, null, null, idField + " DESC");

        } catch (Exception e) {
            // A failed query is only logged; cursor stays null, and the next check returns the
            // empty list.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Very high alert ",e));
        }



        if (cursor == null) {
            return cursorToOutput;
        }
        try {
            // Indexed by the dataField argument, which queryImages passes as _ID, so the id read
            // below comes from the _ID column.
            int idColumnIndex = cursor.getColumnIndexOrThrow(dataField);
            int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int dateTakenColumnIndex = cursor.getColumnIndexOrThrow(dateTakenField);
            int dateModifiedColumnIndex = cursor.getColumnIndexOrThrow(dateMadifiedField);
            int mimeTypeColumnIndex = cursor.getColumnIndex(mimeTypeField);
            int orientationColumnIndex = cursor.getColumnIndexOrThrow(orientationField);
            int sizeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumnIndex);
                long time = cursor.getLong(dateTakenColumnIndex);
                String mimeType = cursor.getString(mimeTypeColumnIndex);
                long dateModified = cursor.getLong(dateModifiedColumnIndex);
                int orientation = cursor.getInt(orientationColumnIndex);
                String path = cursor.getString(dataColumnIndex);
                long size = cursor.getLong(sizeColumnIndex);

                // Rows are skipped when the DATA path is null, the file no longer exists or it is
                // zero bytes, so the list can hold fewer entries than the cursor has rows.
                if (path != null) {
                    final File file = new File(path);
                    if (file.exists() && file.length() > 0) {
                        PhotoBaseFile photoBaseFile;
                        // For example, on API 28 a row with DATE_TAKEN 1000 passes 1000 to
                        // convertIntoDate, while on API 29 the file's own modification time is
                        // used instead.
                        if(ANDROID_Q) {
                           photoBaseFile = new MediaStoreData(id, path, size, mimeType, time, dateModified, orientation, Utils.convertIntoDate(file.lastModified(),context));
                        } else {
                           photoBaseFile = new  MediaStoreData(id, path, size, mimeType, time, dateModified, orientation, Utils.convertIntoDate(time,context));
                        }
                        photoBaseFile.setFindDuplicate(mFindDuplicate);
                        // Only duplicate-finding loads pay for getImageFileInfo on each file and
                        // bump its view count.
                        if (mFindDuplicate) {
                            photoBaseFile.setFileInfo(PhotoFileUtils.getImageFileInfo(new File(path),0));
                            photoBaseFile.incrementViewCount();
                        }
                        cursorToOutput.add(photoBaseFile);
                    }
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if a column lookup throws for a
            // missing column.
            cursor.close();
        }
        return cursorToOutput;
    }

    /**
     * Query all images from external storage
     */
    private List<MediaStoreData> queryImages() {
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.ORIENTATION,
                MediaStoreData.Type.IMAGE);
    }


    /**
     * Content change observation is not used; no-op
     */
    private void registerContentObserver() {
    }

    /**
     * Content change observation is not used; no-op
     */
    private void unregisterContentObserver() {
    }

    /* Runs on the UI thread */
    @Override
    protected void onAbandon() {
        super.onAbandon();
        /* Stop receiving content change notifications */
        unregisterContentObserver();
    }

    /* Runs on the UI thread */
    @Override
    protected void onReset() {
        super.onReset();
        /* Ensure the loader is stopped */
        onStopLoading();

        /* Clean up the cached value */
        cached = null;
        /* Unregister */
        unregisterContentObserver();
    }

    /* Runs on the UI thread when the loader progression starts */
    @Override
    protected void onStartLoading() {
        // A cached list is shown right away, and a new load still runs if content was flagged as
        // changed.
        if (cached != null) {
            deliverResult(cached);
        }
        if (takeContentChanged() || cached == null) {
            forceLoad();
        }
        registerContentObserver();
    }

    /* Runs on the UI thread when canceled */
    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    /* Runs on the UI thread */
    @Override
    public void deliverResult(List<MediaStoreData> cursor) {
        // Results that arrive after a reset or stop are dropped without being cached, so a stale
        // load cannot overwrite the cache.
        if (isReset() || !isStarted()) {
            return;
        }

        /* Keep a reference to the delivered result */
        cached = cursor;
        super.deliverResult(cursor);
    }

    /* Runs on a separate thread */
    @Override
    public List<MediaStoreData> loadInBackground() {

        boolean  isGranted = ThemeKt.checkPermission(context);

        if (!isGranted) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Read file permission required"));
            // Without permission the loader delivers null, not an empty list, so the receiver must
            // handle null.
            return null;
        }

        // The vault directory differs between Android 11+ and earlier versions; it is compared to
        // mPath to decide whether the private branch in query() applies.
        String pat = ThemeUtils.isR() ? StorageUtils.getPathForAndroid11HiderxImages(context).getPath() :
                StorageUtils.getGallryVaultPhotoStorageDir(context).getPath();

        Log.d("Kllopijku",pat+"143");

        if(!TextUtils.isEmpty(mPath) && !TextUtils.isEmpty(pat))
        {
            // The comparison is an exact string match, so a trailing slash or a different spelling
            // of the same directory does not count as the private folder.
            if(mPath.equals(pat))
            {
             Log.d("Kllopijku",mPath+"  137");
             privateFolder=true;
            }
        }

        return queryImages();
    }
}
