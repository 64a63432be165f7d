/*
 * Shows event stickers in a two-column grid. The sticker list comes from a StickerViewModel keyed
 * by imageRequestKey, and each list it emits builds a new adapter. A tap on a sticker's share area
 * calls onStickerClick, which shares the file if the sticker is already in the sticker directory
 * and otherwise starts a StickerDownloadTask for its url.
 */
package rocks.EventsStickers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.api.R;
import com.ixrovel.themelibrary.ThemeUtils;

import stickers.Sticker;
import stickers.StickerDownloadTask;
import stickers.StickerUtils;
import stickers.StickerViewModel;

import app.media3.MediaUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import rocks.photosgallery.AdSupportActivity;

public class EventsStickerActivity extends AdSupportActivity implements StickerClickListener {

    ArrayList<Sticker> stickers;
    private Toolbar toolbar;
    RecyclerView recyclerView;

    public String imageRequestKey = "get_images";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the window and layout inflation pick it
        // up.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(com.ixrovel.photosgallery.R.layout.activity_events_sticker);
        bindViews();
        setupToolbar();
        // Stickers are requested only when StickerUtils allows it. Otherwise the grid stays empty.
        if (StickerUtils.canLoadStickers(getApplicationContext())) {
            // The observer is tied to this activity's lifecycle, and each emitted list replaces
            // the adapter through showStickers.
            ViewModelProviders.of(this).get(StickerViewModel.class).getStickers(imageRequestKey).observe(this, this::showStickers);
        }
    }


    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView =  (RecyclerView) findViewById(com.ixrovel.photosgallery.R.id.rv_photo);
    }

    /**
     * Takes a raw ArrayList and assigns it to the typed field without a check. Every element is
     * expected to be a Sticker.
     */
    private void showStickers(ArrayList stickerItems) {
        stickers = stickerItems;
        GridLayoutManager layoutManager = new GridLayoutManager(EventsStickerActivity.this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // This activity acts as both the context and the click listener for the adapter.
        recyclerView.setAdapter(new StickerAdapter(this, stickers, this));
    }

    private void setupToolbar() {
        toolbar.setTitle(getResources().getString(R.string.label_sticker));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((view) -> onNavigationClick(view));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onStickerClick(String url, int position) {
        File stickerDirectory = StickerDownloadTask.getStickerDirectory(getApplicationContext());
        // Finding the sticker also shares it, as a side effect of isStickerDownloaded.
        boolean found = isStickerDownloaded(stickerDirectory, url);
        if (!found) {
            // A new task is created for each click.
            StickerDownloadTask stickerDownloadTask = new StickerDownloadTask(this);
            stickerDownloadTask.execute(toUrl(url));
        }
    }

    /**
     * A file matches when its name is the last path segment of the url. The first match ends the search. A
     * missing or unreadable directory makes listFiles return null, which gives false.
     */
    public boolean isStickerDownloaded(File stickerDirectory, String url) {
        File[] files = stickerDirectory.listFiles();
        boolean exists = false;
        if(files != null) {
            for (File file: files) {
                String fileName = file.getName();
                // Example: the url "…/events/cake.png" matches a file named "cake.png", because
                // the url ends with "/cake.png".
                if (url.endsWith("/" + fileName)) {
                    exists = file.exists();
                    if (exists) {
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.add(file.getAbsolutePath());
                        // Shares the single matching file at once. This is why a sticker that is
                        // already downloaded is not fetched again.
                        MediaUtils.shareImages(this, imageList);
                    }
                    // Only the first file whose name matches is checked.
                    break;
                }
            }
        }
        return exists;
    }

    /**
     * Returns null when the string is not a valid URL, after printing the stack trace.
     */
    protected URL toUrl(String s) {
        try {
            return new URL(s);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

}
