/*
 * Downloads one image on a background thread, decodes it to a bitmap, saves it as a JPEG in an
 * app-specific external folder and shares the saved file. A progress dialog is shown in
 * onPreExecute and cancelled in onPostExecute. doInBackground records the URL in sharedImageUrl so
 * that the save step, which runs on the main thread, can name the file after the URL's last path
 * segment. If the download fails or the data cannot be decoded, no bitmap arrives and nothing is
 * saved or shared.
 */
package com.ixrovel.EventsStickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class DownloadAsync extends AsyncTask<URL, Void, Bitmap> {
    /**
     * Written on the background thread in doInBackground and read in onPostExecute to name the
     * saved file.
     */
    URL sharedImageUrl = null;
    AppCompatActivity context;
    AppProgressDialog appProgressDialog;
    public static String DIRECTORY_NAME = "StickerDir";

    public DownloadAsync(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Returns the StickerDir folder under the app's external Movies files folder. mkdirs returns
     * false when the folder already exists as well as when creation fails, so the same File is
     * returned in every case.
     */
    public static File getPrivateStickerStorageDir(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), DIRECTORY_NAME);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
            return file;
        }
        file.mkdir();
        return file;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is built here rather than in the constructor because it needs the activity
        // and must be created on the main thread.
        appProgressDialog = new AppProgressDialog(context);
        appProgressDialog.show();
    }

    // Saves the bitmap into the sticker directory and shares it
    protected Uri saveImageToInternalStorage(Bitmap bitmap, AppCompatActivity context, URL url) {
        // Get the app's private sticker directory
        File stickerDir = getPrivateStickerStorageDir(context);
        // Named after the URL's last path segment, e.g. ".../img/party.png" becomes "party.png",
        // which is the name isFileAlreadyDownloaded later matches against.
        File stickerFile = new File(stickerDir, FilenameUtils.getName(url.getPath()));
        try {
            // Get the file output stream
            OutputStream stream = new FileOutputStream(stickerFile);

            // Compress bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // Flush the stream
            stream.flush();

            // Close stream
            stream.close();
        } catch (IOException e) { // Catch the exception
            e.printStackTrace();
            // A partial file would later be found by name and shared as already downloaded.
            stickerFile.delete();
            return null;
        }

        // Share and return the saved image Uri
        Uri uri = Uri.parse(stickerFile.getAbsolutePath());
        ArrayList<String> shareImagePath = new ArrayList<>();
        shareImagePath.add(String.valueOf(uri));
        Utils.shareMultiplePhotos(context, shareImagePath);
        return uri;
    }

    @Override
    protected Bitmap doInBackground(URL... params) {
        // Only the first URL is used; the activity always executes the task with a single URL.
        URL url = params[0];
        HttpURLConnection connection = null;
        try {
            // The connection is wrapped by Firebase Performance so the request is timed.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            sharedImageUrl = url;
            connection.connect();
            InputStream inputStream = connection.getInputStream();

            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // decodeStream returns null when the bytes are not a decodable image. The finally
            // block disconnects only after decoding has read the stream.
            return BitmapFactory.decodeStream(bufferedInputStream);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only after an IOException; onPostExecute treats null as "nothing to save".
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The dialog is closed first, so it disappears whether or not a bitmap arrived.
        if (appProgressDialog.isShowing()) {
            appProgressDialog.cancel();
        }
        if (bitmap != null) {
            saveImageToInternalStorage(bitmap, context, sharedImageUrl);
        }
    }
}
