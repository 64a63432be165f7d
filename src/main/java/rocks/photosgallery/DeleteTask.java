/*
 * Moves media items into the app's trash directory on a background thread while a progress dialog
 * is shown. It then hands the whole list to MediaUtils.deleteMediaList and tells the callback when
 * it is done. The constructor opens the dialog at once, so it runs on the thread that creates the
 * task. setReplaceExisting must be called before execute for its flag to reach the background
 * work. deleteMediaList reports progress back through onProgress, and onPostExecute calls the
 * callback and dismisses the dialog even when the work threw.
 */
package rocks.photosgallery;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.DeleteProgressDialog;
import com.ixrovel.themelibrary.OnDeleteUpdateListener;

import java.util.ArrayList;

import dialogs.FileUtils;
import app.media3.MediaUtils;
import app.folders.MediaPathResolver;

public class DeleteTask extends AsyncTask implements OnDeleteUpdateListener {
    private DeleteCallback callback;
    private Context context;
    private DeleteProgressDialog progressDialog;

    private ArrayList<MediaStoreData> mediaItems;
    /**
     * Chooses how the trash path is built, and is passed as both trailing flags to
     * deleteMediaList.
     */
    private Boolean moveMode;

    private boolean replaceExisting = false;


    public DeleteTask(Context context, DeleteCallback callback, ArrayList<MediaStoreData> mediaItems, Boolean moveMode) {
        this.context = context;
        this.mediaItems = mediaItems;
        this.moveMode = moveMode;
        this.callback = callback;
        progressDialog = new DeleteProgressDialog(context);
        progressDialog.startDeleting();
    }

    /**
     * Returns this so the call can be chained between construction and execute.
     */
    public DeleteTask setReplaceExisting(boolean replaceExisting) {
        this.replaceExisting = replaceExisting;
        return this;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // With a null list, no file is touched and deleteMediaList is skipped, but onPostExecute
        // still reports completion.
        if (this.mediaItems != null) {
            try {
                for (MediaStoreData box : this.mediaItems) {
                    if (moveMode) {
                        //1 step copy the file to trash folder
                        String uriString = box.uri;
                        // In move mode the uri is first resolved to a file path. The trash name is
                        // that path's file name passed through FileUtils.caesarDecrypt with key
                        // 17.
                        String path = MediaPathResolver.getPathFromUri(context, Uri.parse(uriString));
                        String fileEncrypted = FileUtils.caesarDecrypt(FileUtils.getFileName(path), 17);
                        String newPath = FileUtils.getTrashDir(context) + "/" + fileEncrypted;

                        // If the rename fails, the content is copied from the uri and the source
                        // document is deleted once the copy succeeds, so the item still ends up in the trash.
                        boolean renamed = FileUtils.renameAndRemoveFromMediaStore(context, path, newPath);
                        if (!renamed) {
                            String fileEncrypt = FileUtils.caesarDecrypt(FileUtils.getFileName(path), 17);
                            String newPathCopy = FileUtils.getTrashDir(context) + "/" + fileEncrypt;
                            if (FileUtils.copyUriToFile(context, Uri.parse(box.uri), newPathCopy) != null) {
                                // The source is deleted only when copyUriToFile returns non-null,
                                // so a failed copy leaves the original in place.
                                DocumentFile.fromSingleUri(context, Uri.parse(box.uri)).delete();
                            }
                        }
                    } else {
                        // Outside move mode, the file name is taken directly from the uri string,
                        // with no path lookup or name change.
                        String name = FileUtils.getTrashDir(context) + "/" + FileUtils.getFileName(box.uri);
                        boolean renamed = FileUtils.renameAndRemoveFromMediaStore(context, box.uri, name);
                        if (!renamed) {
                            if (FileUtils.copyUriToFile(context, Uri.parse(box.uri), name) != null) {
                                DocumentFile.fromSingleUri(context, Uri.parse(box.uri)).delete();
                            }
                        }
                    }

                }
                // Runs once, after every item has been handled, with this task as the progress
                // listener that drives onProgress.
                MediaUtils.deleteMediaList(context, replaceExisting, this.mediaItems, this,moveMode,moveMode);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        // Runs on the main thread after doInBackground returns, so the callback can touch the UI.
        super.onPostExecute(o);
        if (callback!=null) callback.onDeleteComplete();
        if (progressDialog!=null)progressDialog.dismiss();
    }

    @Override
    public void onProgress(int position, int total) {
        // Invoked by deleteMediaList; it shows the current position out of the total on the
        // dialog.
        if (progressDialog!=null)progressDialog.setValues(position, total);
    }
}
