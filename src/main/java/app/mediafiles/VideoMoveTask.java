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
            if (videoInfo == null) {
                return null;
            }
            String path_old = videoInfo.filePath;
            if (path_old == null)
                return null;

            long private_id = videoInfo.playbackPosition;
            if (private_id < 1) {
                private_id = System.currentTimeMillis();
            }
            if (fromDatabase) {
                fp = GalleryFiles.findFileRecord(path_old);
                videoDirectory = GalleryFiles.getVideoDirectory(activity);
            } else {
                String fileName = path_old.substring(path_old.lastIndexOf("/") + 1);
                fileName = path + "/" + FileUtils.rotateLetters(fileName, 17);
                try {
                    boolean wasMoved = FileUtils.renameAndTouch(path_old, fileName);
                    if (wasMoved) {
                        ThemeKt.deleteFromMediaStore(activity, path_old);
                        if (mediaScanner != null)
                            mediaScanner.scan(fileName);
                        GalleryFiles.saveFileRecord(private_id, path_old, fileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("@ROBIN", e.toString());
                }
                return null;
            }
            if (fp != null && !useDocumentApi) {
                String newPath_1 = fp.getOldFilepath();
                try {
                    boolean wasFileMoved = FileUtils.renameAndTouch(path_old, newPath_1);
                    if (wasFileMoved) {
                        ThemeKt.deleteFromMediaStore(activity, path_old);
                        if (mediaScanner != null)
                            mediaScanner.scan(newPath_1);
                        GalleryFiles.removeFileRecord(fp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    String newfileLocation;
                    if (useDocumentApi) {
                        path_old = MediaPathResolver.getPathFromUri(activity, Uri.parse(path_old));
                        newfileLocation = path_old.substring(path_old.lastIndexOf("/") + 1);
                        newfileLocation = MediaPathResolver.decodeFileName(newfileLocation, 17);
                    } else {
                        newfileLocation = path_old.substring(path_old.lastIndexOf("/") + 1);
                        newfileLocation = FileUtils.reverseRotateLetters(newfileLocation, 17);
                    }
                    String newFilePath = videoDirectory.getPath();
                    newFilePath = newFilePath + "/" + newfileLocation;
                    boolean wasMoved = FileUtils.renameAndTouch(path_old, newFilePath);
                    if (wasMoved) {
                        ThemeKt.deleteFromMediaStore(activity, path_old);
                        if (mediaScanner != null)
                            mediaScanner.scan(newFilePath);
                    } else {
                        if (dialogs.FileUtils.copyUriToFile(activity, Uri.parse(videoInfo.filePath), newFilePath) != null) {
                            ThemeKt.deleteFromMediaStore(activity, path_old);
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
