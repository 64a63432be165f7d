/*
 * Background task that moves one video into or out of the private Videos folder. With fromDatabase
 * false, it renames the file to a letter-shifted name in that folder and saves a record, but only
 * if the rename works. With fromDatabase true and useDocumentApi false, a stored record puts the
 * file back at its old path. Otherwise the name is decoded and the file moved into the video
 * directory, with a copy-then-delete fallback. A progress dialog covers the run only when a file
 * path is present. No listener is called at the end.
 */
package app.mediafiles;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;

import model.FileRecord;
import app.folders.MediaPathResolver;

public class VideoMoveTask extends AsyncTask<Void, Integer, Void> {

    private final VideoFileInfo videoInfo;
    private final Activity activity;
    boolean fromDatabase;
    private AppProgressDialog progressDialog;
    private MediaScanner mediaScanner;
    /**
     * When true, the record-based restore is skipped and the path is resolved through
     * MediaPathResolver.
     */
    boolean useDocumentApi;

    public VideoMoveTask(Activity context, VideoFileInfo videoFileInfo, boolean fromDatabase, Boolean isPrivateFoldersAvailable) {
        videoInfo = videoFileInfo;
        activity = context;
        this.fromDatabase = fromDatabase;
        this.useDocumentApi = isPrivateFoldersAvailable;
        mediaScanner = new MediaScanner(activity);
    }

    private void dismissProgressDialog() {
        try {
            if (ThemeUtils.getActivityIsAlive(activity) && progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    private void showProgressDialog() {
        if (!ThemeUtils.getActivityIsAlive(activity))
            return;
        progressDialog = new AppProgressDialog(activity);

        progressDialog.setCancelable( true);

        progressDialog.setCanceledOnTouchOutside( true);

        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        File path = FileUtils.getVideosPrivateDir(activity);
        try {
            FileRecord fp;
            File videoDirectory;
            // A null info or null path ends the task with no file changes.
            if (videoInfo == null) {
                return null;
            }
            String oldPath = videoInfo.filePath;
            if (oldPath == null)
                return null;

            // playbackPosition is used as the record id. Values below 1 become the current time in
            // milliseconds.
            long privateId = videoInfo.playbackPosition;
            if (privateId < 1) {
                privateId = System.currentTimeMillis();
            }
            if (fromDatabase) {
                fp = GalleryFiles.findFileRecord(oldPath);
                videoDirectory = GalleryFiles.getVideoDirectory(activity);
            } else {
                String fileName = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                // Same naming as for photos: the last path segment is shifted by 17 inside the
                // private Videos folder.
                fileName = path + "/" + FileUtils.rotateLetters(fileName, 17);
                try {
                    boolean wasMoved = FileUtils.renameAndTouch(oldPath, fileName);
                    if (wasMoved) {
                        ThemeKt.deleteFromMediaStore(activity, oldPath);
                        if (mediaScanner != null)
                            mediaScanner.scan(fileName);
                        // The record is saved only after a successful rename. No copy is tried
                        // when the rename fails.
                        GalleryFiles.saveFileRecord(privateId, oldPath, fileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("@ROBIN", e.toString());
                }
                // Ends the hide case. fp and videoDirectory are assigned only when fromDatabase is
                // true.
                return null;
            }
            // A record is used only when useDocumentApi is false. Otherwise the name-decoding
            // branch runs, even if a record exists.
            if (fp != null && !useDocumentApi) {
                String originalPath = fp.getOldFilepath();
                try {
                    boolean wasFileMoved = FileUtils.renameAndTouch(oldPath, originalPath);
                    if (wasFileMoved) {
                        ThemeKt.deleteFromMediaStore(activity, oldPath);
                        if (mediaScanner != null)
                            mediaScanner.scan(originalPath);
                        // The record is removed only when the file reached its old path, so a
                        // failed restore leaves it for a retry.
                        GalleryFiles.removeFileRecord(fp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    String newfileLocation;
                    if (useDocumentApi) {
                        oldPath = MediaPathResolver.getPathFromUri(activity, Uri.parse(oldPath));
                        newfileLocation = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                        // Here oldPath becomes the resolved file path, and decodeFileName with 17
                        // gives the restored name. Without the document API, reverseRotateLetters
                        // undoes the same shift.
                        newfileLocation = MediaPathResolver.decodeFileName(newfileLocation, 17);
                    } else {
                        newfileLocation = oldPath.substring(oldPath.lastIndexOf("/") + 1);
                        newfileLocation = FileUtils.reverseRotateLetters(newfileLocation, 17);
                    }
                    String newFilePath = videoDirectory.getPath();
                    newFilePath = newFilePath + "/" + newfileLocation;
                    // Unlike the photo task, the MediaStore row is removed only after a rename or
                    // copy succeeds.
                    boolean wasMoved = FileUtils.renameAndTouch(oldPath, newFilePath);
                    if (wasMoved) {
                        ThemeKt.deleteFromMediaStore(activity, oldPath);
                        if (mediaScanner != null)
                            mediaScanner.scan(newFilePath);
                    } else {
                        // Copies from the original filePath, because oldPath may have been
                        // replaced by the resolved path. The source document is deleted only if
                        // the copy returned a file.
                        if (dialogs.FileUtils.copyUriToFile(activity, Uri.parse(videoInfo.filePath), newFilePath) != null) {
                            ThemeKt.deleteFromMediaStore(activity, oldPath);
                            DocumentFile files = DocumentFile.fromSingleUri(activity, Uri.parse(videoInfo.filePath));
                            files.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            Log.d("@ROBIN INDEX ISSUE", e.toString());
        }

        return null;
    }


    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        dismissProgressDialog();
    }

    @Override
    protected void onPreExecute() {

        // Mirrors the early return in doInBackground, so no dialog appears when there is no path
        // to move.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.filePath)) {
            try {
                showProgressDialog();
            } catch (Exception e) {
                Log.d("Progress Issue", e.toString());
            }
        }
        super.onPreExecute();
    }
}
