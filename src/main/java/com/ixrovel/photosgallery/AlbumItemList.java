/*
 * Builds the album list for a picker dialog by querying MediaStore images grouped into buckets,
 * newest first, with a count of images per album. A "Create Album" entry always comes first. It is
 * followed by one entry per bucket whose sample file exists on disk, added only on Android M or
 * later. The result is also kept in the static albumListDialogModels field, which each call
 * replaces.
 */
package com.ixrovel.photosgallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumItemList {

    public static List<AlbumListDialogModel> albumListDialogModels;

    /**
     * Passed as the selection: the leading "1)" closes the provider's parenthesised WHERE clause,
     * and the provider's own closing parenthesis completes "GROUP BY 1,(2)". This groups rows by
     * the first two projection columns, bucket id and display name.
     */
    private static final String BUCKET_GROUP_BY =
            "1) GROUP BY 1,(2";


    /**
     * Orders the buckets by the newest DATE_TAKEN within each one.
     */
    private static final String BUCKET_ORDER_BY = "MAX(datetaken) DESC";

    /**
     * Under the grouping, DATA and _ID come from one row per bucket, and count() gives that
     * bucket's image count, which is read later as index 5.
     */
    private static final String[] PROJECTION_BUCKET = {
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns._ID,
            "count()"


    };

    public static ArrayList<AlbumListDialogModel> getImageBuckets(Context mContext) {
        albumListDialogModels = new ArrayList<>();

        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        getURLForResource(R.drawable.ic_photo_album_black_24dp);
        // Sentinel first entry, with a null path and an empty count.
        albumListDialogModels.add(new AlbumListDialogModel("Create Album",null,""));

        // Used only for its column names: index 0 is the display name and index 1 is the file
        // path.
        String[] projection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        final Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION_BUCKET, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY);

        if(cursor!=null)
        {
            try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(projection[0]));
                String filePath = cursor.getString(cursor.getColumnIndex(projection[1]));

                // The exists check skips buckets whose sample file is no longer on disk.
                File folderName = new File(filePath);





                ArrayList<String> albumPath = new ArrayList();
                if(folderName.exists()&&!albumPath.contains(name))
                {


                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {

                        albumListDialogModels.add(new AlbumListDialogModel(name,filePath,""+cursor.getInt(cursor.getColumnIndex(PROJECTION_BUCKET[5]))));
                    }
                }
            }
            } finally {
                cursor.close();
            }
        }


        // The cast holds because the field was assigned an ArrayList at the top of this method.
        return (ArrayList<AlbumListDialogModel>) albumListDialogModels;
    }

    /**
     * Builds an android.resource URI from the package of the R class and the numeric resource id.
     */
    public static String getURLForResource(int resourceId) {
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + resourceId).toString();
    }

}
