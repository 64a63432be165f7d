/*
 * Extends the data library's Utils with MediaStore helpers. They look up or create a content uri
 * for a file, ask the media scanner to index a path, and share several uris through one chooser.
 */
package com.ixrovel.photosgallery.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/** The gallery's file helpers: those of the data library plus the content-uri ones below. */
public class Utils extends com.ixrovel.datalibrary.utils.Utils {

    public static Uri getImageContentUri(Context context, File file) {
        return contentUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file);
    }

    public static Uri getVideoContentUri(Context context, File file) {
        return contentUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file);
    }

    /** The MediaStore row of the file, added when the file exists but has none yet; null otherwise. */
    private static Uri contentUri(Context context, Uri table, File file) {
        String path = file.getAbsolutePath();
        // Looks up the row whose DATA column equals the absolute path; try-with-resources closes
        // the cursor even on the early return, and a null cursor is tolerated.
        try (Cursor c = context.getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            // Only the first matching row's id is used; for example, id 42 gives the table uri
            // with /42 appended.
            if (c != null && c.moveToFirst()) return Uri.withAppendedPath(table, "" + c.getLong(0));
        }
        // With no row and no file on disk there is nothing to register.
        if (!file.exists()) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        // A new row is inserted with only the path set, and whatever uri the resolver returns is
        // passed back.
        return context.getContentResolver().insert(table, values);
    }

    public static void scanMediaFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Shares content uris (given as strings) in one send-multiple intent. */
    public static void shareMultiplePhotosUri(Activity activity, ArrayList<String> uris) {
        if (activity == null || activity.isDestroyed()) return;
        ArrayList<Uri> list = new ArrayList<>();
        // Null and empty strings are skipped, so the extra may hold fewer uris than were passed.
        for (String s : uris) if (s != null && !s.isEmpty()) list.add(Uri.parse(s));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share.setType("image/*");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, null));
    }
}
