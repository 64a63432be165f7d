/*
 * Moves a chosen subset of videos into or out of a private folder on a background thread, showing
 * a progress dialog meanwhile and reporting back through SelectionListener. onPreExecute shows the
 * dialog on the main thread. doInBackground walks selectedIndices and handles each video by a path
 * rename or, when that fails, by copying through its URI. onPostExecute closes the dialog and
 * hands the same index list to the listener. Moves that go out consult and delete FileRecord rows
 * via GalleryFiles, while moves into the private folder add a row and raise a counter in shared
 * preferences.
 */
package app.mediafiles;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.folders.MediaPathResolver;
import app.media3.MediaUtils;
import app.state2.StoragePaths;

import model.FileRecord;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

import rocks.photosgallery.PhotoApplication;

public class MoveFilesTask extends AsyncTask<Void, Integer, Void> {
    private final List<VideoFileInfo> videos;
    private final Activity activity;
    SelectionListener listener;
    private AppProgressDialog progressDialog;
    /**
     * Indices into videos. Entries past the end of the list are skipped, and this same list object
     * is handed to the listener at the end.
     */
    ArrayList<Integer> selectedIndices;
    /**
     * When true, each video goes to the old path in its FileRecord, or to the public video
     * directory if it has no record. When false, it goes into the private video folder.
     */
    boolean moveFiles;
    /**
     * Compared with "FROM_STATUS"; a null source counts as not status.
     */
    private String source;
    private MediaScanner mediaScanner;

    public MoveFilesTask(Activity activity, SelectionListener listener, List<VideoFileInfo> videos, ArrayList<Integer> selectedItemIndices, boolean moveFile, String source) {
        this.videos = videos;
        this.activity = activity;
        this.source = source;
        this.listener = listener;
        this.moveFiles = moveFile;
        this.selectedIndices = selectedItemIndices;
        // Without an activity no scanner is created, and every later scan is skipped by its null
        // check.
        if(activity!=null) {
            mediaScanner = new MediaScanner(activity);
        }
    }

    /**
     * Deletes the row through the DAO from PhotoApplication; the null check covers only the log
     * line.
     */
    private void removeRecord(FileRecord fileRecord) {
        FilepathDatabaseDao recordDao = PhotoApplication.getDatabase().getRecordDao();
        if (fileRecord != null) {
            Log.d("PATH DELETE", fileRecord.getOldFilepath());
        }
        recordDao.delete(fileRecord);
    }

    /**
     * Exceptions while closing are logged instead of thrown, so onPostExecute still goes on to
     * notify the listener.
     */
    private void dismissProgress() {
        try{
            if (ThemeUtils.getActivityIsAlive(activity)) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    /**
     * The row id is the stored counter plus a random offset from 0 to 998, and the counter is then
     * set one past that id. For example, a counter of 40 and an offset of 7 give id 47 and store
     * 48.
     */
    private void addRecord(long timeStamp, String nameOfFile, String filePath) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE);
        long listSize = sharedPreferences.getLong("privateVideoListSize", 0);
        FilepathDatabaseDao recordDao = PhotoApplication.getDatabase().getRecordDao();
        long id = listSize + new Random().nextInt(999);
        FileRecord fileRecord = new FileRecord(Long.valueOf(id), nameOfFile, filePath);
        savePrivateListSize(id + 1);
        recordDao.insert(fileRecord);
    }

    /**
     * The dialog is created only while the activity is alive, and it can be cancelled with back or
     * an outside touch.
     */
    private void showProgress() {
        if (ThemeUtils.getActivityIsAlive(this.activity)) {
            progressDialog = new AppProgressDialog(activity);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        String destinationPath = "";
        // Taken once for the whole batch and used as the private target in the rename branch.
        File privateDirectory = FileUtils.getVideosPrivateDir(activity);
        for(int i = 0; i < selectedIndices.size(); ++i) {
            try {
                // Each item runs inside its own try block, so a failing item is logged by the
                // outer catch and the loop moves on to the next index.
                int currentIndex = selectedIndices.get(i);
                if(currentIndex < videos.size()) {
                    String absolutePath = videos.get(currentIndex).filePath;
                    // A playbackPosition below 1 is replaced by the current time: 0 gives
                    // System.currentTimeMillis(), while 5000 is kept as 5000.
                    long durationInMillis = videos.get(currentIndex).playbackPosition;
                    long timestamp;
                    if (durationInMillis < 1) {
                        timestamp = System.currentTimeMillis();
                    } else {
                        timestamp = durationInMillis;
                    }
                    if (moveFiles) {
                        Log.d("sep23", "94");
                        // The record is looked up by the video's current path; a hit means the
                        // video has a stored earlier path to return to.
                        FileRecord fileRecord = GalleryFiles.findFileRecord(absolutePath);
                        File directoryPath = GalleryFiles.getVideoDirectory(activity);
                        if (fileRecord != null) {
                            Log.d("nottoknow", "file moved successfully 90");
                            // The destination is the record's old path. The row is deleted only if
                            // the rename succeeds, so a failed move keeps the record.
                            destinationPath = fileRecord.getOldFilepath();
                            try {
                                boolean isMoved;
                                isMoved = FileUtils.renameAndTouch(absolutePath, destinationPath);
                                // The media store entry for the source path is dropped before the
                                // rename result is checked, so it is dropped even when the rename
                                // fails.
                                ThemeKt.deleteFromMediaStore(activity, absolutePath);
                                if (isMoved) {
                                    Log.d("Moved", isMoved + "");
                                    if(mediaScanner!=null) {
                                        mediaScanner.scan(destinationPath);
                                    }
                                    removeRecord(fileRecord);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("@TASK", e.toString());
                            }
                        } else {
                            Log.d("nottoknow", "file moved successfully 111");
                            try {
                                // When ThemeUtils.isR() is true, the stored path is treated as a
                                // content URI and resolved to a file path before the name is
                                // taken. The new name then comes from
                                // MediaPathResolver.shiftLetters, while the other branch uses
                                // FileUtils.reverseRotateLetters.
                                if (ThemeUtils.isR()) {
                                    absolutePath = MediaPathResolver.getPathFromUri(activity, Uri.parse(absolutePath));
                                    // The name is everything after the last slash, so /x/clip.mp4
                                    // gives clip.mp4. A path with no slash gives the whole string,
                                    // since lastIndexOf returns -1.
                                    String nameOfFile = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
                                    destinationPath = directoryPath.getPath() + "/" + MediaPathResolver.shiftLetters(nameOfFile, 17);
                                } else {
                                    String nameOfFile = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
                                    destinationPath = directoryPath.getPath() + "/" + FileUtils.reverseRotateLetters(nameOfFile, 17);
                                }
                                boolean isMoved = FileUtils.renameAndTouch(absolutePath, destinationPath);
                                Log.d("nottoknow", destinationPath + "jdhf");
                                Log.d("nottoknow", absolutePath + " jdhf");
                                Log.d("nottoknow", isMoved + " jdhf");
                                ThemeKt.deleteFromMediaStore(activity, absolutePath);
                                if (isMoved) {
                                    if(mediaScanner!=null) {
                                        mediaScanner.scan(destinationPath);
                                    }
                                } else {
                                    Log.d("nottoknow", "moved bo");
                                    if (dialogs.FileUtils.copyUriToFile(activity, Uri.parse(videos.get(currentIndex).filePath), destinationPath) != null) {
                                        DocumentFile.fromSingleUri(activity, Uri.parse(videos.get(currentIndex).filePath)).delete();
                                    }
                                }
                            } catch (Exception uriException) {
                                uriException.printStackTrace();
                            }
                        }
                    } else {
                        Log.d("sep23", "153 async task");
                        // When isR() is true and the files are not status files, the video is
                        // copied instead of renamed. The source is removed from the media store
                        // only if the copy returned a file.
                        if (ThemeUtils.isR() && (source == null || !source.equals("FROM_STATUS"))) {
                            Log.d("sep23", "155 async task");
                            try {
                                String nameOfFile = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
                                destinationPath = privateDirectory + "/" + FileUtils.rotateLetters(nameOfFile, 17);
                                nameOfFile = FileUtils.rotateLetters(nameOfFile, 17);
                                // This second assignment decides the destination: the rotated name
                                // under StoragePaths.getPrivateVideoPath rather than under
                                // privateDirectory.
                                destinationPath = StoragePaths.getPrivateVideoPath(activity) + "/" + nameOfFile;
                                File originalFile = new File(absolutePath);
                                // The copy reads through a file URI built from the path. On
                                // success, the original's media store entry, found by
                                // MediaUtils.getVideoUri, is deleted and that path is scanned
                                // again.
                                File documentFile = dialogs.FileUtils.copyUriToFile(activity, Uri.fromFile(originalFile), destinationPath);
                                if(documentFile != null) {
                                    Uri videoUri = MediaUtils.getVideoUri(activity, originalFile);
                                    activity.getContentResolver().delete(videoUri, null, null);
                                    MediaUtils.scanFile(activity, videoUri.getPath());
                                }
                                // The destination is scanned whether or not the copy returned a
                                // file.
                                if(mediaScanner!=null) {
                                    mediaScanner.scan(destinationPath);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("sep23", "196 async task");
                                Log.d("@TASK", e.toString());
                            }
                        } else {
                            Log.d("sep23", "170 async task");
                            String nameOfFile = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
                            // The private name is FileUtils.rotateLetters with 17, applied to the
                            // last path segment.
                            destinationPath = privateDirectory + "/" + FileUtils.rotateLetters(nameOfFile, 17);
                            try {
                                boolean isMoved;
                                isMoved = FileUtils.renameAndTouch(absolutePath, destinationPath);
                                ThemeKt.deleteFromMediaStore(activity, absolutePath);
                                if (isMoved) {
                                    if(mediaScanner!=null) {
                                        mediaScanner.scan(destinationPath);
                                    }
                                    // Only a successful rename adds a record, linking the source
                                    // path to the private destination; the copy fallback adds
                                    // none.
                                    addRecord(timestamp, absolutePath, destinationPath);
                                } else {
                                    // The fallback resolves the original URI to a path to get the
                                    // file name. It then copies into the StoragePaths private
                                    // folder and deletes the source document only after the copy
                                    // returned a file.
                                    absolutePath = MediaPathResolver.getPathFromUri(activity, Uri.parse(videos.get(currentIndex).filePath));
                                    nameOfFile = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
                                    String moveFile = FileUtils.rotateLetters(nameOfFile, 17);
                                    destinationPath = StoragePaths.getPrivateVideoPath(activity) + "/" + moveFile;
                                    if (dialogs.FileUtils.copyUriToFile(activity, Uri.parse(videos.get(currentIndex).filePath), destinationPath) != null) {
                                        DocumentFile.fromSingleUri(activity, Uri.parse(videos.get(currentIndex).filePath)).delete();
                                    }
                                }
                            } catch (Exception uriException) {
                                uriException.printStackTrace();
                                Log.d("@TASK", uriException.toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("@TASK INDEX ISSUE", e.toString());
            }
        }
        return null;
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Runs on the main thread after doInBackground. The listener gets the full selectedIndices
        // list whether or not each video was handled.
        dismissProgress();
        listener.onProcessingDone(this.selectedIndices); // Notify listener with the result

    }
    /**
     * Stores the counter read back by addRecord. apply updates the in-memory preferences at once
     * and writes to disk in the background, so the next addRecord in the loop already sees the new
     * value.
     */
    public void savePrivateListSize(long listSize) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("privateVideoListSize", listSize);
        editor.apply();
    }
    @Override
    protected void onPreExecute() {
        // No dialog is shown for a null or empty selection, and a failure to show one is logged
        // rather than stopping the task.
        if(selectedIndices != null && selectedIndices.size() > 0) {
            try {
                showProgress();
            } catch (Exception e) {
                Log.d("Progress Issue", e.toString());
            }
        }
        super.onPreExecute();
    }
}
