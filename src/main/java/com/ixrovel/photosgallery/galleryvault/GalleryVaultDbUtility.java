/*
 * Keeps a table that maps a moved file's original path to its new path, through the greenDAO
 * session held by PhotoApplication, and hands out public folders for media. A record is written
 * with saveinDB, found again by its new path with getVideoFilePathFromDB, and removed with
 * deleteFromDB. The two directory helpers each build a named folder under the public Downloads
 * directory.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import rocks.photosgallery.PhotoApplication;
import gallerydb.AppDatabase;
import model.FileRecord;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class GalleryVaultDbUtility {
    private static final String PUBLIC_DIRECTORY_NAME = "Gallery Videos";
    private static final String PUBLIC_DIRECTORY_PHOTOS = "Gallery Photos";

    public static void saveinDB(long id, String oldfilepath, String newfilepath) {
        AppDatabase daoSession = PhotoApplication.getDatabase();
        // insertOrReplace means a second save with the same id overwrites the earlier row instead
        // of adding another.
        FileRecord database = new FileRecord((id), oldfilepath, newfilepath);
        daoSession.getRecordDao().insertOrReplace(database);
    }


    public static void deleteFromDB(FileRecord filepath) {
        FilepathDatabaseDao db = PhotoApplication.getDatabase().getRecordDao();
        // The null check covers only the log call; the record is passed to delete either way.
        if (filepath != null) {
            Log.d("PATH DELETE", filepath.getOldFilepath());
        }
        db.delete(filepath);
    }

    public static FileRecord getVideoFilePathFromDB(String newfilepath) {
        FileRecord filepath = null;
        AppDatabase daoSession = PhotoApplication.getDatabase();
        if (daoSession != null) {

            QueryBuilder<FileRecord> qb = daoSession.getRecordDao().queryBuilder();
            qb.where(FilepathDatabaseDao.Properties.newFilepathProperty.eq(newfilepath));
            List<FileRecord> list = qb.list();
            // Only the first matching row is returned; with no match, or with no database session,
            // the method returns null.
            if (list != null && list.size() > 0) {
                filepath = list.get(0);
            }
            if (filepath != null) {
                Log.d("Old File Path", filepath.getOldFilepath());
            }
        }
        return filepath;
    }

    public static File getPublicAlbumStorageDir(Context context) {
        // Videos folder inside the public Downloads directory.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), PUBLIC_DIRECTORY_NAME);
        // The File is returned whether or not mkdirs made the folder, so callers get the path in
        // both cases.
        if (!mediaStorageDir.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return mediaStorageDir;
    }

    public static File getPublicImageAlbumStorageDir(Context context) {
        // Photos folder inside the public Downloads directory.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), PUBLIC_DIRECTORY_PHOTOS);
        if (!mediaStorageDir.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return mediaStorageDir;
    }
}
