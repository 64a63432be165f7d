/*
 * Shows the videos held by VideoDataHolder in a horizontal, snapping RecyclerView, starting at the
 * "pos" intent extra. It acts on whichever item linearLayoutManager reports as first visible. A
 * second horizontal row of buttons passes each FullScreenType to a handler here: open with,
 * rename, lock or unlock, share, details, delete or trash, trim, copy and move. Most handlers read
 * the current index again from findFirstVisibleItemPosition() each time instead of storing it, so
 * the answer depends on where the pager sits at that moment. Results from launched screens return
 * through onActivityResult, which removes or replaces the affected entry in videoList and closes
 * the screen when no entries remain. The adapter's play and pause callbacks hide or restore the
 * button row, the ad container and the system bars.
 */
package com.ixrovel.FullScreenVideos;

import static com.ixrovel.datalibrary.utils.DataLibararyExtKt.showRenameDialog;
import static com.ixrovel.themelibrary.AndroidRKt.isR;
import static com.ixrovel.themelibrary.AndroidRKt.trashMultipleItemsFromFileRVideo;
import static com.ixrovel.themelibrary.ContextKt.executeOnBackGroundThread;
import static com.ixrovel.themelibrary.ContextKt.executeOnUiThread;
import static com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt.showFileDetails;
import static com.ixrovel.themelibrary.ThemeUtils.onActivityCreateSetTheme;
import static com.ixrovel.themelibrary.ThemeUtils.setLanguage;
import static com.ixrovel.themelibrary.extensions.RecyclerViewKt.getFirstCompletelyVisibleItemPosition;
import static com.ixrovel.themelibrary.extensions.RecyclerViewKt.getFirstVisibleItemPosition;
import static com.ixrovel.themelibrary.extensions.RecyclerViewKt.getLastCompletelyVisibleItemPosition;
import static com.ixrovel.themelibrary.extensions.RecyclerViewKt.getLastVisibleItemPosition;
import static com.ixrovel.themelibrary.extensions.RecyclerViewKt.setScrollPositionOfRecyclerView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.DatabaseforTrash;
import com.ixrovel.DeleteDialog;
import com.ixrovel.DeleteDialogListener;
import com.ixrovel.FullScreenVideos.Adapter.FullScreenVideosAdapter;
import com.ixrovel.TrashDatabase;
import com.ixrovel.datalibrary.Activicty.MoveToAndCopyToActivity;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.FileSpecUtils;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.utils.DataLibararyExt;
import com.ixrovel.datalibrary.utils.DataLibararyExtKt;
import com.ixrovel.datalibrary.utils.StorageUtils;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils;
import com.ixrovel.photosgallery.galleryvault.MoveFileAsyntask;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.SnapToBlock;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.FullScreenButtonAdapter;
import com.ixrovel.themelibrary.adapter.FullScreenType;
import com.ixrovel.themelibrary.coroutines.Presenter;
import com.ixrovel.themelibrary.crosspromotion.AppPromotion;
import com.ixrovel.themelibrary.ui.TheameDialogUtility;
import com.ixrovel.ui.R;

import app.media3.PrefKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import toast.ToastUtils;

import kotlin.jvm.functions.Function1;

import rocks.photosgallery.AdSupportActivity;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;

public class FullScreenVideosActivtity extends AdSupportActivity implements FullScreenVideosAdapter.VideosPlayInterface {


  /**
   * Container of the bottom buttons. playVideos hides it and pauseVideo shows it again.
   */
  View viewButtonLayout;
  /**
   * Pager that shows videoList. After an entry is removed or replaced it is scrolled back to the
   * same index, so the following item takes the vacated page.
   */
  RecyclerView recyclerView;
  /**
   * Request code that onActivityResult matches together with RESULT_OK to read a "position" extra
   * and scroll the pager to it.
   */
  private static final int PLAY_VIDEOS = 112;
    /**
     * Horizontal row of action buttons. Its item taps arrive in the Function1 set up in onCreate,
     * and scrollButton pages through it.
     */
    RecyclerView fullScreenButton;
    /**
     * Arrow that pages the button row forward or back. Its rotation shows the direction held in
     * isReverse.
     */
    private ImageView scrollButton;

    /**
     * List obtained from VideoDataHolder.getVideos() in onCreate, and possibly null. Deletes,
     * trashes, moves and locks remove entries from it directly before the adapter is notified or
     * handed the list again. All of those removals run on the UI thread.
     */
    List<VideoFileInfo> videoList;
    /**
     * From the "private" extra. It hides scrollButton and switches the lock dialog to unlock
     * texts. On Android R it makes delete and trash treat filePath as a Uri, resolved to a path
     * through RootHelper.
     */
    boolean isPrivate;
    /**
     * From the "type" extra. When true, delete parses filePath as a document Uri, share uses
     * shareVideoAndroidRType, and the existence check before sharing is skipped.
     */
    private boolean androidRType;

    /**
     * Created only when videoList has entries. While it is null, onBackPressed, onPause and
     * releasePlayer skip their adapter and player work.
     */
    FullScreenVideosAdapter fullScreenVideosAdapter;
    /**
     * Stays null when videoList is null or empty, and most button handlers test it before reading
     * the current index.
     */
    LinearLayoutManager linearLayoutManager;


    /**
     * Index of each entry removed by a successful delete in showDeleteDialog, appended in deletion
     * order.
     */
    ArrayList<Integer> deltetedItems = new ArrayList<>();
    /**
     * False makes scrollButton move the button row forward, true makes it move back. onScrolled
     * flips it when either end of the row becomes fully visible.
     */
    private boolean isReverse = false;

    @SuppressLint("NotifyDataSetChanged")
    @Override
  protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the inflated views use
        // it.
        onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setLanguage(FullScreenVideosActivtity.this);
        getWindow().setStatusBarColor(FullScreenVideosActivtity.this.getResources().getColor(R.color.edit_bototm_bg));
        getWindow().setNavigationBarColor(FullScreenVideosActivtity.this.getResources().getColor(R.color.edit_bototm_bg));
        setContentView(com.ixrovel.photosgallery.R.layout.activity_full_screen_videos_activtity);
        recyclerView = findViewById(R.id.recycler_view);
        fullScreenButton = findViewById(com.ixrovel.photosgallery.R.id.rvFullScreenVideo);
        viewButtonLayout = findViewById(com.ixrovel.photosgallery.R.id.bottomview_holder);
        scrollButton = findViewById(com.ixrovel.photosgallery.R.id.scrollButton);

        // When this list is null or empty, the adapter, layout manager and snap callbacks below
        // are never set up. The button row is still built, but its handlers that test
        // linearLayoutManager do nothing.
        videoList = VideoDataHolder.getVideos();
        isPrivate = getIntent().getBooleanExtra("private", false);
        androidRType = getIntent().getBooleanExtra("type", false);

        if (videoList != null && videoList.size() > 0) {
            // Starting index, 0 when the caller sent none.
            int position = getIntent().getIntExtra("pos", 0);
            fullScreenVideosAdapter = new FullScreenVideosAdapter(this, videoList, this);
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            SnapToBlock snapToBlock = new SnapToBlock(1);
            snapToBlock.attachToRecyclerView(recyclerView);
            recyclerView.setAdapter(fullScreenVideosAdapter);
            recyclerView.scrollToPosition(position);
            // Seeded with the start index so that the first snap callback reporting that same page
            // returns early instead of redrawing.
            fullScreenVideosAdapter.selectedPos = position;


            // Both callbacks take the same steps. They ignore a snap to the page already selected,
            // and otherwise store the new page and redraw every item. Example: the pager starts at
            // 3 and is swiped to 4. onBlockSnap sets selectedPos to 4 and notifies, and the later
            // onBlockSnapped(4) returns at once.
            snapToBlock.setSnapBlockCallback(new SnapToBlock.SnapBlockCallback() {
                @Override
                public void onBlockSnap(int snapPosition) {
                    if (fullScreenVideosAdapter.selectedPos == snapPosition) {
                        return;
                    }
                    fullScreenVideosAdapter.selectedPos = snapPosition;
                    fullScreenVideosAdapter.notifyDataSetChanged();
                }

                @Override
                public void onBlockSnapped(int snapPosition) {
                    if (fullScreenVideosAdapter.selectedPos == snapPosition) {
                        return;
                    }
                    fullScreenVideosAdapter.selectedPos = snapPosition;
                    fullScreenVideosAdapter.notifyDataSetChanged();
                }
            });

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
        fullScreenButton.setLayoutManager(new LinearLayoutManager(FullScreenVideosActivtity.this, LinearLayoutManager.HORIZONTAL, false));
        // Receives each tapped button type and returns it unchanged. The handlers below run on the
        // tap and read the current item from the layout manager at that moment.
        fullScreenButton.setAdapter(new FullScreenButtonAdapter(FullScreenVideosActivtity.this, isPrivate, androidRType, false, new Function1<FullScreenType, FullScreenType>() {

            @Override
            public FullScreenType invoke(FullScreenType type) {
                switch (type) {
                    case OPEN_WITH:
                        openWithOtherPlayer(fullScreenButton);
                        break;
                    case RENAME:
                        // On Android R the platform rename helper gets the current path. Older
                        // versions use the dialog flow in renameVideo. Both require a first
                        // visible index above -1 and a non-empty path.
                        if (isR()) {
                            if (videoList != null && linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() > -1 && !TextUtils.isEmpty(videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath)) {
                                AndroidRKt.renameFileVideo(videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath, FullScreenVideosActivtity.this);
                            }
                        } else {
                            renameVideo();
                        }
                        break;
                    case LOCK:
                    // Lock and unlock share one flow. lockVideosButtonClicked decides between the
                    // vault screen and the lock dialog, and both branches only require a non-empty
                    // list.
                    case UNLOCK:
                        if (isPrivate) {
                            if (videoList != null && videoList.size() > 0) {
                                lockVideosButtonClicked();
                            }
                        } else {
                            if (videoList != null && videoList.size() > 0) {
                                lockVideosButtonClicked();
                            }
                        }

                        break;
                    case SHARE:
                        shareVideo(fullScreenButton);
                        break;
                    case DETAIL:
                        // Passes the current item's path, formatted duration, name, created time
                        // and formatted size to showFileDetails, followed by false, isPrivate and
                        // androidRType.
                        if (videoList != null && linearLayoutManager != null) {
                            showFileDetails(FullScreenVideosActivtity.this, videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath,
                                    videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).getFormattedDuration(),
                                    videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).fileName,
                                    videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).getCreatedTime(),
                                    videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).getFormattedSize(),
                                    false, isPrivate, androidRType);
                        }
                        break;
                    case DELETE:
                        deleteVideo(fullScreenButton);
                        break;
                    case TRIM_VIDEO:
                        // Opens the trimmer on the current path, passing the package name of
                        // AppPromotion.VIDEO_TO_MP3_CONVERTER, then records a
                        // "FULL_SCREEN"/"TRIM_VIDEO" analytics event.
                        if (videoList != null && linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() > -1) {
                            ThemeUtils.openTrimmer(FullScreenVideosActivtity.this, videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath, AppPromotion.VIDEO_TO_MP3_CONVERTER.getPackageName());
                            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_SCREEN", "TRIM_VIDEO");
                        }
                        break;
                    case COPY:
                        if (linearLayoutManager != null && videoList != null && videoList.size() > 0) {
                            // Launches MoveToAndCopyToActivity with mode 1 and the current path.
                            // moveVideo uses mode 3 for the same screen.
                            MoveToAndCopyToActivity.Companion.launch(FullScreenVideosActivtity.this, 1, videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath);
                        }
                        break;
                    case MOVE:
                        // On Android R the move goes through AndroidRKt.moveFileVideo. Otherwise
                        // moveVideo launches the move screen, which onActivityResult also reruns
                        // for request 1877.
                        if (isR()) {
                            if (linearLayoutManager != null && videoList != null && videoList.size() > 0) {
                                AndroidRKt.moveFileVideo(videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath, FullScreenVideosActivtity.this);
                            }
                        } else {
                            moveVideo();
                        }
                        break;

                }
                return type;
            }
        }));
        // The paging arrow is shown only outside private mode.
        if (isPrivate) {
            scrollButton.setVisibility(View.GONE);
        } else {
            scrollButton.setVisibility(View.VISIBLE);
        }

        scrollButton.setOnClickListener(view -> {
            // Forward targets the button after the last visible one, and reverse targets the
            // button before the first visible one. Example: with buttons 0 to 4 visible, forward
            // scrolls to 5. With 3 to 7 visible in reverse, it scrolls to 2.
            int position = isReverse ? getFirstVisibleItemPosition(fullScreenButton) - 1 : getLastVisibleItemPosition(fullScreenButton) + 1;
            setScrollPositionOfRecyclerView(fullScreenButton, position);
        });
        fullScreenButton.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {


                // When button 0 is fully visible the arrow points forward (rotation 0). When the
                // last button is fully visible it turns to 180 and pages back. Example: with 8
                // buttons, a last fully visible index of 7 is at least 8 - 1, so isReverse becomes
                // true. Both checks run on every scroll event, and the second wins when the whole
                // row fits on screen.
                if (getFirstCompletelyVisibleItemPosition(recyclerView) == 0) {
                    isReverse = false;
                    scrollButton.setRotation(0);
                }
                if (getLastCompletelyVisibleItemPosition(recyclerView) >= fullScreenButton.getAdapter().getItemCount() - 1) {
                    isReverse = true;
                    scrollButton.setRotation(180);
                }
            }

        });

        loadAds();
  }


  /**
   * Immersive fullscreen that hides both the status bar and the navigation bar while a video
   * plays. showSystemUI undoes it.
   */
  private void hideSystemUI() {
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
  }


  /**
   * Opens the delete or trash dialog for the page visible now. That index is fixed at this moment
   * and used when the dialog answers. Any exception, and a null layout manager, leave the screen
   * unchanged.
   */
  public void deleteVideo(View view) {
    try {
        if (linearLayoutManager != null) {
            showDeleteDialog(this, linearLayoutManager.findFirstVisibleItemPosition());
        }
    } catch (Exception e) {
    }
  }


  /**
   * Builds a new list each call holding at most the one current item. It is empty when videoList
   * or the layout manager is null or the list is empty. Lock and move-to-vault use it as their
   * selection.
   */
  public LinkedList<VideoFileInfo> getAllSelectedItem() {

    LinkedList<VideoFileInfo> arrayList = new LinkedList<>();

    if (videoList != null && linearLayoutManager != null) {

      if (videoList.size() > 0) {
        arrayList.add(videoList.get(linearLayoutManager.findFirstVisibleItemPosition()));
      }

    }
    return arrayList;
  }

  @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A returned position of 0 does not move the pager.
        if (requestCode == PLAY_VIDEOS && resultCode == Activity.RESULT_OK) {

            // Read only after both the request code and RESULT_OK have matched.
            Bundle bundle = data.getExtras();
            int position = bundle.getInt("position");

            if (position > 0) {
                recyclerView.scrollToPosition(position);
            }

        }

        // Request 312. Result 10 shows the moved toast and removes the current entry through
        // refresh(). Result 20 only shows the copied toast, since the source file still exists.
        if (requestCode == 312) {
            if (resultCode == 10) {
                ToastUtils.success(this, "File have been moved successfully").show();
                refresh();
            } else if (resultCode == 20) {
                ToastUtils.success(this, "File have been copied successfully").show();
            }
        }

        // Request 1875 with RESULT_OK drops the entry at the index visible now without touching
        // any file. It redraws, or returns RESULT_OK and closes when the list becomes empty.
        // Failures are logged as "delete A-R issue".
        if (requestCode == 1875) {
            if (resultCode == Activity.RESULT_OK) {
                if (linearLayoutManager != null) {

                    if (videoList != null) {
                        try {
                            int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            if (videoList.size() > currentPosition) {
                                videoList.remove(currentPosition);
                            }
                            if (videoList.size() > 0 && fullScreenVideosAdapter != null) {
                                fullScreenVideosAdapter.notifyDataSetChanged();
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
        }

        // Request 1877 with RESULT_OK starts the move screen again for the current item, through
        // the pre-R path in moveVideo.
        if (requestCode == 1877) {
            if (resultCode == Activity.RESULT_OK) {
                moveVideo();
            }
        }

        if (requestCode == 1880) {
            if (resultCode == Activity.RESULT_OK) {
                // The index is read once here on the UI thread. The background work and the later
                // list removal then both use the same entry even if the pager moves meanwhile. It
                // is -1 without a layout manager.
                final int shownPosition = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : -1;
                ContextKt.executeOnBackGroundThread(() -> {

                    try {
                        if (linearLayoutManager != null) {

                            if (videoList != null) {

                                int currentPosition = shownPosition;

                                if (videoList.size() > currentPosition) {

                                    // Target inside the trash folder, kept under the file's own
                                    // name. Example: a trash path T and name clip.mp4 give
                                    // T/clip.mp4.
                                    String newPath = StorageUtils.getTrashPath(this) + "/" + videoList.get(currentPosition).fileName;

                                    // The trash record holds the new path, the original path, the
                                    // current time and three empty strings. It is written first,
                                    // and the move follows.
                                    TrashDatabase trashDatabase = new TrashDatabase(newPath, videoList.get(currentPosition).filePath, System.currentTimeMillis(), "", "", "");

                                    DatabaseforTrash.Companion.getInstance(this).trashDatabaseDao().insertTrashResult(trashDatabase);

                                    File sourceFile = new File(videoList.get(currentPosition).filePath);

                                    File Result = StorageUtils.moveHiddenVideoHider(this, Uri.fromFile(sourceFile), StorageUtils.getTrashPath(this) + "/" + videoList.get(currentPosition).fileName);


                                    if (Result != null) {

                                        Uri mediaContentUri = Utils.getVideoContentUri(this, sourceFile);
                                        this.getContentResolver().delete(mediaContentUri, null, null);

                                        Utils.scanMediaFile(this, sourceFile.getAbsolutePath());
                                    }
                                    getContentResolver().notifyChange(Uri.parse("content://media"), null);
                                }
                                // The UI step removes the entry at the captured index only if it
                                // is still in range. It then redraws, or returns RESULT_OK and
                                // closes when nothing is left.
                                executeOnUiThread(() -> {
                                    if (videoList.size() > currentPosition) {
                                        videoList.remove(currentPosition);
                                    }

                                    if (videoList.size() > 0 && fullScreenVideosAdapter != null) {
                                        fullScreenVideosAdapter.notifyDataSetChanged();
                                    } else {
                                        setResult(Activity.RESULT_OK, new Intent());
                                        finish();
                                    }

                                    return null;
                                });

                            }
                        }
                    } catch (Exception e) {

                    }

                    return null;
                });
            }
        }

        // Request 1878 with RESULT_OK reruns the dialog rename in renameVideo for the current
        // item.
        if (requestCode == 1878) {
            if (resultCode == Activity.RESULT_OK) {
                renameVideo();
            }
        }


        // Called last, after every request code above has been checked.
        super.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  public void onBackPressed() {
        // While isPlaying() is true, back only calls the adapter's onPause and stays on this screen.
        // Otherwise it reports RESULT_OK and leaves.
        if (fullScreenVideosAdapter != null && fullScreenVideosAdapter.simpleExoPlayer != null && fullScreenVideosAdapter.simpleExoPlayer.isPlaying()) {
            fullScreenVideosAdapter.onPause();
            return;
        }
        setResult(Activity.RESULT_OK, new Intent());
        super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // The player is released before super.onDestroy.
    releasePlayer();
    super.onDestroy();
  }

  /**
   * Releases the adapter's player and sets the field to null. Later checks in onBackPressed and
   * any repeated release then see no player. A failure during release is logged as "Exoplayer
   * destroy" rather than thrown.
   */
  private void releasePlayer() {
    try {
      if (fullScreenVideosAdapter != null && fullScreenVideosAdapter.simpleExoPlayer != null) {
        fullScreenVideosAdapter.simpleExoPlayer.release();
        fullScreenVideosAdapter.simpleExoPlayer = null;
      }
    } catch (Exception e) {
      PhotoGalleryExtensionFunctionKt.logException(new Throwable("Exoplayer destroy", e));
    }
  }

  /** @noinspection ConstantConditions*/
  public void shareVideo(View view) {

        if (videoList != null && linearLayoutManager != null) {
            try {
                int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (currentPosition > -1 && videoList.size() > currentPosition && videoList.get(currentPosition) != null && (androidRType || (isPrivate && isR()) || new File(videoList.get(currentPosition).filePath).exists())) {
                    if (currentPosition > -1 && videoList.size() > currentPosition) {
                        if (androidRType) {
                            ThemeUtils.shareVideoAndroidRType(this, videoList.get(currentPosition).filePath);
                        } else {
                            ThemeUtils.shareVideo(this, videoList.get(currentPosition).filePath);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

  }

    /**
     * Dialog rename for an existing file. The confirmed name is joined to the old parent folder
     * and the old extension. Example: for /sdcard/Movies/a.mp4 renamed to "b", newPath is
     * /sdcard/Movies/b.mp4 if the extension helper returns mp4.
     */
    private void renameVideo() {

        if (videoList != null  && linearLayoutManager != null) {
            if (linearLayoutManager.findFirstVisibleItemPosition() > -1 && !TextUtils.isEmpty(videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath)) {

                File from = new File(videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath);

                if (from.exists()) {
                    showRenameDialog(this, videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath, new DataLibararyExt.OnRenameListener() {
                        @Override
                        public void onClickCancel() {
                        }

                        @Override
                        public void onClickRename(String val) {

                            String newPath = from.getParent() + "/" + val + "." + DataLibararyExtKt.getFileExtensionForJavaClass(from);

                            // doInBackground performs the rename. onPostExeCute then checks the
                            // outcome and updates the list, and onPreExeCute does nothing.
                            new Presenter(new Presenter.OnCoroutineScope() {
                                @Override
                                public void doInBackground() {
                                    // Renames the file that was visible when the rename dialog was
                                    // opened.
                                    com.ixrovel.photosgallery.galleryvault.StorageUtils.rename(from.getPath(),newPath);
                                }

                                @Override
                                public void onPostExeCute() {
                                    try {
                                        // The new path is scanned so the media store learns about
                                        // the renamed file.
                                        new MediaScanner(getBaseContext()).scan(newPath);

                                        File to = new File(newPath);
                                        // The rename is reported and the list entry replaced only
                                        // if the renamed file exists and the old one is gone. A
                                        // failed rename leaves the old entry.
                                        if (to.exists() && !from.exists()) {
                                            Toast.makeText(getBaseContext(), "File saved successfully", Toast.LENGTH_SHORT).show();
                                            refreshWithIndex(videoList, to);

                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }

                                @Override
                                public void onPreExeCute() {

                                }
                            }).startTask();
                        }
                    });
                } else {
                    // Reached when the current path no longer exists on disk, and then no dialog
                    // opens.
                    ToastUtils.error(this, "File is Not exists").show();
                }
            }
        }

    }

    // Replaces the current item with the renamed file, keeping the old item's metadata
    private void refreshWithIndex(List<VideoFileInfo> list, File file) {
        // The index is read from the layout manager when the rename completes, not when the dialog
        // opened. File information is rebuilt from the new file with FileSpecUtils.getInfo(file,
        // 0), and findDuplicate is reset to false.
        VideoFileInfo videoFileInfo = new VideoFileInfo();
        videoFileInfo.fileName = file.getName();
        videoFileInfo.filePath = file.getAbsolutePath();
        videoFileInfo.setFindDuplicate(false);
        videoFileInfo.setFileInfo(FileSpecUtils.getInfo(file, 0));
        videoFileInfo.createdTime = videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).createdTime;
        videoFileInfo.directory = videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).directory;
        videoFileInfo.playbackPosition = videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).playbackPosition;
        videoFileInfo.fileId = videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).fileId;
        videoFileInfo.newTag = videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).newTag;
        list.set(linearLayoutManager.findFirstVisibleItemPosition(), videoFileInfo);
        fullScreenVideosAdapter.updateAndNotify(list);
        // Scrolls back to the replaced index so the renamed item stays on screen after
        // updateAndNotify.
        recyclerView.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition());
    }

  private void showSystemUI() {
      // Clears the immersive and fullscreen flags set by hideSystemUI.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
  }


  @Override
    public void playVideos(int position) {
        hideSystemUI();
        if (adContainerView != null) {
            adContainerView.setVisibility(View.GONE);
        }
        viewButtonLayout.setVisibility(View.GONE);
  }

  @Override
    public void pauseVideo(int position) {
        viewButtonLayout.setVisibility(View.VISIBLE);
        if (adContainerView != null) {
            adContainerView.setVisibility(View.VISIBLE);
        }
        showSystemUI();
  }

  @Override
  public void onPause() {
    if (fullScreenVideosAdapter != null) {
      fullScreenVideosAdapter.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * Removes the entry for the page visible now and hands the list to the adapter. It then scrolls
   * to the same index, which now holds the next video, or closes when none remain. Unlike the
   * other exits, this close sets no result. It expects linearLayoutManager and videoList to be
   * set.
   */
  void refresh() {

        if (linearLayoutManager.findFirstVisibleItemPosition() > -1) {
            videoList.remove(linearLayoutManager.findFirstVisibleItemPosition());
            fullScreenVideosAdapter.updateAndNotify(videoList);
            if (videoList.size() > 0) {
                recyclerView.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition());
            } else {
                finish();
            }
        }
  }

  public void openWithOtherPlayer(View view) {
    try {
      StrictMode.VmPolicy.Builder builder;
      builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      String path = videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
      intent.setDataAndType(Uri.parse(path), "video/*");
      if (getApplicationContext() != null) {
        if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
          startActivity(intent);
        }
      }
    } catch (Exception e) {

    }
  }


    /**
     * Launches MoveToAndCopyToActivity with mode 3 for the current path. It is reached from the
     * MOVE button before R and again after request 1877.
     */
    private void moveVideo() {

        if (linearLayoutManager != null) {

          if (videoList != null && videoList.size() > 0) {
              MoveToAndCopyToActivity.Companion.launch(FullScreenVideosActivtity.this, 3, videoList.get(linearLayoutManager.findFirstVisibleItemPosition()).filePath);
          }

        }

  }

  private void lockVideosButtonClicked() {

    // Nothing happens when the activity is no longer alive, for example when this is called after
    // the dialog outlived the screen.
    if (!ThemeUtils.getActivityIsAlive(FullScreenVideosActivtity.this)) {
      return;
    }
    // With an existing vault account, the one-item selection and its positions replace
    // VideoDataHolder's contents, and the vault screen opens on the videos folder. The videoList
    // field keeps its own reference.
    if (GalleryVaultUtils.userAlreadyHasAccount(this)) {

      if (videoList != null && videoList.size() > 0) {
        Intent videoGalleryHomeActivity = new Intent(FullScreenVideosActivtity.this, GalleryVaultActivity.class);
        Bundle bundle = new Bundle();

        LinkedList<VideoFileInfo> list = getAllSelectedItem();
        ArrayList<Integer> positionList = selectedItemPosition(list);

        VideoDataHolder.setVideos(list);
        VideoDataHolder.setPositions(positionList);

        bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);
        videoGalleryHomeActivity.putExtras(bundle);
        startActivity(videoGalleryHomeActivity);

      }

    } else {
      // Title and button text default to locking and switch to the unlock texts in private mode.
      // The button label is built as the button name, then "1", then the multiple_videos string.
      String title = getResources().getString(R.string.lock_video);
      String buttonName = getResources().getString(R.string.lock);

      if (isPrivate) {
        title = getResources().getString(R.string.video_unlock_msg);
        buttonName = getResources().getString(R.string.unlock);
      }
      TheameDialogUtility.showLockDialog(FullScreenVideosActivtity.this,() -> {
        // The account is checked again on confirmation, since the dialog may have created one. If
        // an account exists the vault screen opens as above, otherwise the move runs directly.
        if (GalleryVaultUtils.userAlreadyHasAccount(FullScreenVideosActivtity.this)) {

          if (videoList != null && videoList.size() > 0) {
            Intent videoGalleryHomeActivity = new Intent(FullScreenVideosActivtity.this, GalleryVaultActivity.class);
            Bundle bundle = new Bundle();

            LinkedList<VideoFileInfo> list = getAllSelectedItem();
            ArrayList<Integer> positionList = selectedItemPosition(list);

            VideoDataHolder.setVideos(list);
            VideoDataHolder.setPositions(positionList);

            bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);
            videoGalleryHomeActivity.putExtras(bundle);
            startActivity(videoGalleryHomeActivity);

          }

        } else {
          // Move the selected video
          lockSelectedItems();
        }

      },buttonName+"1" +getString(R.string.multiple_videos),title, isPrivate);


    }


  }


  /**
   * Returns the indices 0 to n-1 for a list of n items. Example: the single current item gives
   * [0], and an empty list gives an empty result.
   */
  public ArrayList<Integer> selectedItemPosition(LinkedList<VideoFileInfo> videoFileInfoArrayList) {

    ArrayList<Integer> selected_itemPosition = new ArrayList<>();
    int listSize = videoFileInfoArrayList.size();

    if (listSize > 0) {
      for (int i = 0; i < listSize; i++) {
        selected_itemPosition.add(i);
      }
    }

    return selected_itemPosition;
  }

    /**
     * Builds indices 0 to n-1 for the current-item selection, then sorts and reverses them so
     * higher indices come first. Example: one item gives [0]. The task receives these, the
     * selection, isPrivate and null.
     */
    private void lockSelectedItems() {
        if (getAllSelectedItem() != null && getAllSelectedItem().size() > 0) {
            ArrayList<Integer> integers = new ArrayList<>();
            for (int i = 0; i < getAllSelectedItem().size(); i++) {
                integers.add(i);
            }
            Collections.sort(integers);
            Collections.reverse(integers);
            // The callback receives the moved items. It removes one entry per moved item, each
            // time at the page visible now, then refreshes the player and adapter, or returns
            // RESULT_OK and closes when the list is empty.
            @SuppressLint("StaticFieldLeak") MoveFileAsyntask deletePhotos = new MoveFileAsyntask(FullScreenVideosActivtity.this, list -> {
                try {
                    for (int i = 0; i < list.size(); i++) {

                        // The index is read again on each pass, so with several moved items each
                        // pass removes whichever entry then occupies the visible page.
                        videoList.remove(linearLayoutManager.findFirstVisibleItemPosition());
                    }
                    if (videoList.size() > 0) {
                        fullScreenVideosAdapter.updatePlayer(true);
                        fullScreenVideosAdapter.updateAndNotify(videoList);
                        if (videoList.size() > 0) {
                            recyclerView.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition());
                        }


                    } else {

                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    }

                    // The count in the toast is the number of moved items returned by the task.
                    ToastUtils.success(FullScreenVideosActivtity.this, list.size() + " " + getResources().getString(R.string.video_moved_successful_toasy), Toast.LENGTH_SHORT).show();
                    // PrefKeys.enabled is a static flag. It is cleared here so only
                    // one move closes the screen, and that close happens even when videos remain.
                    if (PrefKeys.enabled) {
                        PrefKeys.enabled = false;
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    }

                } catch (Exception e) {

                }
            }, getAllSelectedItem(), integers, isPrivate, null);
            // The move task runs on the shared thread pool rather than the default serial
            // executor.
            deletePhotos.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }

    }

    /**
     * selectedItems is the index captured when the dialog opened. A true result deletes the file,
     * and a false result moves it to trash. Each branch chooses how to reach the file by Android
     * version, androidRType and isPrivate.
     */
    private void showDeleteDialog(Activity acticity, int selectedItems) {

        new DeleteDialog(acticity, getResources().getString(R.string.delete) + " " + getResources().getString(R.string.videos), getResources().getString(R.string.delete_full_screen_alert_content), new DeleteDialogListener() {
            @Override
            public void onResult(Boolean isDeleteClicked) {

                if (isDeleteClicked) {
                    // On R for ordinary, non-private paths, deletion is handed to
                    // AndroidRKt.deleteSingleItemFromPathRVideo. This branch does not shorten the
                    // list.
                    if (isR() && !FullScreenVideosActivtity.this.androidRType && !isPrivate) {
                        try {
                            AndroidRKt.deleteSingleItemFromPathRVideo(FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath, FullScreenVideosActivtity.this);
                        } catch (Exception ignored) {

                        }


                    } else if (FullScreenVideosActivtity.this.androidRType) {
                        try {
                            // In the R-type branch, filePath is a document Uri. A failed delete
                            // shows the path and returns with the list untouched.
                            DocumentFile documentFile = DocumentFile.fromSingleUri(FullScreenVideosActivtity.this,
                                    Uri.parse(FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath));
                            if (!documentFile.delete()) {
                                Toast.makeText(getApplicationContext(), "Deletion Failed :" + FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The path is saved before the entry is removed, because the scan
                            // below needs it after the list no longer holds the entry.
                            String deletedPath = FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath;
                            deltetedItems.add(selectedItems);
                            FullScreenVideosActivtity.this.videoList.remove(selectedItems);
                            if (FullScreenVideosActivtity.this.videoList.size() > 0) {
                                fullScreenVideosAdapter.notifyDataSetChanged();
                            } else {
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                            ToastUtils.success(getApplicationContext(), FullScreenVideosActivtity.this.getResources().getString(R.string.deleted_successful_toast)).show();
                            MediaScanner mediaScanner = new MediaScanner(FullScreenVideosActivtity.this);
                            mediaScanner.scan(deletedPath);

                        } catch (Exception ignored) {
                        }

                    } else {
                        try {

                            File videoFile;
                            // On R in private mode the stored value is a Uri, resolved to a file
                            // path first. Otherwise it is already a path.
                            if (isR() && isPrivate) {
                                videoFile = new File(RootHelper.getPathFromUri(FullScreenVideosActivtity.this,
                                        Uri.parse(FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath)));
                            } else {
                                videoFile = new File(FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath);
                            }
                            // A missing file skips the list update and toasts entirely. Only the
                            // storage-wide scan below still runs.
                            if (videoFile.exists()) {
                                if (videoFile.delete()) {

                                    deltetedItems.add(selectedItems);
                                    FullScreenVideosActivtity.this.videoList.remove(selectedItems);
                                    if (FullScreenVideosActivtity.this.videoList.size() > 0) {
                                        fullScreenVideosAdapter.notifyDataSetChanged();
                                    } else {
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                    ToastUtils.success(getApplicationContext(), FullScreenVideosActivtity.this.getResources().getString(R.string.deleted_successful_toast)).show();
                                    MediaScanner mediaScanner = new MediaScanner(FullScreenVideosActivtity.this);
                                    mediaScanner.scan(videoFile.getAbsolutePath());


                                } else
                                    Toast.makeText(getApplicationContext(), "Deletion Failed :" + videoFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                            }

                            // After the delete attempt, the external storage root is scanned
                            // whether or not a file was removed. The completion callback does
                            // nothing.
                            MediaScannerConnection.scanFile(getApplicationContext(),
                                    new String[]{Environment.getExternalStorageDirectory().toString()}, null,
                                    (s, uri) -> {
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {

                    // Trash branch. On R for ordinary, non-private paths, a one-file list goes to
                    // trashMultipleItemsFromFileRVideo on a background thread. An unreadable entry
                    // leaves that list empty, and this branch does not change videoList.
                    if (isR() && !androidRType && !isPrivate) {

                        executeOnBackGroundThread(() -> {
                            ArrayList<File> mDataList = new ArrayList<>();

                            try {
                                mDataList.add(new File(videoList.get(selectedItems).filePath));
                            } catch (Exception ignored) {

                            }

                            trashMultipleItemsFromFileRVideo(mDataList, acticity);
                            return null;
                        });

                    } else {

                        executeOnBackGroundThread(() -> {
                            try {

                                // The trash target is the trash folder plus the entry's file name.
                                // The source is resolved from a Uri on R in private mode and taken
                                // as the stored path otherwise.
                                String newPath = StorageUtils.getTrashPath(FullScreenVideosActivtity.this) + "/" + FullScreenVideosActivtity.this.videoList.get(selectedItems).fileName;
                                String oldPath;
                                if (isR() && isPrivate) {
                                    oldPath = RootHelper.getPathFromUri(FullScreenVideosActivtity.this,
                                            Uri.parse(FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath));
                                } else {
                                    oldPath = FullScreenVideosActivtity.this.videoList.get(selectedItems).filePath;
                                }

                                // A trash record is written only when a source path was resolved,
                                // and only if the database instance is available.
                                if (oldPath != null) {
                                    TrashDatabase trashDatabase = new TrashDatabase(newPath, oldPath, System.currentTimeMillis(), "", "", "");
                                    DatabaseforTrash databaseforTrash = DatabaseforTrash.Companion.getInstance(FullScreenVideosActivtity.this);
                                    if (databaseforTrash != null) {
                                        databaseforTrash.trashDatabaseDao().insertTrashResult(trashDatabase);
                                    }
                                }
                                // A plain move is tried first. If it fails, the file is copied
                                // through moveHiddenVideoHider using the path as a Uri, and the
                                // original document is deleted. A null copy result ends the task
                                // with the list unchanged.
                                if (!com.ixrovel.photosgallery.galleryvault.StorageUtils.move(oldPath, StorageUtils.getTrashPath(FullScreenVideosActivtity.this) + "/" + FullScreenVideosActivtity.this.videoList.get(selectedItems).fileName)) {
                                    String path = RootHelper.getPathFromUri(FullScreenVideosActivtity.this, Uri.parse(oldPath));
                                    File result = StorageUtils.moveHiddenVideoHider(FullScreenVideosActivtity.this, Uri.parse(oldPath), StorageUtils.getTrashPath(FullScreenVideosActivtity.this) + "/" + FullScreenVideosActivtity.this.videoList.get(selectedItems).fileName);
                                    if (result == null) {
                                        return null;
                                    }
                                    DocumentFile documentFile = DocumentFile.fromSingleUri(FullScreenVideosActivtity.this, Uri.parse(oldPath));
                                    documentFile.delete();
                                }


                                // The list is shortened on the UI thread, and the adapter is
                                // pointed at the same list before the refresh.
                                executeOnUiThread(() -> {
                                    FullScreenVideosActivtity.this.videoList.remove(selectedItems);
                                    if (FullScreenVideosActivtity.this.videoList.size() > 0 && fullScreenVideosAdapter != null) {
                                        fullScreenVideosAdapter.videoList = FullScreenVideosActivtity.this.videoList;
                                        fullScreenVideosAdapter.notifyDataSetChanged();
                                    } else {
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                    return null;
                                });


                            } catch (Exception ee) {

                            }
                            return null;
                        });

                    }


                }


            }
        });

    }

}
