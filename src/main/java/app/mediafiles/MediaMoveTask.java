/*
 * Background task that moves the selected gallery items into or out of a private photo folder.
 * Before it runs, a progress dialog is shown if anything is selected. With fromDatabase false,
 * each item is renamed into the private folder under a letter-shifted name, and the old and new
 * paths are stored as a FileRecord. With fromDatabase true, the record found by the item's path
 * puts the file back at its old path. Without a record, the file goes to the photo directory under
 * the decoded name. Afterwards the dialog is dismissed and the listener gets the same index list.
 */
package app.mediafiles;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.state2.StoragePaths;


import app.folders.MediaPathResolver;
import app.media3.MediaUtils;
import model.FileRecord;
import org.greenrobot.greendao.query.QueryBuilder;

import rocks.photosgallery.PhotoApplication;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

public class MediaMoveTask extends AsyncTask<Void, Integer, Void> {

    private final List<MediaStoreData> mediaItems;
    private final Activity activity;
    SelectionListener callback;
    boolean fromDatabase;
    /**
     * Positions into mediaItems. Positions at or past its end are skipped.
     */
    ArrayList<Integer> selectedIndexes;
    private AppProgressDialog progressDialog;
    private MediaScanner mediaScanner;
    /**
     * Chooses the copy-based hide path over renaming when fromDatabase is false.
     */
    boolean useDocumentApi;


    public MediaMoveTask(Activity context, SelectionListener listener, List<MediaStoreData> listmedia,
                         ArrayList<Integer> integerArrayList, boolean fromDatabase, Boolean isPrivateFoldersAvailable) {
        mediaItems = listmedia;
        activity = context;
        callback = listener;
        this.fromDatabase = fromDatabase;
        this.selectedIndexes = integerArrayList;
        this.useDocumentApi = isPrivateFoldersAvailable;
        mediaScanner = new MediaScanner(activity);
    }

    private void removeFromDatabase(FileRecord record) {
        FilepathDatabaseDao filepathDao = PhotoApplication.getDatabase().getRecordDao();
        // A null DAO means nothing is deleted.
        if (filepathDao != null)
            filepathDao.delete(record);
    }

    private void dismissProgressDialog() {
        try {
            // Dismisses only while the activity is alive, so a finished activity's window is not
            // touched. Errors are only logged.
            if (ThemeUtils.getActivityIsAlive(activity) && progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    private FileRecord findEntryByPath(String path) {
        QueryBuilder<FileRecord> queryBuilder = PhotoApplication.getDatabase().getRecordDao().queryBuilder();
        queryBuilder.where(FilepathDatabaseDao.Properties.newFilepathProperty.eq(path));
        List<FileRecord> records = queryBuilder.list();
        FileRecord record = null;
        // Only the first record whose new path equals the given path is used. Null means there is
        // no stored original location.
        if (records != null && records.size() > 0)
            record = records.get(0);

        if (record != null)
            Log.d("Old File Path", record.getOldFilepath());

        return record;
    }

    private void addEntry(long privateId, String oldPath, String newPath) {
        FilepathDatabaseDao filepathDao = PhotoApplication.getDatabase().getRecordDao();
        FileRecord fp = new FileRecord(privateId, oldPath, newPath);
        if (filepathDao != null)
            filepathDao.insert(fp);
    }

    private void showProgressDialog() {
        if (!ThemeUtils.getActivityIsAlive(activity))
            return;
        // The dialog can be cancelled by the user. Cancelling only hides it, and nothing here
        // stops the loop in doInBackground.
        progressDialog = new AppProgressDialog(activity);

        progressDialog.setCancelable( true);

        progressDialog.setCanceledOnTouchOutside( true);

        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        File path = FileUtils.getPhotosPrivateDir(activity);
        for (int i = 0; i < selectedIndexes.size(); i++) {
            try {
                // A negative index throws IndexOutOfBoundsException, which is caught at the bottom
                // of the loop so the remaining items still run.
                int index = selectedIndexes.get(i);
                if (index >= mediaItems.size()) {
                    continue;
                }
                FileRecord fp;
                File photoDirectory;
                String oldPath = mediaItems.get(index).uri;
                long privateId = mediaItems.get(index).rowId;
                // A row id below 1 is replaced by the current time in milliseconds, so the stored
                // record never gets a non-positive id.
                if (privateId < 1) {
                    privateId = System.currentTimeMillis();
                }
                if (fromDatabase) {
                    fp = findEntryByPath(oldPath);
                    photoDirectory = GalleryFiles.getPhotoDirectory(activity);
                } else {
                    Log.d("ha_tun_tun_baaje", "async task 154");
                    String fileName = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                    // The target is the private Photos folder plus the name shifted by 17. The
                    // restore branch reverses this with the same 17.
                    fileName = path + "/" + FileUtils.rotateLetters(fileName, 17);
                    try {
                        if(useDocumentApi){
                            Log.d("23sep", "137");
                            try {
                                File sourceFile = new File(oldPath);
                                String leftOver = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                                String privatepath = StoragePaths.getPrivatePhotoPath(activity);
                                privatepath += "/" + FileUtils.rotateLetters(leftOver, 17);
                                // A non-null result is taken as a successful copy. Only then are
                                // the MediaStore row and the scan of the source handled.
                                File copiedFile = dialogs.FileUtils.copyUriToFile(activity, Uri.fromFile(sourceFile), privatepath);
                                Log.d("23sep", copiedFile+"  154  "+privatepath);
                                if(copiedFile != null){
                                    Uri uri = MediaUtils.getImageUri(activity, sourceFile);
                                    activity.getContentResolver().delete(uri, null, null);
                                    MediaUtils.scanFile(activity, uri.getPath());
                                }

                                if (mediaScanner != null) {
                                    mediaScanner.scan(fileName);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("@ROBIN",e.toString());
                            }

                        }
                        else {
                            Log.d("23sep", "171");
                            // A rename is tried first. The copy below runs only when the rename
                            // fails.
                            boolean wasMoved = FileUtils.renameAndTouch(oldPath, fileName);
                            Log.d("23sep", String.valueOf(wasMoved));

                            if (wasMoved) {
                                ThemeKt.deleteFromMediaStore(activity, oldPath);
                                mediaScanner.scan(fileName);
                                // The record keeps the original path so a later restore can find
                                // it by the hidden path.
                                addEntry(privateId, oldPath, fileName);
                                continue;
                            }
                            String rotatedName = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                            rotatedName = FileUtils.rotateLetters(rotatedName, 17);
                            String privateFilePath = StoragePaths.getPrivatePhotoPath(activity);
                            privateFilePath += "/" + rotatedName;
                            // Fallback copy from the item's Uri. The source document and its
                            // MediaStore row are deleted only if the copy returned a file.
                            File copiedFile = dialogs.FileUtils.copyUriToFile(activity, Uri.parse(mediaItems.get(index).uri), privateFilePath);
                            Log.d("23sep", copiedFile+" bn ki value");
                            if (copiedFile != null) {
                                DocumentFile files = DocumentFile.fromSingleUri(activity, Uri.parse(mediaItems.get(index).uri));
                                files.delete();
                                ThemeKt.deleteFromMediaStore(activity, oldPath);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("@ROBIN",e.toString());
                    }
                    // Ends every hide attempt here. fp and photoDirectory are assigned only in the
                    // restore branch, so the code below must not run for hidden items.
                    continue;
                }
                if (fp != null) {
                    String originalPath = fp.getOldFilepath();
                    try {
                        // The MediaStore row of the hidden path is deleted whether or not the
                        // rename works. The record is removed only on success, so a failed restore
                        // can find it again next time.
                        boolean wasFileMoved = FileUtils.renameAndTouch(oldPath, originalPath);
                        ThemeKt.deleteFromMediaStore(activity, oldPath);
                        if (wasFileMoved) {
                            mediaScanner.scan(originalPath);
                            removeFromDatabase(fp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("@ROBIN",e.toString());
                    }
                } else {
                    Log.d("ha_tun_tun_baaje", "async task 127");
                    try {
                        String newfileLocation;
                        // When ThemeUtils.isR() holds, the uri is first resolved to a file path
                        // and its name is decoded by MediaPathResolver with 17. Otherwise
                        // reverseRotateLetters with 17 turns "gyfkf.agx" back into "photo.jpg".
                        if(ThemeUtils.isR()){
                            oldPath = MediaPathResolver.getPathFromUri(activity, Uri.parse(oldPath));
                            newfileLocation = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                            newfileLocation = MediaPathResolver.decodeFileName(newfileLocation, 17);
                        } else {
                            newfileLocation = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                            newfileLocation = FileUtils.reverseRotateLetters(newfileLocation, 17);
                        }
                        // With no record, the file goes to the photo directory, not back to its
                        // old location.
                        String newFilePath = photoDirectory.getPath();
                        newFilePath = newFilePath + "/" + newfileLocation;
                        Log.d("23sep", String.valueOf(newFilePath));

                        boolean wasMoved = FileUtils.renameAndTouch(oldPath, newFilePath);

                        // The old row is removed before the outcome is known, so it is gone even
                        // if both the rename and the copy fail.
                        ThemeKt.deleteFromMediaStore(activity, oldPath);
                        Log.d("ha_tun_tun_baaje", oldPath +"old path");
                        Log.d("ha_tun_tun_baaje", newFilePath +" new file path");
                        Log.d("ha_tun_tun_baaje", String.valueOf(wasMoved) +" moved value");
                        if (wasMoved) {
                            mediaScanner.scan(newFilePath);
                            continue;
                        }

                        // The copy uses the item's original uri, because oldPath may have been
                        // replaced by the resolved path above.
                        File copied = dialogs.FileUtils.copyUriToFile(activity, Uri.parse(mediaItems.get(index).uri), newFilePath);
                        if (copied != null) {
                            DocumentFile files = DocumentFile.fromSingleUri(activity, Uri.parse(mediaItems.get(index).uri));
                            files.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.d("@ROBIN INDEX ISSUE", e.toString());
            }

        }
        return null;
    }


    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        dismissProgressDialog();

        // The listener gets every selected index, including ones that were skipped or failed.
        callback.onProcessingDone(selectedIndexes);

    }

    @Override
    protected void onPreExecute() {

        // No dialog is shown for an empty or null selection. Failures to show it are logged and do
        // not stop the task.
        if (selectedIndexes != null && selectedIndexes.size() > 0) {
            try {
                showProgressDialog();
            } catch (Exception e) {
                Log.d("Progress Issue", e.toString());
            }
        }
        super.onPreExecute();
    }
}
