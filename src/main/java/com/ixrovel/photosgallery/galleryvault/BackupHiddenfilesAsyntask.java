/*
 * Moves media out of two deprecated vault directories into the current vault directories on a
 * background thread. doInBackground checks both old directories, builds a video list with
 * getVideoFilesListFromFolderPath and an image list through PhotoHelper, then passes them to
 * moveVideo and moveImage. Each move gives the file an encoded name under the new directory,
 * stores its restore path and new path in the record DAO through saveinDB, and asks the
 * MediaScanner to rescan the affected paths. saveinDB and saveDataCount share a SharedPreferences
 * counter that seeds the ids of new records.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.FileSpecUtils;
import com.ixrovel.datalibrary.model.VideoFileFilter;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.utils.PhotoHelper;
import rocks.photosgallery.PhotoApplication;
import model.FileRecord;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;

/**
 * The Boolean result is true once non-empty lists reach the move steps, whatever happens to the
 * individual files in them.
 */
public class BackupHiddenfilesAsyntask extends AsyncTask<Void, Integer, Boolean> {

    private final Activity mContext;
    /**
     * Built once from the activity and reused for every rescan done after a move.
     */
    private final MediaScanner mediaScanner;

    public BackupHiddenfilesAsyntask(Activity mContext) {
        this.mContext = mContext;
        mediaScanner = new MediaScanner(mContext);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * The null check only protects the log line. Any exception from the DAO is swallowed, so a
     * failed delete leaves the old row in place without stopping the move loop.
     */
    private void deleteFromDB(FileRecord fileRecord) {

        try {
            AbstractDao folderDao = PhotoApplication.getDatabase().getRecordDao();
            if (fileRecord != null) {
                Log.d("PATH DELETE", fileRecord.getOldFilepath());
            }

            folderDao.delete(fileRecord);
        } catch (Exception ignored) {

        }

    }

    /**
     * Wraps each file accepted by VideoFileFilter, except names starting with a dot, in a
     * VideoFileInfo. A missing directory or a null listing gives an empty list, and an exception
     * part-way through returns the entries built so far.
     */
    public static List<VideoFileInfo> getVideoFilesListFromFolderPath(Context context, String folderPath) {
        File directory = new File(folderPath);
        List<VideoFileInfo> LocalMediaModelSelectMode = new LinkedList<>();

        // A file is tagged only when this value is positive and the file was modified later. For
        // example, a last open time of 1000 and a modification time of 1500 give "New", and a
        // stored value of 0 or less tags nothing.
        final long LAST_OPEN_TIME = AppThemePrefrences.GetLongSharedPreference(context.getApplicationContext(), "LASTOPENTIME");

        try {
            if (directory.exists()) {

                File[] files = directory.listFiles(new VideoFileFilter());

                if (files == null) {
                    return LocalMediaModelSelectMode;
                }

                for (File i : files) {

                    if (i != null && !i.getName().startsWith(".")) {
                        VideoFileInfo model = new VideoFileInfo();
                        model.fileName = i.getName();
                        model.filePath = i.getPath();
                        model.createdTime = i.lastModified();
                        model.directory = i.isDirectory();

                        if (LAST_OPEN_TIME > 0 && model.createdTime > LAST_OPEN_TIME) {
                            model.newTag = "New";
                        }
                        model.setFindDuplicate(false);
                        model.setFileInfo(FileSpecUtils.getInfo(i, 0, 0));
                        model.incrementViewCount();
                        LocalMediaModelSelectMode.add(model);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Exception", e.toString());
            PhotoGalleryExtensionFunctionKt.logException(e);
        }
        return LocalMediaModelSelectMode;
    }

    /**
     * Takes each image's current path and looks up an existing record for it. If a record is
     * found, its old path stays the restore location and the record is replaced. Otherwise the
     * restore location is the public image directory plus the file name. A record is written only
     * when the move reports success.
     */
    private void moveImage(List<MediaStoreData> imageList) {

        File galleryVaultFile = StorageUtils.getGallryVaultPhotoStorageDir(mContext);
        File externalImageDirectory = StorageUtils.getPublicImageStorageDir();
        int imagesListSizeCount = imageList.size();
        for (int i = 0; i < imagesListSizeCount; i++) {
            if (i >= imagesListSizeCount) {
                break;
            }
            try {
                String filePath = imageList.get(i).uri;
                long rowIDValue = imageList.get(i).rowId;
                if (rowIDValue < 1) {
                    rowIDValue = System.currentTimeMillis();
                }

                FileRecord videoFileBean = GalleryVaultDbUtility.getVideoFilePathFromDB(filePath);
                if (videoFileBean != null) {
                    String prevPath = videoFileBean.getOldFilepath();
                    try {
                        String fileName = com.ixrovel.datalibrary.utils.StorageUtils.getFileNameFromPath(filePath);
                        String encodeImage = com.ixrovel.datalibrary.utils.StorageUtils.encode(fileName, 17);
                        // The vault copy keeps only the encoded name, so the original name is kept
                        // only in the saved restore path.
                        String newPath = galleryVaultFile.getPath() + "/" + encodeImage;
                        if (com.ixrovel.datalibrary.utils.StorageUtils.move(mContext, filePath, newPath)) {
                            // The new record is saved before the old one is deleted, so a failure
                            // in deleteFromDB still leaves a record for the moved file.
                            saveinDB(rowIDValue, prevPath, newPath);
                            mediaScanner.scan(prevPath);
                            deleteFromDB(videoFileBean);
                            mediaScanner.scan(newPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String fileName = com.ixrovel.datalibrary.utils.StorageUtils.getFileNameFromPath(filePath);
                        // A file with no record is assumed to have come from the public pictures
                        // directory, so "a.jpg" is given the restore path of that directory plus
                        // "/a.jpg".
                        String prevPath = externalImageDirectory.getPath() + "/" + fileName;
                        String encodeImage = com.ixrovel.datalibrary.utils.StorageUtils.encode(fileName, 17);
                        String newPath = galleryVaultFile.getPath() + "/" + encodeImage;
                        if (com.ixrovel.datalibrary.utils.StorageUtils.move(mContext, filePath, newPath)) {
                            saveinDB(rowIDValue, prevPath, newPath);
                            mediaScanner.scan(newPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (IndexOutOfBoundsException e) {
                Log.d("@JORDAN INDEX ISSUE", e.toString());
            }

        }

    }

    /**
     * Follows the same record logic as moveImage. It moves files into the private album directory
     * instead, and falls back to the public video directory as the restore location when no record
     * exists.
     */
    private void moveVideo(List<VideoFileInfo> imageList) {

        File externalVideoDirectory = StorageUtils.getPublicVideoStorageDir();
        File privateVideoStorageDir = StorageUtils.getPrivateAlbumStorageDir(mContext);
        int imagesListSizeCount = imageList.size();
        for (int i = 0; i < imagesListSizeCount; i++) {
            if (i >= imagesListSizeCount) {
                break;
            }
            try {
                String filePath = imageList.get(i).filePath;
                long rowIDValue = imageList.get(i).fileId;
                if (rowIDValue < 1) {
                    rowIDValue = System.currentTimeMillis();
                }

                FileRecord videoFileBean = GalleryVaultDbUtility.getVideoFilePathFromDB(filePath);
                if (videoFileBean != null) {
                    String prevPath = videoFileBean.getOldFilepath();
                    try {
                        String fileName = com.ixrovel.datalibrary.utils.StorageUtils.getFileNameFromPath(filePath);
                        String encodeImage = com.ixrovel.datalibrary.utils.StorageUtils.encode(fileName, 17);
                        String newPath = privateVideoStorageDir.getPath() + "/" + encodeImage;

                        if (com.ixrovel.datalibrary.utils.StorageUtils.move(mContext, filePath, newPath)) {

                            saveinDB(rowIDValue, prevPath, newPath);
                            mediaScanner.scan(prevPath);
                            deleteFromDB(videoFileBean);
                            mediaScanner.scan(newPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String fileName = com.ixrovel.datalibrary.utils.StorageUtils.getFileNameFromPath(filePath);
                        String prevPath = externalVideoDirectory.getPath() + "/" + fileName;
                        String encodeImage = com.ixrovel.datalibrary.utils.StorageUtils.encode(fileName, 17);
                        String newPath = privateVideoStorageDir.getPath() + "/" + encodeImage;
                        if (com.ixrovel.datalibrary.utils.StorageUtils.move(mContext, filePath, newPath)) {
                            saveinDB(rowIDValue, prevPath, newPath);
                            mediaScanner.scan(newPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (IndexOutOfBoundsException e) {
                Log.d("@JORDAN INDEX ISSUE", e.toString());
            }

        }

    }

    /**
     * The record id is the stored counter plus a random offset from 0 to 998. For example, a
     * counter of 40 and an offset of 500 give id 540, and 541 is saved back. insertOrReplace means
     * a new record that gets an existing id overwrites that row.
     */
    private void saveinDB(long rowIDValue, String prevPath, String newPath) {

        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE);
        long tempCountList = mSharedPreferences.getLong("privateVideoListSize", 0);

        AbstractDao folderDao = PhotoApplication.getDatabase().getRecordDao();

        Random random = new Random();

        tempCountList = tempCountList + random.nextInt(999);
        FileRecord fileRecord = new FileRecord(tempCountList, prevPath, newPath);
        tempCountList++;
        saveDataCount(tempCountList);
        folderDao.insertOrReplace(fileRecord);

    }

    /**
     * apply updates the in-memory preferences at once, so the next saveinDB call in the same loop
     * reads the new counter even though the disk write is asynchronous.
     */
    public void saveDataCount(long currentPrivateVideoCount) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor mSharedPreferencesEdit = mSharedPreferences.edit();
        mSharedPreferencesEdit.putLong("privateVideoListSize", currentPrivateVideoCount);
        mSharedPreferencesEdit.apply();
    }

    /**
     * Returns false when neither old directory exists, when both list as empty or cannot be read,
     * or when filtering leaves no videos and no images. Otherwise it moves videos first, then
     * images, and returns true.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {

        File privateAlbumStorageDir = StorageUtils.getDeprecatedPrivateAlbumStorageDir(mContext.getApplicationContext());
        File photoStorageDir = StorageUtils.getDeprecatedGallryVaultPhotoStorageDir(mContext.getApplicationContext());

        boolean privateAlbumStorageDirExists = privateAlbumStorageDir.exists();
        boolean photoStorageDirExists = photoStorageDir.exists();

        if (!privateAlbumStorageDirExists && !photoStorageDirExists) {
            return false;
        }
        // A null listing counts as empty. This check counts every file, while the lists below keep
        // only filtered entries without a leading dot, which is why a second emptiness check
        // follows.
        if ((privateAlbumStorageDir.listFiles() != null && privateAlbumStorageDir.listFiles().length > 0)
                || photoStorageDir.listFiles() != null && photoStorageDir.listFiles().length > 0) {


            List<VideoFileInfo> tempPrivateDirList = getVideoFilesListFromFolderPath(mContext, privateAlbumStorageDir.getPath());
            List<MediaStoreData> tempImageDirList = PhotoHelper.getFolderPathImages(mContext, photoStorageDir.getPath());

            if (tempPrivateDirList.size() == 0 && tempImageDirList.size() == 0) {
                return false;
            }
            moveVideo(tempPrivateDirList);
            moveImage(tempImageDirList);
        } else {
            return false;
        }


        return true;
    }

    /**
     * The result goes no further than super, so nothing on screen changes when the moves end.
     */
    @Override
    protected void onPostExecute(Boolean moveSuccess) {
        super.onPostExecute(moveSuccess);
    }
}
