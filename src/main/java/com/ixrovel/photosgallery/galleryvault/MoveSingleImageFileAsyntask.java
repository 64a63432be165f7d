/*
 * Background task for one MediaStoreData item, treating its uri as a plain file path throughout.
 * With mUnlock false it moves the file into the vault photo directory under an encoded name and
 * records the old path. With mUnlock true it moves the vault file back to its stored original
 * path, or into the public image album under its decoded name when no record exists. onPreExecute
 * shows a progress dialog only for an item with a non-empty uri, doInBackground performs the
 * single move, and onPostExecute dismisses the dialog without notifying anyone. Record storage and
 * lookup go through GalleryVaultDbUtility.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import model.FileRecord;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;

/**
 * Moves a single image into or out of the vault
 */
public class MoveSingleImageFileAsyntask extends AsyncTask<Void, Integer, Void> {
    /**
     * The item to move. A null item or a null uri ends doInBackground without doing anything.
     */
    private final MediaStoreData videoFileInfo;
    private final Activity mContext;
    /**
     * True restores from the vault, false hides into it.
     */
    boolean mUnlock;
    private AppProgressDialog mProgressDialog;
    private MediaScanner mediaScanner;

    public MoveSingleImageFileAsyntask(Activity mContext, MediaStoreData mVideosFileInfo, boolean unlock) {
        this.videoFileInfo = mVideosFileInfo;
        this.mContext = mContext;
        this.mUnlock = unlock;
        this.mediaScanner = new MediaScanner(mContext);
    }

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
        if (videoFileInfo != null && !TextUtils.isEmpty(videoFileInfo.uri)) {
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


        final File mneImageFile = StorageUtils.getGallryVaultPhotoStorageDir(mContext);

        try {

            if (videoFileInfo == null)
                return null;

            String oldMediaFilePath = videoFileInfo.uri;
            if (oldMediaFilePath == null)
                return null;
            long rowId = videoFileInfo.rowId;

            // A rowId below 1 is replaced by the current time in milliseconds before it is saved
            // as the record id.
            if (rowId < 1) {
                rowId = System.currentTimeMillis();
            }

            if (mUnlock) {
                // Restore looks up the record by the vault path held in uri.
                FileRecord fileRecord = GalleryVaultDbUtility.getVideoFilePathFromDB(oldMediaFilePath);
                File publicAlbumFile = GalleryVaultDbUtility.getPublicImageAlbumStorageDir(mContext);
                if (fileRecord != null) {
                    String originalFilePath = fileRecord.getOldFilepath();
                    try {
                        boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                        // The MediaStore entry for the vault path is removed whether or not the
                        // move succeeded. The record is deleted only after a successful move.
                        ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);

                        if (move) {
                            if (mediaScanner != null)
                                mediaScanner.scan(originalFilePath);
                            //deletes the original instance from the DB
                            GalleryVaultDbUtility.deleteFromDB(fileRecord);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        // Without a record, the name after the last slash is decoded and the file
                        // is moved into the public image album. For example, a uri ending in /xyz
                        // goes to the album path plus "/" plus the decoded xyz. There is no Uri
                        // fallback when this move fails.
                        String fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);

                        String originalFilePath = publicAlbumFile.getPath() + "/" + StorageUtils.decode(fileName, 17);
                        boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                        ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);

                        if (move) {
                            mediaScanner.scan(originalFilePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Hiding builds the destination as the vault directory plus "/" plus the encoded
                // file name.
                String fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);
                String repPath = mneImageFile + "/" + StorageUtils.encode(fileName, 17);

                try {
                    boolean move = StorageUtils.move(oldMediaFilePath, repPath);

                    // The MediaStore entry is removed and the mapping saved only when the move
                    // succeeded.
                    if (move) {
                        ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);
                        if (mediaScanner != null)
                            mediaScanner.scan(repPath);

                        GalleryVaultDbUtility.saveinDB(rowId, oldMediaFilePath, repPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("@VAULT", e.toString());
                }
            }

        } catch (IndexOutOfBoundsException e) {
            // Logged rather than rethrown, so onPostExecute still dismisses the dialog.
            Log.d("@VAULT INDEX ISSUE", e.toString());
        }


        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Only dismisses the dialog. No result or callback reports whether the move happened.
        dismissProgressDailog();

    }

}
