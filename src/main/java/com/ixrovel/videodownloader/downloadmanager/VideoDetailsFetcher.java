/*
 * Collects the details of one video URL into a VideoDetailsModel in two stages. First a connection
 * reads the content-length header, then a MediaMetadataRetriever reads the duration and a frame
 * over the network. Everything runs on the caller's thread and calls the listener synchronously:
 * onPreFetch first, then onFetched, or onUnFetched when reading fails. The frame and duration are
 * optional, but a missing or unreadable size fails the whole fetch. Calling saveImageCache(true)
 * before fetching also writes the frame to the thumbnail folder.
 */
package com.ixrovel.videodownloader.downloadmanager;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import com.ixrovel.videodownloader.CreateBitmap;
import com.ixrovel.videodownloader.InstaDownloaderApp;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/** Reads a video's size, duration and first frame from its URL, like ImageDetailsFetch does for images. */
public class VideoDetailsFetcher {

    /**
     * Off by default, so imagePath stays null unless a caller opts in.
     */
    private boolean saveImageInCache = false;

    public interface FetchDetailsListenerWithModel {
        void onPreFetch();

        void onFetched(VideoDetailsModel videoDetailsModel);

        void onUnFetched(String message);
    }

    public void saveImageCache(boolean saveImage) {
        saveImageInCache = saveImage;
    }

    public void fetchDetailsModel(String url, FetchDetailsListenerWithModel listener) {
        listener.onPreFetch();
        VideoDetailsModel model = new VideoDetailsModel();
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.connect();
            String size = connection.getHeaderField("content-length");
            connection.getInputStream().close();
            model.link = url;
            model.size = size;
            model.type = "mp4";
            model.title = "instagram_" + System.currentTimeMillis();
            // With no content-length header, parseLong receives null and throws
            // NumberFormatException, which ends in onUnFetched.
            model.formatedSize = Formatter.formatShortFileSize(InstaDownloaderApp.getInstance(), Long.parseLong(size));
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url, new HashMap<>());
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Milliseconds become whole seconds before formatting, so 75000 ms gives 75 s,
                // shown as "01:15".
                if (ms != null) model.duration = DateUtils.formatElapsedTime(Long.parseLong(ms) / 1000);
                model.bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException ignored) {
                // No frame or duration can be read: the sheet shows the video without them.
            } finally {
                // A failure while releasing is swallowed, so it cannot replace details that were
                // already read.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            Bitmap frame = model.bitmap;
            if (saveImageInCache && frame != null) {
                // Runs only when caching is on and a frame was read.
                model.imagePath = new CreateBitmap().saveBitmap(frame, "/.gallery_image_thumbnail");
            }
            listener.onFetched(model);
        } catch (IOException e) {
            listener.onUnFetched(e.getMessage());
        } catch (NumberFormatException | NullPointerException e) {
            listener.onUnFetched(e.getMessage());
        }
    }
}
