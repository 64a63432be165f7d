/*
 * Shows sticker images in a two-column grid and shares a sticker when its share control is tapped.
 * When the device is online, onCreate asks StickersViewModel for the list from the "get_images"
 * endpoint and builds a new adapter on every LiveData update; when offline, the grid stays empty.
 * Sharing first looks in the sticker folder for a file named after the URL's last segment and
 * shares it directly. Only when no such file is found does it start a DownloadAsync, which saves
 * the image and shares it itself.
 */
package com.ixrovel.EventsStickers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rocks.photosgallery.AdSupportActivity;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.ui.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class EventsStickerActivity extends AdSupportActivity implements ShareStickerEventListener {

    private Toolbar toolbar;
    RecyclerView stickersRecyclerView;
    /**
     * Appended to the repository's base URL to form the request address.
     */
    public String api="get_images";
    ArrayList<StickersModel> allStickers;

    /**
     * Must run after setContentView, and before setUpToolbar, which uses the toolbar field set
     * here.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        stickersRecyclerView = findViewById(com.ixrovel.photosgallery.R.id.rv_photo);
    }

    private void setUpToolbar() {
        toolbar.setTitle(getResources().getString(R.string.label_sticker));
        this.setSupportActionBar(toolbar);
        // setSupportActionBar has just been called, so the action bar is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((View v) -> onBackPressed());

    }

    // Shares an already downloaded copy of the sticker instead of downloading it again
    public boolean isFileAlreadyDownloaded(File dir, String shareFilePathUrl) {
        boolean alreadyDownloaded = false;
        // listFiles returns null when the folder is missing or is not a directory; the loop is
        // then skipped and false is returned, which leads to a download.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // A file counts as a match when its name is the last path segment of the url.
                if (shareFilePathUrl.endsWith("/" + file.getName())) {
                    if (file.exists()) {
                        alreadyDownloaded = true;
                        ArrayList<String> shareImagePath = new ArrayList<>();
                        shareImagePath.add(file.getAbsolutePath());
                        Utils.shareMultiplePhotos(EventsStickerActivity.this, shareImagePath);
                    }
                    // The loop stops at the first name match even if that file no longer exists,
                    // and the method then returns false.
                    break;
                }
            }
        }
        return alreadyDownloaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(com.ixrovel.photosgallery.R.layout.activity_events_sticker);

        initViews();
        setUpToolbar();
        if (ThemeUtils.isDeviceOnline(getApplicationContext())) {
            StickersViewModel stickersViewModel = ViewModelProviders.of(this).get(StickersViewModel.class);
            // LiveData delivers its current value when the observer becomes active: first the list
            // returned at once (empty on a first fetch), then the filled list once the response
            // arrives. Each delivery installs a fresh layout manager and adapter.
            stickersViewModel.getAllImagesUrl(api).observe(this, stickersModelList -> {
                allStickers = stickersModelList;
                stickersRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                stickersRecyclerView.setAdapter(new StickersAdapter(this, allStickers, this));
            });

        }
    }

    /**
     * Left empty; this screen has no multi-select mode.
     */
    @Override
    public void onMultiSelectShareEnable(int action) {

    }

    @Override
    public void shareSticker(String shareUrl, int position) {
        // The application context is enough here because only a file path is needed.
        File privateStorageDir = DownloadAsync.getPrivateStickerStorageDir(getApplicationContext());
        if (!isFileAlreadyDownloaded(privateStorageDir, shareUrl)) {
            new DownloadAsync(this).execute(stringToURL(shareUrl));
        }
    }

    /**
     * Returns null when the string is not a valid URL.
     */
    protected URL stringToURL(String sharedImageUrl) {
        URL url = null;
        try {
            url = new URL(sharedImageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }
}
