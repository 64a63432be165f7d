/*
 * Shows the videos held in VideoDataHolder as a horizontal pager and offers a row of actions on
 * the video in view: trim, lock, delete, copy, rename, share, move, open with and details. Almost
 * every action takes the current video to be layoutManager.findFirstVisibleItemPosition() in
 * videoList. Results from other screens come back through onActivityResult, which usually removes
 * that entry and refreshes the adapter. Every removal is followed by notifyDataSetChanged or
 * updateVideos, and an emptied list ends the activity. The "private" and "type" intent extras
 * decide whether filePath is treated as a plain file path or as a content URI.
 */
package rocks.FullScreenVideos;

import dialogs.FileRenameListener;
import dialogs.DialogUtils;
import dialogs.FileUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.folders.MediaPathResolver;
import helpers.MediaStoreUtils;
import app.media3.PrefKeys;
import app.mediafiles.MoveFilesTask;
import app.mediafiles.TempValueChecker;
import app.state2.TrashEntry;
import audio.focus.VideoPlayer;

import com.ixrovel.DatabaseforTrash;
import com.ixrovel.DeleteDialog;
import com.ixrovel.api.R;
import com.ixrovel.datalibrary.Activicty.MoveToAndCopyToActivity;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.MediaInfoFactory;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.SnapToBlock;
import com.ixrovel.themelibrary.ThemeModel;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.FullScreenButtonAdapter;
import com.ixrovel.themelibrary.adapter.FullScreenType;
import com.ixrovel.themelibrary.coroutines.Presenter;
import com.ixrovel.themelibrary.crosspromotion.AppPromotion;
import com.ixrovel.themelibrary.extensions.RecyclerViewKt;
import com.ixrovel.themelibrary.ui.TheameDialogUtility;

import callbacks.DeleteCallback;

import adapters.VideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import toast.ToastUtils;

import rocks.photosgallery.BaseAdsActivity;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;

/**
 * Implements ScreenToggleListener so that VideoAdapter can call onSystemUiHidden and
 * onSystemUiShown when playback toggles the chrome.
 */
public class FullScreenVideosActivtity extends BaseAdsActivity implements VideoAdapter.ScreenToggleListener {

    RecyclerView recyclerView;
    VideoAdapter adapter;
    /**
     * Read from VideoDataHolder once in onCreate and may be null. When it is null or empty,
     * adapter and layoutManager are never created, and the null checks in the action methods
     * depend on that.
     */
    List<VideoFileInfo> videoList;
    /**
     * Its first visible position is used throughout as "the video on screen". Most reads call
     * findFirstVisibleItemPosition again rather than caching it, so they follow the current
     * scroll.
     */
    LinearLayoutManager layoutManager;
    /**
     * Comes from the "private" extra. It hides the scroll button, and on Android R and later it
     * means filePath holds a URI that MediaPathResolver must turn into a path.
     */
    boolean isPrivate;

    RecyclerView fullScreenButtonsView;
    View bottomViewHolder;
    /**
     * The SAF and plain-file deletion branches append the index of each entry they remove here.
     */
    ArrayList<Integer> deletedPositions = new ArrayList<>();
    /**
     * Comes from the "type" extra. When true, filePath is parsed as a URI and handled through
     * DocumentFile or the R-type share helper.
     */
    private boolean isSafMode;
    private ThemeModel themeModel;

    private ImageView scrollButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be applied before super.onCreate and setContentView so that the inflated
        // views pick it up. One package name uses ThemeUtils, and any other uses the remote-config
        // theme model.
        String appPackageName = getPackageName();
        if (Objects.equals(appPackageName, "com.ixrovel.photosgallery")) {
            ThemeUtils.onActivityCreateSetTheme(this);
        } else {
            themeModel = RemotConfigUtils.getThemeModel(this);
            setTheme(themeModel);
        }

        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.edit_bototm_bg));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.edit_bototm_bg));
        setContentView(com.ixrovel.photosgallery.R.layout.activity_full_screen_videos_activtity);

        recyclerView = findViewById(R.id.recycler_view);
        fullScreenButtonsView = findViewById(com.ixrovel.photosgallery.R.id.rvFullScreenVideo);
        bottomViewHolder = findViewById(com.ixrovel.photosgallery.R.id.bottomview_holder);
        scrollButton = findViewById(com.ixrovel.photosgallery.R.id.scrollButton);

        // The caller must fill VideoDataHolder before starting this activity, because nothing is
        // loaded here.
        videoList = VideoDataHolder.getVideos();
        isPrivate = getIntent().getBooleanExtra("private", false);
        isSafMode = getIntent().getBooleanExtra("type", false);

        // The pager is built only when there is at least one video. Otherwise layoutManager stays
        // null, and later guards check for that.
        if (videoList != null && videoList.size() > 0) {
            // "pos" defaults to 0, so without the extra the pager opens on the first video.
            int pos = getIntent().getIntExtra("pos", 0);
            adapter = new VideoAdapter(this, videoList, this);
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);

            // The snap helper gets a block size of 1. The rest of the class reads the first
            // visible item as the current one, which expects a single video per page.
            SnapToBlock snapToBlock = new SnapToBlock(1);
            snapToBlock.attachToRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(pos);
            // Setting selectedPosition before any snap event tells the adapter which item starts
            // as active.
            adapter.selectedPosition = pos;
            snapToBlock.setSnapBlockCallback(new SnapToBlock.SnapBlockCallback() {
                @Override
                public void onBlockSnap(int snapPosition) {
                    // Both snap callbacks share this guard. Whichever fires first updates
                    // selectedPosition and rebinds, and the second becomes a no-op, which avoids a
                    // second full notifyDataSetChanged.
                    if (adapter.selectedPosition == snapPosition) return;
                    adapter.selectedPosition = snapPosition;
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onBlockSnapped(int snapPosition) {

                    if (adapter.selectedPosition == snapPosition) return;
                    adapter.selectedPosition = snapPosition;
                    adapter.notifyDataSetChanged();
                }
            });

            // Both overrides only delegate to super and add no behavior.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        fullScreenButtonsView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The button adapter decides which buttons to show from the private and SAF flags. Each
        // tap is sent to handleButtonAction.
        fullScreenButtonsView.setAdapter(new FullScreenButtonAdapter(this, isPrivate, isSafMode, false, this::handleButtonAction));
        // The arrow that scrolls the button row is hidden in private mode.
        if (isPrivate) {
            scrollButton.setVisibility(View.GONE);
        } else {
            scrollButton.setVisibility(View.VISIBLE);
        }
        scrollButton.setOnClickListener(this::scrollToNextVideo);

        // Tracks whether the button row is at its start or its end. This flips the arrow by 0 or
        // 180 degrees and sets the direction scrollToNextVideo moves in.
        fullScreenButtonsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (RecyclerViewKt.getFirstCompletelyVisibleItemPosition(recyclerView) == 0) {
                    scrolledToEnd = false;
                    scrollButton.setRotation(0);

                }
                // When every button fits on screen, both checks pass, and this one runs second, so
                // scrolledToEnd ends true and the arrow points back.
                if (RecyclerViewKt.getLastCompletelyVisibleItemPosition(recyclerView) >= fullScreenButtonsView.getAdapter().getItemCount() - 1) {
                    scrolledToEnd = true;
                    scrollButton.setRotation(180);

                }
            }
        });
        loadAds();
    }

    /**
     * Written only by the button row's scroll listener and read by scrollToNextVideo to choose the
     * scroll direction.
     */
    private boolean scrolledToEnd = false;

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so the adapter's player does not outlive
        // the activity.
        releasePlayer();
        super.onDestroy();
    }


    /**
     * Rename flow for versions before Android R, reached from the RENAME button and from request
     * code 1878. It returns without a dialog when there is no list, no visible item or an empty
     * path, and shows an error toast when the file is missing.
     */
    private void saveCopy() {
        if (videoList == null || layoutManager == null || layoutManager.findFirstVisibleItemPosition() <= -1 || TextUtils.isEmpty(videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath)) {
            return;
        }
        File inputfile = new File(videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath);
        if (!inputfile.exists()) {
            ToastUtils.error(this, "File is Not exists").show();
            return;
        }
        DialogUtils.showRenameDialog(this, videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath, new FileRenameListener() {
            @Override
            public void onFileRenamed(String renamedPath) {
                // Keeps the folder and extension and swaps only the base name. For example,
                // renaming /sdcard/Movies/a.mp4 to "b" gives /sdcard/Movies/b.mp4, provided the
                // extension helper returns "mp4".
                final String newFilePath = inputfile.getParent() + "/" + renamedPath + "." + DialogUtils.getFileExtension(inputfile);
                // The rename runs in the Presenter's doInBackground, and the scan and list update
                // run in onPostExeCute.
                Presenter presenter = new Presenter(new Presenter.OnCoroutineScope() {
                    @Override
                    public void onPreExeCute() {

                    }

                    @Override
                    public void doInBackground() {
                        // Renames the file that was visible when the rename dialog was opened.
                        FileUtils.renameToE(inputfile.getPath(), newFilePath);
                    }

                    @Override
                    public void onPostExeCute() {
                        try {
                            // Only the existence checks below decide whether the rename is
                            // reported and the list entry is replaced.
                            new MediaScanner(getBaseContext()).scan(newFilePath);
                            File newFile = new File(newFilePath);
                            if (newFile.exists() && !inputfile.exists()) {
                                Toast.makeText(getBaseContext(), "File saved successfully", Toast.LENGTH_SHORT).show();
                                // replaceVideoAt writes into whichever slot is first visible when
                                // this callback runs.
                                replaceVideoAt(videoList, newFile);
                            }
                        } catch (Throwable err) {

                        }
                    }
                });
                presenter.startTask();

            }

            @Override
            public void onClickCancel() {
                // nothing
            }
        });

    }

    /**
     * Builds a new VideoFileInfo for the renamed file. Name, path and metadata come from newFile.
     * Created time, directory, tag, id, playback position and bucket are copied from the entry at
     * the current first visible position. It then replaces that slot, pushes the list to the
     * adapter and scrolls back to it.
     */
    private void replaceVideoAt(List<VideoFileInfo> videos, File newFile) {

        VideoFileInfo oldVideo = new VideoFileInfo();
        oldVideo.fileName = newFile.getName();
        oldVideo.filePath = newFile.getAbsolutePath();
        oldVideo.setFindDuplicate(false);
        oldVideo.setFileInfo(MediaInfoFactory.createInfoFromMetadata(newFile, 0));
        oldVideo.createdTime = videoList.get(layoutManager.findFirstVisibleItemPosition()).createdTime;
        oldVideo.directory = videoList.get(layoutManager.findFirstVisibleItemPosition()).directory;
        oldVideo.newTag = videoList.get(layoutManager.findFirstVisibleItemPosition()).newTag;
        oldVideo.fileId = videoList.get(layoutManager.findFirstVisibleItemPosition()).fileId;
        oldVideo.playbackPosition = videoList.get(layoutManager.findFirstVisibleItemPosition()).playbackPosition;
        oldVideo.bucketName = videoList.get(layoutManager.findFirstVisibleItemPosition()).bucketName;

        videos.set(layoutManager.findFirstVisibleItemPosition(), oldVideo);

        adapter.updateVideos(videos);
        recyclerView.scrollToPosition(layoutManager.findFirstVisibleItemPosition());
    }


    /**
     * The callback's flag picks the path. true takes the permanent-delete branches, and false
     * moves the file to the trash. Both act on the position captured when the dialog was opened.
     */
    private void showDeleteDialog(final Activity context, int position) {
        new DeleteDialog(context, getResources().getString(R.string.delete) + " " + getResources().getString(R.string.videos), getResources().getString(R.string.delete_full_screen_alert_content), new DeleteCallback() {
            @Override
            public void onResult(Boolean isDelete) {
                if (isDelete) {
                    // On Android R and later, ordinary files are handed to
                    // deleteSingleItemFromPathRVideo, and videoList is not changed here. The
                    // request code 1875 handler is where the current entry is removed after
                    // RESULT_OK.
                    if (AndroidRKt.isR() && !isSafMode && !isPrivate) {
                        try {
                            AndroidRKt.deleteSingleItemFromPathRVideo(videoList.get(position).filePath, FullScreenVideosActivtity.this);
                        } catch (Exception e) {
                            //nothing
                        }


                    } else if (isSafMode) {
                        try {
                            // In SAF mode filePath is a URI string. If delete() returns false, a
                            // toast is shown and the list stays as it was.
                            DocumentFile fileDoc = DocumentFile.fromSingleUri(FullScreenVideosActivtity.this, Uri.parse(videoList.get(position).filePath));
                            if (!fileDoc.delete()) {
                                Toast.makeText(getApplicationContext(), "Deletion Failed :" + videoList.get(position).filePath, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The path is read before remove(), because removal shifts later
                            // entries down by one.
                            String deletedPath = videoList.get(position).filePath;
                            deletedPositions.add(position);
                            videoList.remove(position);

                            // An emptied list ends the activity with RESULT_OK. A non-empty list
                            // just rebinds the pager.
                            if (videoList.size() > 0) {
                                adapter.notifyDataSetChanged();
                            } else {
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                            ToastUtils.success(getApplicationContext(), getResources().getString(R.string.deleted_successful_toast)).show();
                            new MediaScanner(FullScreenVideosActivtity.this).scan(deletedPath);
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            File delFile;

                            // Private videos on Android R and later store a URI, so it is resolved
                            // to a file path before File.delete is used.
                            if (isPrivate && AndroidRKt.isR()) {
                                delFile = new File(MediaPathResolver.getPathFromUri(FullScreenVideosActivtity.this, Uri.parse(videoList.get(position).filePath)));
                            } else {
                                delFile = new File(videoList.get(position).filePath);
                            }

                            // If the file no longer exists, nothing is removed and no toast is
                            // shown. The storage scan below still runs.
                            if (delFile.exists()) {
                                boolean isDeleted = delFile.delete();
                                if (isDeleted) {
                                    deletedPositions.add(position);
                                    videoList.remove(position);

                                    if (videoList.size() > 0) {
                                        adapter.notifyDataSetChanged();

                                    } else {
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                    ToastUtils.success(getApplicationContext(), getResources().getString(R.string.deleted_successful_toast)).show();
                                    new MediaScanner(FullScreenVideosActivtity.this).scan(delFile.getAbsolutePath());
                                } else {
                                    Toast.makeText(getApplicationContext(), "Deletion Failed :" + delFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                                }
                            }

                            // After every attempt in this branch, the whole external storage root
                            // is queued for a media scan.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Environment.getExternalStorageDirectory().toString()}, null, (path, uri) -> {
                                // Scan Completed
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Trash on Android R and later for ordinary files. The work runs on a
                    // background thread and is delegated to trashMultipleItemsFromFileRVideo with
                    // a one-element list. The list is left for the request code 1880 handler to
                    // update.
                    if (AndroidRKt.isR() && !isSafMode && !isPrivate) {
                        ContextKt.executeOnBackGroundThread(() -> {
                            ArrayList<File> selectedItem = new ArrayList<>();
                            try {
                                // If reading the entry throws, an empty list is passed on.
                                selectedItem.add(new File(videoList.get(position).filePath));
                            } catch (Exception e) {
                                //nothing
                            }
                            AndroidRKt.trashMultipleItemsFromFileRVideo(selectedItem, context);
                            return null;
                        });
                    } else {
                        ContextKt.executeOnBackGroundThread(() -> {
                            try {
                                // The trash copy keeps the original file name inside the trash
                                // directory.
                                String newPath = FileUtils.getTrashDir(FullScreenVideosActivtity.this) + "/" + videoList.get(position).fileName;
                                String outputPathA = null;
                                // For private videos on Android R and later, filePath is a URI, so
                                // the source is the path it resolves to. Otherwise filePath is
                                // used as is.
                                if (AndroidRKt.isR() && isPrivate) {
                                    outputPathA = MediaPathResolver.getPathFromUri(FullScreenVideosActivtity.this, Uri.parse(videoList.get(position).filePath));
                                } else {
                                    outputPathA = videoList.get(position).filePath;
                                }

                                if (outputPathA != null) {
                                    // The trash record holds the trash path, the original path and
                                    // the current time, with three empty strings. It is inserted
                                    // before the move is attempted.
                                    TrashEntry trashEntry = new TrashEntry(newPath, outputPathA, System.currentTimeMillis(), "", "", "");
                                    DatabaseforTrash databaseHandler = DatabaseforTrash.Companion.getInstance(FullScreenVideosActivtity.this);
                                    if (databaseHandler != null) {
                                        databaseHandler.trashDao().insert(trashEntry);
                                    }
                                }

                                // Fall back to copy-then-delete when a plain rename into the trash fails
                                boolean isFileMovedCheck = FileUtils.renameFile(outputPathA, FileUtils.getTrashDir(FullScreenVideosActivtity.this) + "/" + videoList.get(position).fileName);
                                if (!isFileMovedCheck) {
                                    MediaPathResolver.getPathFromUri(FullScreenVideosActivtity.this, Uri.parse(outputPathA));
                                    // A null result from the copy aborts the operation. The
                                    // original is not deleted and the list is not changed.
                                    if (FileUtils.copyUriToFile(FullScreenVideosActivtity.this, Uri.parse(outputPathA), FileUtils.getTrashDir(FullScreenVideosActivtity.this) + "/" + videoList.get(position).fileName) == null) {
                                        return null;
                                    }

                                    DocumentFile fileDoc = DocumentFile.fromSingleUri(FullScreenVideosActivtity.this, Uri.parse(outputPathA));
                                    fileDoc.delete();
                                }
                                // The list is changed and the adapter refreshed on the UI thread.
                                ContextKt.executeOnUiThread(() -> {
                                    // position comes from when the dialog opened. The removal runs
                                    // on the UI thread because the adapter is notified next.
                                    videoList.remove(position);
                                    if (videoList.size() > 0 && adapter != null) {
                                        adapter.videos = videoList;
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                    return null;
                                });

                            } catch (Exception e) {
                            }
                            return null;
                        });
                    }
                }

            }
        });
    }


    /**
     * SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes from a screen edge, and
     * that swipe clears these flags.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    // Shows the system bars by clearing all the flags.
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(0);
    }

    /**
     * Releases the adapter's player and sets the field to null, so a second call finds nothing to
     * release. Any failure is logged and not thrown.
     */
    private void releasePlayer() {
        try {
            if (adapter != null) {
                VideoPlayer player = adapter.videoPlayer;
                if (player != null) {
                    player.release();
                    adapter.videoPlayer = null;
                }
            }
        } catch (Exception exception) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Exoplayer destroy", exception));
        }
    }

    /**
     * Called by VideoAdapter through ScreenToggleListener. It hides the system bars, the ad
     * container from the base class and the bottom button holder together.
     */
    @Override
    public void onSystemUiHidden(int systemUiVisibility) {
        hideSystemUI();

        if (adContainerView != null) {
            adContainerView.setVisibility(View.GONE);
        }
        bottomViewHolder.setVisibility(View.GONE);

    }


    /**
     * Callback from MoveFilesTask. It removes one entry per reported index, and each removal is at
     * the current first visible position. With the single-item list from currentVideoList, only
     * the video on screen is removed.
     */
    private void onItemsRemoved(ArrayList<Integer> selectedItem) {
        try {
            for (int index = 0; index < selectedItem.size(); index++) {
                videoList.remove(layoutManager.findFirstVisibleItemPosition());
            }

            if (videoList.size() > 0) {
                // The adapter is put in selection mode before it receives the shortened list.
                adapter.setSelectionMode(true);
                adapter.updateVideos(videoList);
                if (videoList.size() > 0) {
                    recyclerView.scrollToPosition(layoutManager.findFirstVisibleItemPosition());
                }
            } else {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            ToastUtils.info(this, selectedItem.size() + " " + getResources().getString(R.string.video_moved_successful_toasy), 0).show();

            // If the shared PrefKeys.enabled flag is set, it is cleared and the activity finishes
            // with RESULT_OK even when videos remain.
            if (PrefKeys.enabled) {
                PrefKeys.enabled = false;
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } catch (Exception err) {

        }

    }


    /**
     * Takes a View so it can also serve as a click handler. It only opens the dialog, for the
     * video at the current first visible position.
     */
    public void deleteVideo(View view) {

        try {

            if (layoutManager != null) {
                showDeleteDialog(FullScreenVideosActivtity.this, layoutManager.findFirstVisibleItemPosition());
            }

        } catch (Exception e) {

        }
    }

    /**
     * Undoes onSystemUiHidden by showing the button holder and ad container and clearing the
     * system UI flags.
     */
    @Override
    public void onSystemUiShown(int systemUiVisibility) {
        bottomViewHolder.setVisibility(View.VISIBLE);
        if (adContainerView != null) {
            adContainerView.setVisibility(View.VISIBLE);
        }
        showSystemUI();
    }

    /**
     * Each request code is handled on its own. Most branches remove the current entry from
     * videoList and then either refresh the adapter or finish with RESULT_OK when the list is
     * empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == 112 && resultCode == RESULT_OK) {
            // Assumes a RESULT_OK reply carries extras with "position". A returned 0 does not
            // scroll.
            int position = data.getExtras().getInt("position");
            if (position > 0) {
                recyclerView.scrollToPosition(position);
            }
        }

        if (requestCode == 312) {
            // Result code 10 for request 312 drops the moved video from the pager. Result code 20
            // only reports the copy, since the source stays in place.
            if (resultCode == 10) {
                ToastUtils.success(this, "File have been moved successfully").show();
                removeCurrentAndRefresh();
            } else if (resultCode == 20) {
                ToastUtils.success(this, "File have been copied successfully").show();
            }
        }
        if (requestCode == 1875) {
            if (resultCode == Activity.RESULT_OK) {
                if (layoutManager != null && videoList != null) {
                    try {
                        int currentPosition = layoutManager.findFirstVisibleItemPosition();
                        // The size check keeps an index past the end from being removed.
                        if (videoList.size() > currentPosition) {
                            videoList.remove(currentPosition);
                        }
                        if (videoList.size() > 0 && adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            setResult(Activity.RESULT_OK, new Intent());
                            finish();
                        }
                    } catch (Exception e) {
                        PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete A-R issue", e));
                    }


                }


            }
        }


        if (requestCode == 1877) {
            if (resultCode == Activity.RESULT_OK) {
                // Request code 1877 continues into the move screen once RESULT_OK is returned.
                startMoveActivity();
            }
        }
        if (requestCode == 1880) {
            if (resultCode == Activity.RESULT_OK) {
                // The position is read on the UI thread before the background work starts, and the
                // same index is used both to trash the entry and to remove it.
                final int shownPos = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : -1;
                ContextKt.executeOnBackGroundThread(() -> {
                    try {

                        if (layoutManager == null || videoList == null) return null;

                        int pos = shownPos;

                        // Skips the file work when the list has shrunk below the captured index,
                        // and the UI step checks again before removing.
                        if (videoList.size() > pos) {
                            String newPath = FileUtils.getTrashDir(FullScreenVideosActivtity.this) + "/" + videoList.get(pos).fileName;
                            TrashEntry trashEntry = new TrashEntry(newPath, videoList.get(pos).filePath, System.currentTimeMillis(), "", "", "");
                            DatabaseforTrash.Companion.getInstance(this).trashDao().insert(trashEntry);

                            File imageFile = new File(videoList.get(pos).filePath);
                            // The MediaStore row is deleted and the path rescanned only if the
                            // copy into the trash succeeded. The trash record above is inserted in
                            // either case.
                            if (FileUtils.copyUriToFile(this, Uri.fromFile(imageFile), FileUtils.getTrashDir(FullScreenVideosActivtity.this) + "/" + videoList.get(pos).fileName) != null) {
                                Uri uri = MediaStoreUtils.getVideoUri(this, imageFile);
                                getContentResolver().delete(uri, null, null);
                                MediaStoreUtils.scanFile(this, imageFile.getAbsolutePath());
                            }
                            getContentResolver().notifyChange(Uri.parse("content://media"), null);
                        }
                        ContextKt.executeOnUiThread(() -> {
                            if (videoList.size() > pos) {
                                videoList.remove(pos);
                            }

                            if (videoList.size() > 0 && adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();
                            }
                            return null;
                        });
                    } catch (Exception exception) {
                        //nothing
                    }
                    return null;
                });
            }
        }

        if (requestCode == 1878) {
            if (resultCode == Activity.RESULT_OK) {
                // Request code 1878 resumes the rename dialog flow once RESULT_OK is returned.
                saveCopy();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When a video is playing, the first back press only pauses it. The next press leaves with
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        if (adapter != null) {
            VideoPlayer player = adapter.videoPlayer;
            if (player != null && player.isPlaying()) {
                adapter.onPause();
            } else {
                setResult(Activity.RESULT_OK, new Intent());
                super.onBackPressed();
            }
        } else {
            setResult(Activity.RESULT_OK, new Intent());

            super.onBackPressed();
        }
    }


    @Override
    public void onPause() {
        if (adapter != null) {
            // Pauses playback whenever the activity leaves the foreground.
            adapter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    //OpenVideo
    public void openWithOtherPlayer(View view) {

        // Installs a VM policy built from an empty builder, which turns on no checks, before the
        // stored path is put into a view intent.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            String movPath = videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(movPath));
            intent.setDataAndType(Uri.parse(movPath), "video/*");
            if (getApplicationContext() != null) {
                // The intent is started only when some installed app can handle it. Otherwise
                // nothing happens and no message is shown.
                if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }


        } catch (Exception ex) {
            //nothing
        }
    }

    /**
     * Returns a new list holding the current video, or an empty list when there is no list or
     * layout manager. Lock and move work through this one-element list.
     */
    public LinkedList<VideoFileInfo> currentVideoList() {

        LinkedList<VideoFileInfo> videoFileInfos = new LinkedList<>();

        if (videoList != null && layoutManager != null && videoList.size() > 0) {
            videoFileInfos.add(videoList.get(layoutManager.findFirstVisibleItemPosition()));
        }
        return videoFileInfos;
    }

    /**
     * Chooses the light or dark style from the model and paints the window with "#" plus its
     * colour code, so a code of "1A1A1A" becomes #1A1A1A. A null model or any parse failure falls
     * back to the dark style.
     */
    protected void setTheme(ThemeModel themeModel) {
        try {
            if (themeModel != null) {
                if (themeModel.isLightTheme()) {
                    setTheme(R.style.CollageMakerLightTheme);
                    getWindow().getDecorView().setBackgroundColor(Color.parseColor("#" + themeModel.getColorCode()));
                } else {
                    setTheme(R.style.CollageMakerDarkTheme);
                    getWindow().getDecorView().setBackgroundColor(Color.parseColor("#" + themeModel.getColorCode()));
                }
            } else {
                setTheme(R.style.CollageMakerDarkTheme);
            }
        } catch (Throwable err) {
            setTheme(R.style.CollageMakerDarkTheme);
        }
    }

    /**
     * Sharing needs a valid index and one of three conditions: SAF mode, a private video on
     * Android R or later (both hold URIs, not paths that can be checked), or a file that exists on
     * disk.
     */
    public void shareVideo(View view) {
        if (videoList == null) return;
        if (layoutManager == null) {
            return;
        }
        try {
            int adapterPosition = layoutManager.findFirstVisibleItemPosition();
            if (adapterPosition > -1 && videoList.size() > adapterPosition && videoList.get(adapterPosition) != null && (isSafMode || (isPrivate && AndroidRKt.isR()) || new File(videoList.get(adapterPosition).filePath).exists())) {
                if (isSafMode) {
                    ThemeUtils.shareVideoAndroidRType(FullScreenVideosActivtity.this, videoList.get(adapterPosition).filePath);
                } else {
                    ThemeUtils.shareVideo(FullScreenVideosActivtity.this, videoList.get(adapterPosition).filePath, getPackageName());
                }
            }
        } catch (Exception e) {
            Log.d("sndvdhcsdc", "shareVideo: => " + e);
        }

    }

    /**
     * Moves the button row one item past its visible edge. If buttons 0 to 4 are visible and the
     * row is not at its end, the target is 5. At the end, the target is one before the first
     * visible button.
     */
    private void scrollToNextVideo(View view) {
        int targetPosition;
        if (scrolledToEnd) {
            targetPosition = RecyclerViewKt.getFirstVisibleItemPosition(fullScreenButtonsView) - 1;
        } else {
            targetPosition = RecyclerViewKt.getLastVisibleItemPosition(fullScreenButtonsView) + 1;
        }
        RecyclerViewKt.setScrollPositionOfRecyclerView(fullScreenButtonsView, targetPosition);
    }

    /**
     * Arrow-form cases do not fall through, so each tap runs one branch. The action type passed in
     * is always returned unchanged.
     */
    private FullScreenType handleButtonAction(FullScreenType actionType) {
        switch (actionType) {
            case TRIM_VIDEO -> {
                if (videoList == null) return actionType;

                if (layoutManager == null) {
                    return actionType;
                }
                if (layoutManager.findFirstVisibleItemPosition() > -1) {
                    // The trimmer is given the current path and a package name from AppPromotion,
                    // and an analytics event is sent.
                    ThemeUtils.openTrimmer(this, videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath, AppPromotion.VIDEO_TO_MP3_CONVERTER.getPackageName());
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_SCREEN", "TRIM_VIDEO");
                }
            }
            // Lock and unlock share one path. lockCurrentVideo chooses the wording from isPrivate.
            case LOCK, UNLOCK -> {
                if (videoList == null || videoList.size() <= 0) {
                    return actionType;
                }
                lockCurrentVideo();
            }
            case DELETE -> deleteVideo(fullScreenButtonsView);
            case COPY -> {
                if (layoutManager == null) {
                    return actionType;
                }
                if (videoList != null && videoList.size() > 0) {
                    // mode 1 = copy
                    MoveToAndCopyToActivity.Companion.open(this, 1, videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath);
                }
            }
            case RENAME -> {
                // On Android R and later, rename is delegated to renameFileVideo with the current
                // path. Earlier versions use the in-app dialog in saveCopy.
                if (AndroidRKt.isR()) {
                    if (videoList == null || layoutManager == null || layoutManager.findFirstVisibleItemPosition() <= -1 || TextUtils.isEmpty(videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath)) {
                        return actionType;
                    }
                    AndroidRKt.renameFileVideo(videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath, this);
                } else {
                    saveCopy();

                }
            }
            case SHARE -> {
                shareVideo(fullScreenButtonsView);

            }
            case MOVE -> {
                // On Android R and later, move is delegated to moveFileVideo. Earlier versions
                // open the move screen directly.
                if (AndroidRKt.isR()) {
                    if (layoutManager == null) {
                        return actionType;
                    }
                    if (videoList != null && videoList.size() > 0) {
                        AndroidRKt.moveFileVideo(videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath, this);
                    }
                } else {
                    startMoveActivity();
                }
            }
            case OPEN_WITH -> openWithOtherPlayer(fullScreenButtonsView);

            case DETAIL -> {
                if (videoList == null || layoutManager == null) {
                    return actionType;
                }
                // Passes the current video's path, duration, name, creation time and size,
                // together with the private and SAF flags.
                PhotoGalleryExtensionFunctionKt.showFileDetails(this, videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath, videoList.get(layoutManager.findFirstVisibleItemPosition()).getFormattedDuration(), videoList.get(layoutManager.findFirstVisibleItemPosition()).fileName, videoList.get(layoutManager.findFirstVisibleItemPosition()).getCreatedTime(), videoList.get(layoutManager.findFirstVisibleItemPosition()).getFormattedSize(), false, isPrivate, isSafMode);
            }
        }
        return actionType;
    }


    /**
     * Opens the move screen in mode 3 for the current video. The request code 1877 handler also
     * calls this method.
     */
    private void startMoveActivity() {
        if (layoutManager == null) {
            return;
        }
        if (videoList != null && videoList.size() > 0) {
            // mode 3 = move
            MoveToAndCopyToActivity.Companion.open(this, 3, videoList.get(layoutManager.findFirstVisibleItemPosition()).filePath);
        }
    }

    /**
     * Called after a successful move. Unlike the other removal paths, an emptied list here
     * finishes without setting a result.
     */
    void removeCurrentAndRefresh() {
        if (layoutManager.findFirstVisibleItemPosition() > -1) {
            videoList.remove(layoutManager.findFirstVisibleItemPosition());
            adapter.updateVideos(videoList);
            if (videoList.size() > 0) {
                recyclerView.scrollToPosition(layoutManager.findFirstVisibleItemPosition());
            } else {
                finish();
            }
        }
    }

    /**
     * Builds the indexes 0 to n-1 in descending order, which is [0] for the single current video.
     * It then runs MoveFilesTask on the thread pool, with onItemsRemoved as the callback.
     */
    private void runMoveTask() {
        if (currentVideoList() != null && currentVideoList().size() > 0) {
            ArrayList<Integer> indexes = new ArrayList<>();
            for (int index = 0; index < currentVideoList().size(); index++) {
                indexes.add(index);
            }
            Collections.sort(indexes);
            Collections.reverse(indexes);
            MoveFilesTask filesTask = new MoveFilesTask(this, this::onItemsRemoved, currentVideoList(), indexes, isPrivate, null);
            filesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Returns at once if the activity is no longer alive. When TempValueChecker reports an empty
     * value, the current video is put into VideoDataHolder and the vault opens directly. Otherwise
     * a confirm dialog runs openGalleryVault.
     */
    private void lockCurrentVideo() {
        if (!ThemeUtils.getActivityIsAlive(FullScreenVideosActivtity.this)) {
            return;
        }
        if (TempValueChecker.isTempValueEmpty(FullScreenVideosActivtity.this)) {
            if (videoList != null && videoList.size() > 0) {
                Intent intent = new Intent(FullScreenVideosActivtity.this, GalleryVaultActivity.class);
                Bundle bundle = new Bundle();
                LinkedList<VideoFileInfo> videoFileInfos = currentVideoList();
                ArrayList<Integer> indexes = buildPositionList(videoFileInfos);
                // Replaces the holder's contents with the one-element list the vault screen reads.
                VideoDataHolder.setVideos(videoFileInfos);
                VideoDataHolder.setPositions(indexes);
                bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            String message = getResources().getString(R.string.lock_video);
            String label = getResources().getString(R.string.lock);
            if (isPrivate) {
                message = getResources().getString(R.string.video_unlock_msg);
                label = getResources().getString(R.string.unlock);
            }
            TheameDialogUtility.showLockDialog(FullScreenVideosActivtity.this, () -> {
                // The dialog title is built as label, then "1", then the multiple-videos string.
                openGalleryVault();
            }, label + "1" + getString(R.string.multiple_videos), message, isPrivate);
        }
    }

    /**
     * Repeats the empty-value check. When it is empty, the vault opens with the current video.
     * Otherwise the current video is moved with runMoveTask.
     */
    private void openGalleryVault() {
        if (TempValueChecker.isTempValueEmpty(FullScreenVideosActivtity.this)) {
            if (videoList != null && videoList.size() > 0) {
                Intent intent = new Intent(FullScreenVideosActivtity.this, GalleryVaultActivity.class);
                Bundle bundle = new Bundle();
                LinkedList<VideoFileInfo> videoFileInfos = currentVideoList();

                ArrayList<Integer> positions = buildPositionList(videoFileInfos);
                VideoDataHolder.setVideos(videoFileInfos);
                VideoDataHolder.setPositions(positions);
                bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            runMoveTask();
        }
    }


    /**
     * Returns the indexes 0 to size-1 for the given list, or an empty list when the input is
     * empty.
     */
    public ArrayList<Integer> buildPositionList(LinkedList<VideoFileInfo> videoFileInfos) {
        ArrayList<Integer> indexes = new ArrayList<>();
        if (videoFileInfos.size() > 0) {
            for (int index = 0; index < videoFileInfos.size(); index++) {
                indexes.add(index);
            }
        }
        return indexes;
    }

}
