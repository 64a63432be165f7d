/*
 * Deletes a list of media entries on a background thread while a progress dialog shows how far the
 * deletion has got. The dialog starts when the task is constructed. MediaUtils.deleteMediaList
 * receives the task itself as its update listener, so onProgress can move the dialog.
 * onPostExecute then tells the DeleteCallback and closes the dialog.
 */
package rocks.photosgallery;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.media3.MediaUtils;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.DeleteProgressDialog;
import com.ixrovel.themelibrary.OnDeleteUpdateListener;

import java.util.ArrayList;

/**
 * Async Task for deleting a media list on a background thread.
 *
 */
public class DeleteMediaTask extends AsyncTask implements OnDeleteUpdateListener
{
    private Context context;
    private ArrayList<MediaStoreData> mediaItems;
    private Boolean trashFlag;
    private boolean forceDelete=false;
    private Boolean notifyFlag;
    private DeleteCallback listener;
    private DeleteProgressDialog progressDialog;

    public DeleteMediaTask(Context context, DeleteCallback listener, ArrayList<MediaStoreData> mediaItems, Boolean trashFlag, Boolean notifyFlag) {

        this.context=context;
        this.mediaItems=mediaItems;
        this.trashFlag=trashFlag;
        this.notifyFlag = notifyFlag;
        this.listener=listener;
        progressDialog = new DeleteProgressDialog(context);
        progressDialog.startDeleting();
    }

    /**
     * Sets the force flag passed on to the delete call.
     */
    public DeleteMediaTask setForceDelete(boolean force)
    {
        // Read in doInBackground, so it must be set before execute; returns this for chaining.
        this.forceDelete=force;
        return this;
    }
    @Override
    protected Object doInBackground(Object[] objects) {
        // A null list skips deletion, but onPostExecute still runs and reports completion.
        if (mediaItems != null) {
            try {
                Log.d("dfjdsd","44");
                // Failures are swallowed so the listener is still notified and the dialog
                // dismissed.
                MediaUtils.deleteMediaList(context, forceDelete, mediaItems, this, trashFlag, notifyFlag);
            } catch (Exception ignored) {

            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o)
    {
        super.onPostExecute(o);
        if(listener!=null)
        {
            // The callback runs before the dialog is dismissed.
            listener.onDeleteComplete();
        }

        if(progressDialog!=null)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int completedItems, int totalItems) {
        if(progressDialog!=null)
        progressDialog.setValues(completedItems,totalItems);
    }
}
