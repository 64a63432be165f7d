/*
 * Background task for one VideoFileInfo. With mUnlock false it moves the file at filePath into the
 * private album directory under an encoded name and records the old path through
 * GalleryVaultDbUtility. With mUnlock true it moves the file back out. Restore uses the stored
 * original path only when a record exists and isAndroid11 is false. Otherwise the destination is
 * the public album plus the decoded file name, and a failed move falls back to copying through the
 * filePath Uri and deleting the source document. onPreExecute shows a progress dialog for a
 * non-empty filePath, and onPostExecute only dismisses it.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import model.FileRecord;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.File;

/**
 * Moves a single video into or out of the private vault
 */
public class MoveSingleVideoFileAsyntask extends AsyncTask<Void, Integer, Void> {
    /**
     * The video to move. filePath is the source on every branch and is parsed as a content Uri
     * when isAndroid11 is set.
     */
    private final VideoFileInfo videoFileInfo;
    private final Activity mContext;
    boolean mUnlock;
    /**
     * When true, restore ignores any stored record and resolves filePath through RootHelper before
     * building the destination.
     */
    boolean isAndroid11;
    private AppProgressDialog mProgressDialog;
    private MediaScanner mediaScanner;

    public MoveSingleVideoFileAsyntask(Activity mContext, VideoFileInfo mVideosFileInfo, boolean unlock,Boolean isAndroid11) {
        this.videoFileInfo = mVideosFileInfo;
        this.mContext = mContext;
        this.mUnlock = unlock;
        this.isAndroid11=isAndroid11;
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
        if (videoFileInfo != null && !TextUtils.isEmpty(videoFileInfo.filePath)) {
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

        // Private album directory, used only as the parent of the encoded name when hiding.
        final File mneImageFile = StorageUtils.getPrivateAlbumStorageDir(mContext);

        try {

            if (videoFileInfo == null)
                return null;

            String oldMediaFilePath = videoFileInfo.filePath;
            if (oldMediaFilePath == null)
                return null;
            // fileId serves as the record id. Below 1 it becomes the current time in milliseconds.
            long rowId = videoFileInfo.fileId;

            if (rowId < 1) {
                rowId = System.currentTimeMillis();
            }

            if (mUnlock) {
                FileRecord fileRecord = GalleryVaultDbUtility.getVideoFilePathFromDB(oldMediaFilePath);
                File publicAlbumFile = GalleryVaultDbUtility.getPublicAlbumStorageDir(mContext);
                // The stored original path is used only when isAndroid11 is false. With
                // isAndroid11 true the else branch runs even when a record exists, and that record
                // is left in place.
                if (fileRecord != null && !isAndroid11) {
                    String originalFilePath = fileRecord.getOldFilepath();
                    try {
                        boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                        // The vault path's MediaStore entry is removed even when the move fails.
                        // The record is deleted only after success.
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
                        // Both branches take the name after the last slash. The isAndroid11 branch
                        // first resolves the content Uri to a file path and uses
                        // RootHelper.decode, while the other uses StorageUtils.decode.
                        String fileName="";
                        String originalFilePath;
                        if (isAndroid11) {
                            oldMediaFilePath = RootHelper.getPathFromUri(mContext, Uri.parse(oldMediaFilePath));
                            fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);

                            // For example, a resolved path ending in /v1 becomes the public album
                            // path plus "/" plus the decoded v1.
                            originalFilePath = publicAlbumFile.getPath() + "/" + RootHelper.decode(fileName, 17);
                        }else {
                            fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);

                            originalFilePath = publicAlbumFile.getPath() + "/" + StorageUtils.decode(fileName, 17);
                        }
                        // On Android 11, oldMediaFilePath now holds the resolved file path, so the
                        // move and the MediaStore delete act on that path rather than on the Uri.
                        boolean move = StorageUtils.move(oldMediaFilePath, originalFilePath);
                        ThemeKt.deleteFromMediaStore(mContext,oldMediaFilePath);

                        if (move) {
                            if (mediaScanner != null)
                                mediaScanner.scan(originalFilePath);
                        } else {
                            // Uses the original file_path Uri, because oldMediaFilePath may have
                            // been replaced by the resolved path above. The source document is
                            // deleted once the copy succeeds so the item is not left in both places.
                            File restoredFile = com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(mContext, Uri.parse(videoFileInfo.filePath), originalFilePath);
                            if (restoredFile != null) {
                                DocumentFile documentFile = DocumentFile.fromSingleUri(mContext, Uri.parse(videoFileInfo.filePath));
                                documentFile.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // Hiding targets the private album directory plus the encoded name and has no Uri
                // fallback. The MediaStore delete, the scan and the record save happen only when
                // the plain move succeeds.
                String fileName = oldMediaFilePath.substring(oldMediaFilePath.lastIndexOf("/") + 1);
                String repPath = mneImageFile + "/" + StorageUtils.encode(fileName, 17);

                try {
                    boolean move = StorageUtils.move(oldMediaFilePath, repPath);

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
        // Only dismisses the dialog. No callback reports whether the move happened.
        dismissProgressDailog();

    }

}
