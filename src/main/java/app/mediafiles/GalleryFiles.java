/*
 * Static helpers that link moved media to the record table reached through
 * PhotoApplication.getDatabase(). They insert FileRecord rows, look them up by current path and
 * delete them. They also return the two fixed Downloads subfolders used as public photo and video
 * destinations. MoveFilesTask calls findFileRecord to learn where a file came from before that
 * record is deleted.
 */
package app.mediafiles;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.List;

import gallerydb.AppDatabase;
import model.FileRecord;

import org.greenrobot.greendao.query.QueryBuilder;

import rocks.photosgallery.PhotoApplication;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

public class GalleryFiles {
    public static void removeFileRecord(FileRecord fileRecord) {
        FilepathDatabaseDao recordDao = PhotoApplication.getDatabase().getRecordDao();
        if (fileRecord != null) {
            Log.d("PATH DELETE", fileRecord.getOldFilepath());
        }
        recordDao.delete(fileRecord);
    }

    public static File getVideoDirectory(Context context) {
        // The folder is always Downloads/Gallery Videos, and the context argument plays no part.
        // mkdirs also returns false when the folder already exists, so the same File is returned
        // either way.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery Videos");
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;
    }
    public static File getPhotoDirectory(Context context) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery Photos");
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;
    }
    public static FileRecord findFileRecord(String filepath) {
        AppDatabase appDatabase = PhotoApplication.getDatabase();
        FileRecord fileRecord = null;
        if (appDatabase != null) {
            QueryBuilder<FileRecord> queryBuilder = appDatabase.getRecordDao().queryBuilder();
            // The query matches on the new-path column, so callers pass the file's current
            // location. When several rows match, only the first is used. Null is returned when
            // nothing matches or the database is null.
            queryBuilder.where(FilepathDatabaseDao.Properties.newFilepathProperty.eq(filepath));
            List<FileRecord> fileRecords = queryBuilder.list();
            if (fileRecords != null && fileRecords.size() > 0) {
                fileRecord = fileRecords.get(0);
            }
            if (fileRecord != null) {
                Log.d("Old File Path", fileRecord.getOldFilepath());
            }
        }
        return fileRecord;
    }
    /**
     * The timestamp is boxed and passed as the first FileRecord constructor argument, followed by
     * the name and the path as given.
     */
    public static void saveFileRecord(long timestamp, String nameOfFile, String filePath) {
        PhotoApplication.getDatabase().getRecordDao().insert(new FileRecord(Long.valueOf(timestamp), nameOfFile, filePath));
    }
}
