/*
 * Batch-moves selected videos on a background thread. When commingFromPrivate is set it moves them
 * out of the vault back to public storage; otherwise it moves them into the per-app hider folder
 * under an encoded name. posList holds indexes into videoFileInfoArrayList: onPreExecute shows a
 * progress dialog for a non-empty selection, doInBackground handles each index in its own try
 * block, and onPostExecute dismisses the dialog and hands posList back to the listener. Restoring
 * prefers the original path from a FileRecord looked up by the hidden path, and otherwise decodes
 * the hidden file name into the public album.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.ixrovel.UtilsCommonKt;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import rocks.photosgallery.PhotoApplication;
import model.FileRecord;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

/**
 * Moves videos into the hidden folder, or from the private location back to the public location.
 */
public class MoveFileToHiderAsyntask extends AsyncTask<Void, Integer, Void> {

    /**
     * Source list indexed by posList; out-of-range positions are skipped.
     */
    private final List<VideoFileInfo> videoFileInfoArrayList;
    /**
     * Selects restore (true) or hide (false) in doInBackground.
     */
    boolean commingFromPrivate;
    IMovedFilelistener mIMovedFilelistener;
    /**
     * Must be non-null for doInBackground, which reads its size outside any try block;
     * onPreExecute alone tolerates null or empty.
     */
    ArrayList<Integer> posList;
    private final Activity mContext;
    /**
     * Null when no context was given; each scan checks for that.
     */
    private MediaScanner mediaScanner;
    private AppProgressDialog mProgressDialog;

    public MoveFileToHiderAsyntask(Activity context, IMovedFilelistener movedFileInterface, List<VideoFileInfo> videoFileInfoArrayList, ArrayList<Integer> posList, boolean comingFromPrivate)
    {
        this.videoFileInfoArrayList = videoFileInfoArrayList;
        this.mContext=context;
        mIMovedFilelistener=movedFileInterface;
        commingFromPrivate=comingFromPrivate;
        this.posList=posList;
        if(context!=null)
            mediaScanner = new MediaScanner(context);
    }


    /**
     * Dismisses only while the activity is alive and the dialog is showing. Exceptions are logged
     * and swallowed so the listener is still called.
     */
    private void dismissProgressDailog()
    {
        try {
            if (ThemeUtils.getActivityIsAlive(mContext))
                if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
        }catch (Exception e)
        {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    /**
     * Builds an id from the stored counter plus a random offset from 0 to 998, then sets the
     * counter to id plus one. Example: counter 0 and random 500 give id 500 and a new counter of
     * 501.
     */
    private void saveinDB(long id,String oldFilePath, String newFilePath)
    {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE);
        long count=sharedpreferences.getLong("privateVideoListSize",0);
        FilepathDatabaseDao filepathDatabaseDao=PhotoApplication.getDatabase().getRecordDao();
        long changeableId;
        changeableId=new Random().nextInt(999)+count;
        FileRecord fileRecord=new FileRecord(changeableId,oldFilePath,newFilePath);
        saveDataCount(changeableId+1);

        filepathDatabaseDao.insertOrReplace(fileRecord);
    }

    /**
     * Leaves mProgressDialog null when the activity is not alive; dismissProgressDailog allows for
     * that.
     */
    private void showDialog() {
        if (ThemeUtils.getActivityIsAlive(mContext)) {
            mProgressDialog = new AppProgressDialog(mContext);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    @Override
    protected void onPreExecute() {
        // Shows no dialog for a null or empty selection, and logs a failure instead of aborting
        // the task.
        if(posList!=null&&posList.size()>0) {
            try {
                showDialog();
            } catch (Exception e) {
                Log.d("Progress Issue", e.toString());
            }
        }
        super.onPreExecute();
    }

    /**
     * Stores the next id base with apply(); saveinDB reads the same key.
     */
    public void saveDataCount(long count) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE).edit();
        editor.putLong("privateVideoListSize", (count));
        editor.apply();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File privateLocation = StorageUtils.getPrivateAlbumStorageDir(mContext);
        // A failure on one position is logged by the outer catch and the loop continues with the
        // next.
        for(int i=0;i<posList.size();i++) {
            try {
                int pos=posList.get(i);
                if(pos<videoFileInfoArrayList.size()) {
                    String oldFilePath=videoFileInfoArrayList.get(pos).filePath;
                    // Hiding encodes this list-provided fileName, not the name cut from filePath.
                    String oldName=videoFileInfoArrayList.get(pos).fileName;
                    long id = videoFileInfoArrayList.get(pos).fileId;
                    // Falls back to the current time when the stored id is below 1.
                    if(id<1) id=System.currentTimeMillis();

                    //Comming from Private Folder
                    if (commingFromPrivate) {
                        // Looks up the mapping for this hidden path; a null result sends the file
                        // to the name-decoding branch.
                        FileRecord fileRecord=GalleryVaultDbUtility.getVideoFilePathFromDB(oldFilePath);
                        File publicLocation=GalleryVaultDbUtility.getPublicAlbumStorageDir(mContext);
                        if(fileRecord!=null) {
                            // Restores to the recorded original path; this branch leaves the
                            // record in the database.
                            String newLocation = fileRecord.getOldFilepath();
                            try {
                                boolean fileMoved = StorageUtils.move(oldFilePath, newLocation);
                                if (fileMoved) {
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    if (mediaScanner != null) {
                                        mediaScanner.scan(newLocation);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("@ASHISH", e.toString());
                            }
                        }
                        else
                        {
                            try {
                                // Example: ".../hidden/abc" gives "abc", which is decoded with
                                // argument 17 and placed in the public album.
                                String fileName=oldFilePath.substring(oldFilePath.lastIndexOf("/") + 1);
                                String newLocation = publicLocation.getPath() + "/" + StorageUtils.decode(fileName, 17);
                                boolean fileMoved = StorageUtils.move(oldFilePath, newLocation);

                                //If file moved successfully scan it
                                if (fileMoved) {
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    //Scan new file in Public Folder
                                    if (mediaScanner != null) {
                                        mediaScanner.scan(newLocation);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                            // Here hiding always goes through the hider folder, with no platform
                            // or screen check.
                            File file=new File(oldFilePath);
                            try {
                                // Name of the file when hidden
                                String encodedName = StorageUtils.encode(oldName, 17);
                                String newLocationForFile = UtilsCommonKt.getPathForAndroid11HiderxVideo(mContext) + "/" + encodedName;

                                //Move File in Hidden Dir
                                File movedFile=com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.fromFile(file),newLocationForFile);
                                // Only a returned file triggers removal of the old media store
                                // entry and a scan of the original path.
                                if(movedFile!=null)
                                {
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    Utils.scanMediaFile(mContext,file.getPath());
                                }

                                //Scan new file in Hidden Folder
                                if (mediaScanner != null) {
                                    // This scan runs whether or not the copy succeeded.
                                    mediaScanner.scan(newLocationForFile);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("@ASHISH", e.toString());
                            }

                    }
                }

            } catch (Exception e) {
                Log.d("@ASHISH INDEX ISSUE", e.toString());

            }
        }
        return null;
    }

    /**
     * Runs on the main thread and passes the requested positions to the listener, whatever the
     * outcome of each move.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        dismissProgressDailog();
        mIMovedFilelistener.onMovedFileSuccessfully(posList);
    }
}
