/*
 * Runs a batch move of selected videos on a background thread. It either restores them from the
 * vault to public storage or hides them under an encoded name. Each entry of posList is an index
 * into videoFileInfoArrayList: onPreExecute shows a progress dialog when there is work,
 * doInBackground handles each index in turn, and onPostExecute dismisses the dialog and hands the
 * same posList to the listener. Restoring first looks up a FileRecord by the hidden path to
 * recover the original path, and otherwise rebuilds the name by decoding the hidden file name into
 * the public album. Hiding on isR platforms copies into the hider folder, while the other branch
 * renames into the private album and records the old and new paths through saveinDB.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.UtilsCommonKt;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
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
import java.util.Objects;
import java.util.Random;

import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

public class MoveFileAsyntask extends AsyncTask<Void, Integer, Void> {

    /**
     * Source list that posList indexes into; positions at or beyond its size are skipped rather
     * than treated as errors.
     */
    private final List<VideoFileInfo> videoFileInfoArrayList;
    /**
     * Selects the direction in doInBackground: true restores files from the vault, false hides
     * them.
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
     * Created only when a context is given, which is why every scan call checks it for null first.
     */
    private MediaScanner mediaScanner;
    private AppProgressDialog mProgressDialog;
    /**
     * Only the value "FROM_STATUS" changes behaviour: it sends hiding on isR platforms down the
     * rename-and-record branch instead of the hider folder.
     */
    private String screenType;

    public MoveFileAsyntask(Activity context, IMovedFilelistener movedFileInterface, List<VideoFileInfo> videoFileInfoArrayList, ArrayList<Integer> posList, boolean comingFromPrivate, String screenType)
    {
        this.videoFileInfoArrayList = videoFileInfoArrayList;
        this.mContext=context;
        this.screenType = screenType;
        mIMovedFilelistener=movedFileInterface;
        commingFromPrivate=comingFromPrivate;
        this.posList=posList;
        if(context!=null)
            mediaScanner = new MediaScanner(context);
    }

    /**
     * Removes the path mapping after a vault file has been moved back to its recorded original
     * path, so later lookups by the hidden path no longer find it. In this class it is only called
     * with a non-null record.
     */
    private void deleteFromDB(FileRecord fileRecord)
    {
        FilepathDatabaseDao filepathDatabaseDao=PhotoApplication.getDatabase().getRecordDao();
        if(fileRecord!=null) {
            Log.d("PATH DELETE",fileRecord.getOldFilepath());
        }
        filepathDatabaseDao.delete(fileRecord);

    }

    /**
     * Dismisses only if the activity is still alive and the dialog exists and is showing. Any
     * exception is logged and swallowed, so onPostExecute still goes on to notify the listener.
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
     * Builds the record id from a counter kept in shared preferences plus a random offset from 0
     * to 998. It then stores that id plus one as the new counter and inserts or replaces the
     * old/new path pair.
     */
    private void saveinDB(long id,String oldFilePath, String newFilePath)
    {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE);
        long count=sharedpreferences.getLong("privateVideoListSize",0);
        FilepathDatabaseDao filepathDatabaseDao=PhotoApplication.getDatabase().getRecordDao();
        long changeableId;
        // Example: a stored counter of 40 and a random value of 7 give id 47, and saveDataCount
        // then writes 48.
        changeableId=new Random().nextInt(999)+count;
        FileRecord fileRecord=new FileRecord(changeableId,oldFilePath,newFilePath);
        saveDataCount(changeableId+1);

        filepathDatabaseDao.insertOrReplace(fileRecord);
    }

    /**
     * Creates the dialog only while the activity is alive, so mProgressDialog can stay null;
     * dismissProgressDailog checks for that.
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
        // Shows no dialog for a null or empty selection. A failure while creating the dialog is
        // logged so the task still runs.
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
     * Writes the counter with apply(), so the write does not block. saveinDB reads the same file
     * and key on its next call.
     */
    public void saveDataCount(long count) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("PRIVATE_SAVED_VIDEO_PREFERENCE", Context.MODE_PRIVATE).edit();
        editor.putLong("privateVideoListSize", (count));
        editor.apply();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        //Move file to private location
        File privateLocation = StorageUtils.getPrivateAlbumStorageDir(mContext);
        // Each position gets its own try block, so one failing file (bad index, null path,
        // unresolvable Uri) is logged and the loop moves on to the next.
        for(int i=0;i<posList.size();i++) {
            try {
                int pos=posList.get(i);
                // Positions past the end of the list are skipped silently.
                if(pos<videoFileInfoArrayList.size()) {
                    String oldFilePath=videoFileInfoArrayList.get(pos).filePath;
                    long id = videoFileInfoArrayList.get(pos).fileId;
                    // Falls back to the current time when the stored id is below 1.
                    if(id<1) id=System.currentTimeMillis();

                    //Comming from Private Folder
                    if (commingFromPrivate) {
                        Log.d("sep23","94");
                        // Looks up the mapping saved when the file was hidden, keyed by the file's
                        // current hidden path.
                        FileRecord fileRecord=GalleryVaultDbUtility.getVideoFilePathFromDB(oldFilePath);
                        File publicLocation=GalleryVaultDbUtility.getPublicAlbumStorageDir(mContext);
                        if(fileRecord!=null) {
                            Log.d("nottoknow", "file moved successfully 90");

                            // Restores to the path recorded at hide time. The record is deleted
                            // only after that move succeeds, so a failed move keeps the mapping
                            // for a retry.
                            String newLocation = fileRecord.getOldFilepath();
                            try {
                                boolean fileMoved = StorageUtils.move(oldFilePath, newLocation);
                                if (fileMoved) {
                                    // After a successful move the steps run in this order: drop
                                    // the stale media store entry for the hidden path, index the
                                    // new path, then remove the mapping.
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    Log.d("Moved", "" + fileMoved);
                                    if (mediaScanner != null) {
                                        mediaScanner.scan(newLocation);
                                    }
                                    deleteFromDB(fileRecord);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("@ASHISH", e.toString());
                            }
                        }
                        else
                        {

                            Log.d("nottoknow", "file moved successfully 111");

                            try {
                                String newLocation = null;
                                String fileName=null;
                                // On isR platforms filePath is parsed as a Uri and resolved to a
                                // filesystem path before the name is cut from it; the resolved
                                // path is also the source for the move below.
                                if(ThemeUtils.isR())
                                {

                                    oldFilePath = RootHelper.getPathFromUri(mContext, Uri.parse(oldFilePath));
                                    fileName=oldFilePath.substring(oldFilePath.lastIndexOf("/") + 1);
                                    // The hidden name is decoded with the same argument 17 that
                                    // the encode calls use. This branch uses RootHelper's decode,
                                    // while the other branch uses StorageUtils'.
                                    newLocation = publicLocation.getPath() + "/" +  RootHelper.decode(fileName, 17);

                                }
                                else
                                {
                                    fileName=oldFilePath.substring(oldFilePath.lastIndexOf("/") + 1);
                                    newLocation = publicLocation.getPath() + "/" + StorageUtils.decode(fileName, 17);

                                }
                                //Move From Hidden Dir
                                boolean fileMoved = StorageUtils.move(oldFilePath, newLocation);
                                Log.d("nottoknow",newLocation+"jdhf");
                                Log.d("nottoknow",oldFilePath+" jdhf");
                                Log.d("nottoknow",fileMoved+" jdhf");
                                //If file moved successfully scan it, otherwise move it through the document provider
                                if (fileMoved) {
                                    //Delete file from Media Store
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    //Scan new file in Public Folder
                                    if (mediaScanner != null) {
                                        mediaScanner.scan(newLocation);
                                    }
                                }
                                else
                                {
                                    Log.d("nottoknow","moved bo");

                                   // Fallback when the direct move fails. It copies from the
                                   // unresolved file_path Uri rather than the resolved path, then
                                   // deletes the source through DocumentFile once the copy succeeds.
                                   File movedFile=com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.parse(videoFileInfoArrayList.get(pos).filePath),newLocation);
                                    // The source is deleted through DocumentFile only when the
                                    // copy returned a file, so a failed copy leaves the original
                                    // in place.
                                    if (movedFile != null) {
                                        ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                        DocumentFile sourceFile = DocumentFile.fromSingleUri(mContext,Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                        sourceFile.delete();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                        Log.d("sep23","153 async task");

                        // Hiding goes to the hider folder on isR platforms unless the request came
                        // from the status screen; a null screenType counts as not from the status
                        // screen.
                        if (ThemeUtils.isR() && (this.screenType == null || !this.screenType.equals("FROM_STATUS")))
                        {

                            Log.d("sep23","155 async task");

                            try {

                                // Example: "/storage/Movies/clip.mp4" gives "clip.mp4"; a path
                                // with no slash gives the whole string, since lastIndexOf returns
                                // -1 and substring starts at 0.
                                String fileName=oldFilePath.substring(oldFilePath.lastIndexOf("/") + 1);
                                String  utilityLocation=Objects.toString(privateLocation);

                                // Name of the file when hidden
                                String encodedName = StorageUtils.encode(fileName, 17);
                                String newLocationForFile = UtilsCommonKt.getPathForAndroid11HiderxVideo(mContext) + "/" + encodedName;

                                //Move File in Hidden Dir
                                File file=new File(oldFilePath);
                                // The copy source is a file Uri built from the raw path, so this
                                // branch treats filePath as a plain path, not a content Uri.
                                File movedFile=com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.fromFile(file),newLocationForFile);
                                if(movedFile!=null)
                                {
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    Utils.scanMediaFile(mContext,file.getPath());
                                }



                                //Scan new file in Hidden Folder
                                if (mediaScanner != null) {
                                    mediaScanner.scan(newLocationForFile);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("sep23","196 async task");
                                Log.d("@ASHISH", e.toString());
                            }

                        }
                        else
                        {
                            Log.d("sep23","170 async task");
                            String fileName=oldFilePath.substring(oldFilePath.lastIndexOf("/") + 1);
                            // privateLocation is a File, so concatenation uses its path string;
                            // the name is encoded with argument 17, matching the decode used on
                            // restore.
                            String newLocation = privateLocation+ "/" +StorageUtils.encode(fileName, 17);
                            try {

                                //Move File in Hidden Dir
                                boolean fileMoved = StorageUtils.move(oldFilePath, newLocation);

                                if (fileMoved) {
                                    //Delete file from Media Store
                                    ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                    //Scan new file in Hidden Folder
                                    if (mediaScanner != null) {
                                        mediaScanner.scan(newLocation);
                                    }
                                    // Only this branch records a database mapping. Files hidden
                                    // through the hider folder have no FileRecord, so restoring
                                    // them relies on the name-decoding branch.
                                    saveinDB(id,oldFilePath,newLocation);

                                }
                                else
                                {
                                    // Fallback when the rename fails: resolve filePath as a Uri,
                                    // encode the resolved name and copy into the hider folder
                                    // instead. No mapping is saved on this path.
                                    String oldFilePathNew;
                                    oldFilePathNew = RootHelper.getPathFromUri(mContext, Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                    // Name of the file when hidden
                                    String encodedName = StorageUtils.encode(oldFilePathNew.substring(oldFilePathNew .lastIndexOf("/") + 1), 17);
                                    String newLocationForFile = UtilsCommonKt.getPathForAndroid11HiderxVideo(mContext) + "/" + encodedName;


                                    File movedFile=com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.parse(videoFileInfoArrayList.get(pos).filePath),newLocationForFile);
                                    if (movedFile != null) {
                                        ThemeKt.deleteFromMediaStore(mContext, oldFilePath);
                                        DocumentFile sourceFile = DocumentFile.fromSingleUri(mContext,Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                        sourceFile.delete();
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("@ASHISH", e.toString());
                            }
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
     * Runs on the main thread. The listener receives the requested positions, not only the ones
     * that actually moved.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        dismissProgressDailog();
        mIMovedFilelistener.onMovedFileSuccessfully(posList);
    }
}
