/*
 * Background task that moves the items picked by position in posList. When commingFromPrivate is
 * false they go into the vault, and when it is true they are restored from the vault to public
 * storage. Afterwards the same position list is reported to the listener. onPreExecute shows a
 * progress dialog on the UI thread when there is at least one position, doInBackground handles
 * each position on its own, and onPostExecute dismisses the dialog and calls
 * onMovedFileSuccessfully. A plain-move hide stores the item's old path keyed by its new vault
 * path in the greenDAO record table. Restore looks that record up by vault path to find where the
 * file came from, and deletes it after a successful move. In several branches a failed plain move
 * falls back to copying through the item's content Uri and then deleting the source document.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.UtilsCommonKt;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import rocks.photosgallery.PhotoApplication;
import model.FileRecord;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.greendao.AbstractDao;

public class MoveImageFileAsyntask extends AsyncTask<Void, Integer, Void> {
    /**
     * Source items. Each entry of posList indexes into this list, and positions at or past its
     * size are skipped.
     */
    private final List<MediaStoreData> mMedisStorePhotoArrayList;
    private final Activity mContext;
    /**
     * Positions chosen for the move. A non-empty list makes onPreExecute show the dialog, and the
     * same list is handed back to the listener after the loop.
     */
    ArrayList<Integer> posList = null;
    /**
     * Called on the UI thread once every position has been tried, whether or not any item actually
     * moved.
     */
    IMovedFilelistener mIMovedFilelistener;
    private AppProgressDialog mProgressDialog;
    private MediaScanner mediaScanner;
    /**
     * True means the items already live in the vault and are restored to public storage. False
     * means they are hidden.
     */
    boolean commingFromPrivate=false;
    /**
     * Used only when hiding. True copies through a Uri into the getPathForAndroid11HiderxImages
     * directory instead of doing a plain file move into the vault directory.
     */
    boolean isHideInAndroid11=false;

    public MoveImageFileAsyntask(Activity mContext, IMovedFilelistener fileListener, List<MediaStoreData> mMedisStorePhotoArrayList, ArrayList<Integer> posList,
                                 boolean commingFromPrivate, Boolean isHideInAndroid11){
        this.mMedisStorePhotoArrayList = mMedisStorePhotoArrayList;
        this.mContext = mContext;
        this.mIMovedFilelistener=fileListener;
        this.commingFromPrivate=commingFromPrivate;
        this.posList = posList;
        this.isHideInAndroid11=isHideInAndroid11;
        // Created on the caller's thread and used from doInBackground to scan each destination
        // path.
        this.mediaScanner = new MediaScanner(mContext);
    }

    /**
     * Removes the path mapping once a restored file is back at its original location, so the vault
     * no longer lists it. Nothing happens when the DAO is null.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void deleteFromDB(FileRecord fileRecord) {
        AbstractDao daoSession = PhotoApplication.getDatabase().getRecordDao();
        if (daoSession != null) {
            daoSession.delete(fileRecord);
        }
    }
    /**
     * Dismisses only while the activity is alive and the dialog is showing. Any exception is
     * logged and swallowed, so onPostExecute still reaches the listener.
     */
    private void dismissProgressDailog() {
        try {
            if (ThemeUtils.getActivityIsAlive(mContext)) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    /**
     * Finds records whose new (vault) path equals newFilepath and returns the first match, or null
     * when none match. The old path is logged on a hit.
     */
    private FileRecord getImageFilePathFromDB(String newFilepath) {
        QueryBuilder<FileRecord> builder = PhotoApplication.getDatabase().getRecordDao().queryBuilder();
        builder.where(FilepathDatabaseDao.Properties.newFilepathProperty.eq(newFilepath));
        List<FileRecord> list = builder.list();
        FileRecord fileRecord = null;
        if (list != null && list.size() > 0) {
            fileRecord = list.get(0);
        }
        if (fileRecord != null) {
            Log.d("Old File Path", fileRecord.getOldFilepath());
        }
        return fileRecord;
    }

    /**
     * Saves the original path against the vault path with insertOrReplace, so a later restore can
     * find where the file came from by its vault path.
     */
    private void saveinDB(long rowId, String oldMediaFilePath, String encryptedFilePath) {
        AbstractDao daoSession = PhotoApplication.getDatabase().getRecordDao();
        FileRecord fileRecord = new FileRecord(rowId, oldMediaFilePath, encryptedFilePath);
        if (daoSession != null) {
            daoSession.insertOrReplace(fileRecord);
        }
    }

    /**
     * Creates and shows a user-cancellable dialog only while the activity is alive, so a finishing
     * activity gets no window.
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
        // Exceptions from showing the dialog are only logged, so the background work still runs.
        if (posList != null && posList.size()>0) {
            try {
                showDialog();
            } catch (Exception e) {
                Log.d("Progress Issue", e.toString());
            }
        }
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Vault photo directory, resolved once per run and used as the parent of the encoded name
        // in a plain-move hide.
        final File mneImageFile = StorageUtils.getGallryVaultPhotoStorageDir(mContext);
        for(int i=0;i<posList.size();i++) {
            try {
                int pos=posList.get(i);
                // Out-of-range positions are skipped instead of failing. For example, position 5
                // with a 5-item list is ignored.
                if (pos >= mMedisStorePhotoArrayList.size()) {
                    continue;
                }
                long rowId;
                String oldMediaFilePath = mMedisStorePhotoArrayList.get(pos).uri;
                rowId = mMedisStorePhotoArrayList.get(pos).rowId;

                // A rowId below 1, such as 0 or -1, is replaced by the current time in
                // milliseconds, so saveinDB still gets a positive id.
                if (rowId < 1) {
                    rowId = System.currentTimeMillis();
                }

                if (commingFromPrivate) {
                    File publicAlbumFile;
                    // In restore mode the item's uri is its vault path, and it is matched against
                    // a record's new path.
                    FileRecord fileRecord = getImageFilePathFromDB(oldMediaFilePath);
                    publicAlbumFile = GalleryVaultDbUtility.getPublicImageAlbumStorageDir(mContext);

                    if (fileRecord != null) {
                        String originalFilePath = fileRecord.getOldFilepath();
                        try {
                            // The MediaStore entry for the vault path is deleted even when the
                            // move fails. The record is kept in that case, so the original path
                            // stays findable.
                            boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                            ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);

                            if (move) {
                                mediaScanner.scan(originalFilePath);
                                //deletes the original instance from the DB
                                deleteFromDB(fileRecord);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("@VAULT",e.toString());
                        }

                    }

                    else {
                        // Without a record the destination is rebuilt from the file name. The text
                        // after the last slash is decoded and placed in the public image album.
                        Log.d("ha_tun_tun_baaje","async task 127");
                        try {
                            // When ThemeUtils.isR() is true the stored value is a content Uri. It
                            // is first resolved to a file path before the name is cut from it, and
                            // RootHelper.decode is used instead of StorageUtils.decode.
                            if (ThemeUtils.isR()) {
                                oldMediaFilePath= RootHelper.getPathFromUri(mContext,Uri.parse(oldMediaFilePath));
                                // For example, a resolved path ending in /abc gives fileName abc,
                                // and the destination is the album path plus "/" plus the decoded
                                // abc.
                                String fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);
                                String originalFilePath = publicAlbumFile.getPath() + "/" + RootHelper.decode(fileName, 17);
                                Log.d("23sep",String.valueOf(originalFilePath));
                                boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                                ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);
                                Log.d("ha_tun_tun_baaje",oldMediaFilePath+"old path");
                                Log.d("ha_tun_tun_baaje",originalFilePath+" new file path");
                                Log.d("ha_tun_tun_baaje",String.valueOf(move)+" moved value");
                                if(move){
                                    mediaScanner.scan(originalFilePath);
                                } else {
                                    // If the plain move fails, the copy goes through the content
                                    // Uri and the source document is deleted once the copy succeeds,
                                    // so the item does not stay in both places.
                                    File restoredFile = com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.parse(mMedisStorePhotoArrayList.get(pos).uri),originalFilePath);
                                    if (restoredFile != null) {
                                        DocumentFile documentFile = DocumentFile.fromSingleUri(mContext,Uri.parse(mMedisStorePhotoArrayList.get(pos).uri));
                                        documentFile.delete();
                                    }
                                }

                            }else {
                                // Otherwise the stored value is already a file path, so the name
                                // is taken from it directly.
                                String fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);
                                String originalFilePath = publicAlbumFile.getPath() + "/" + StorageUtils.decode(fileName, 17);
                                Log.d("23sep",String.valueOf(originalFilePath));

                                boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                                ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);
                                Log.d("ha_tun_tun_baaje",oldMediaFilePath+"old path");
                                Log.d("ha_tun_tun_baaje",originalFilePath+" new file path");
                                Log.d("ha_tun_tun_baaje",String.valueOf(move)+" moved value");
                                if(move){
                                    mediaScanner.scan(originalFilePath);
                                }else{
                                    // Same fallback as the R branch: copy through the item's Uri,
                                    // then delete the source document only when a file came back.
                                    File restoredFile = com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.parse(mMedisStorePhotoArrayList.get(pos).uri),originalFilePath);
                                    if (restoredFile != null) {
                                        DocumentFile documentFile = DocumentFile.fromSingleUri(mContext,Uri.parse(mMedisStorePhotoArrayList.get(pos).uri));
                                        documentFile.delete();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    Log.d("ha_tun_tun_baaje","async task 154");
                    // Hiding starts from the name after the last slash. For example, /DCIM/a.jpg
                    // gives a.jpg, and repPath becomes the vault directory plus "/" plus the
                    // encoded a.jpg.
                    String fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);
                    String repPath = mneImageFile + "/" + StorageUtils.encode(fileName, 17);

                    try {
                        // This path copies through a Uri into the hider image directory. It saves
                        // no record, unlike the plain move below.
                        if(isHideInAndroid11){
                            Log.d("23sep","137");
                            try {
                                // The stored value may be a content Uri (on R and later); the copy
                                // reads through it and the name comes from the file path it resolves to.
                                Uri source = oldMediaFilePath.startsWith("content:") ? Uri.parse(oldMediaFilePath) : Uri.fromFile(new File(oldMediaFilePath));
                                File file = new File(RootHelper.getPathFromUri(mContext, source));
                                String enName = StorageUtils.encode(file.getName(), 17);
                                // The destination is the hider image directory plus the encoded
                                // name of the resolved file, not of the raw stored string.
                                String found=UtilsCommonKt.getPathForAndroid11HiderxImages(mContext)+"/"+ enName;
                                File blankFile = com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext, source, found);
                                Log.d("23sep",blankFile+"  154  "+found);
                                // Only after the copy returns a file is the source's MediaStore
                                // image row deleted and its old path rescanned, so galleries drop
                                // it.
                                if (blankFile != null) {
                                    Uri contentUri = Utils.getImageContentUri(mContext, file);
                                    mContext.getContentResolver().delete(contentUri, null, null);
                                    Utils.scanMediaFile(mContext, file.getPath());
                                }
                                // The destination is scanned whether or not the copy produced a
                                // file.
                                if(mediaScanner!=null)
                                    mediaScanner.scan(found);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.d("@VAULT",e.toString());
                            }
                        }else {
                            Log.d("23sep","171");
                            // Plain move into the vault directory. On success the old path's
                            // MediaStore row is removed, the new path is scanned and the
                            // old-to-new mapping is saved for a later restore.
                            boolean move = StorageUtils.move(oldMediaFilePath, repPath);
                            Log.d("23sep", String.valueOf(move));

                            if (move) {
                                ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);
                                mediaScanner.scan(repPath);

                                saveinDB(rowId, oldMediaFilePath, repPath);
                            }else {

                                // When the plain move fails, the item is copied through its Uri
                                // into the hider directory instead. The source document is deleted
                                // when that returns a file, and no record is saved.
                                String fileName1 = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);
                                String enName = StorageUtils.encode(fileName1, 17);
                                String found=UtilsCommonKt.getPathForAndroid11HiderxImages(mContext)+"/"+ enName;

                                File blankFile = com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext,Uri.parse(mMedisStorePhotoArrayList.get(pos).uri),found);
                                Log.d("23sep",  ""+blankFile+ " bn ki value");
                                if (blankFile != null) {
                                    DocumentFile documentFile = DocumentFile.fromSingleUri(mContext,Uri.parse(mMedisStorePhotoArrayList.get(pos).uri));
                                    documentFile.delete();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("@VAULT",e.toString());
                    }
                }


            } catch (IndexOutOfBoundsException e) {
                // An index failure for one position is logged, and the loop continues with the
                // next position.
                Log.d("@VAULT INDEX ISSUE", e.toString());
            }

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the UI thread after the loop. The dialog is dismissed before the listener
        // receives the unchanged posList.
        dismissProgressDailog();
        mIMovedFilelistener.onMovedFileSuccessfully(posList);
    }

}
