/*
 * An AsyncTask that moves MediaStoreData items into the trash folder while a DeleteProgressDialog,
 * started in the constructor, shows progress. For each item, doInBackground tries
 * StorageUtils.move. If that returns false, it writes the content to the trash path through
 * moveHiddenVideoHider and deletes the source DocumentFile. Items from the private area have their
 * path resolved from the uri and their name decoded first. The items that did not throw are passed
 * in one call to MediaUtils.deleteMediaList, which reports back through onProgress. onPostExecute
 * notifies the listener and dismisses the dialog, and setAndroidRType must be called before
 * execute for its value to apply.
 */
package com.ixrovel.photosgallery;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.utils.StorageUtils;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.DeleteProgressDialog;
import com.ixrovel.themelibrary.OnDeleteUpdateListener;

import java.util.ArrayList;

public class MoveAsyncTask extends AsyncTask implements OnDeleteUpdateListener {

    private ArrayList<MediaStoreData> mFilePathList;
    private FileDeleteListener mFileDeleteListener;
    /**
     * Read only in doInBackground, where it is passed to deleteMediaList.
     */
    private boolean androidRType = false;
    private Boolean comingFromPrivate;
    private DeleteProgressDialog deleteProgressDialog;
    private Context mContext;

    public MoveAsyncTask(Context targetContext,FileDeleteListener mFileDeleteListener, ArrayList<MediaStoreData> mFilePathList,Boolean comingFromPrivate) {

        mContext = targetContext;
        this.mFilePathList = mFilePathList;
        this.comingFromPrivate = comingFromPrivate;

        this.mFileDeleteListener = mFileDeleteListener;
        deleteProgressDialog = new DeleteProgressDialog(mContext);
        // The dialog is started here, before execute, and dismissed only in onPostExecute.
        deleteProgressDialog.startDeleting();

    }

    @Override
    protected Object doInBackground(Object[] objects) {

        // With a null list no work is done, but onPostExecute still notifies the listener and
        // dismisses the dialog.
        if(mFilePathList!=null)
        {
            try {
                ArrayList<MediaStoreData> movedList = new ArrayList<>();
                for (MediaStoreData path : mFilePathList) {
                  try {
                    // A null value counts as false here.
                    if(Boolean.TRUE.equals(comingFromPrivate))
                    {
                        // decode the stored file name before moving it to the trash
                        String imagePath = RootHelper.getPathFromUri(mContext, Uri.parse(path.uri));
                        // For private items, path.uri is first resolved to a file path so the
                        // stored file name can be read and decoded.
                        String imageName = StorageUtils.getFileNameFromPath(imagePath);
                        imageName = StorageUtils.decode(imageName, 17);
                        String trashPath = StorageUtils.getTrashPath(mContext) + "/"+ imageName;
                        // If the plain move fails, the trash path is rebuilt the same way, the
                        // content is written there from the content uri, and the source is deleted
                        // through DocumentFile.
                        if (!StorageUtils.move(mContext,imagePath,trashPath)) {
                            imageName = StorageUtils.getFileNameFromPath(imagePath);
                            imageName = StorageUtils.decode(imageName, 17);
                            trashPath = StorageUtils.getTrashPath(mContext) + "/" + imageName;

                            StorageUtils.moveHiddenVideoHider(mContext, Uri.parse(path.uri), trashPath);
                            DocumentFile fDelete = DocumentFile.fromSingleUri(mContext, Uri.parse(path.uri));
                            fDelete.delete();
                        }
                    }
                    else
                    {
                        // For items that are not private, path.uri is used directly as the source
                        // path and its file name is kept as it is.
                        String trashPath = StorageUtils.getTrashPath(mContext) + "/"+  StorageUtils.getFileNameFromPath(path.uri);
                        if (!StorageUtils.move(mContext,path.uri,trashPath)) {
                            StorageUtils.moveHiddenVideoHider(mContext, Uri.parse(path.uri), trashPath);
                            DocumentFile fDelete = DocumentFile.fromSingleUri(mContext, Uri.parse(path.uri));
                            fDelete.delete();
                        }
                    }
                    // Reached only when no exception was thrown. A failing item is skipped
                    // silently and the loop goes on.
                    movedList.add(path);
                  } catch (Exception e) {
                  }
                }

                // Runs once, after all moves, with the items whose move did not fail. Progress from
                // this step reaches onProgress through this.
                app.media3.MediaUtils.deleteMediaList(mContext,androidRType,movedList,this, Boolean.TRUE.equals(comingFromPrivate),Boolean.TRUE.equals(comingFromPrivate));

            } catch (Exception e) {
            }
        }
        // The result is not used. onPostExecute only hands it to super.
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // The listener is called even when an item failed on an exception.
        if (mFileDeleteListener!=null)
            mFileDeleteListener.onFileDeletionComplete();

        if (deleteProgressDialog != null) {
            deleteProgressDialog.dismiss();
        }

    }

    @Override
    public void onProgress(int progress, int total) {
        if (deleteProgressDialog != null) {
            deleteProgressDialog.setValues(progress,total);
        }
    }

    /**
     * Returns this so the call can be chained between the constructor and execute.
     */
    public MoveAsyncTask setAndroidRType(boolean androidRType) {
        this.androidRType = androidRType;
        return this;
    }
}
