/*
 * Shows a list or grid of videos for a folder, a media bucket, all videos, the private vault or
 * the status folder, and runs multi-select actions on them. Videos arrive in one of two ways:
 * FetchVideoFIleService loaders report to onDataFetched, and VideoViewModel LiveData feeds
 * onVideosLoaded. Both paths sort by the saved VIDEO_SORT_BY preference, hand the list to
 * VideoListAdapter and switch between the list and the empty view. The field videos is the list
 * the adapter shows, and every index in selectedItems points into it, while unfilteredVideos is
 * the base that search filters from. Delete, trash, lock, move and restore gather the selected
 * positions in descending order and do the file work off the main thread. They then either prune
 * videos by index or reload, back on the main thread. onCreate must read the arguments before
 * onActivityCreated creates selectedItems and starts the first load.
 */
package app.videolist;

import dialogs.FileUtils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.ixrovel.DatabaseforTrash;
import com.ixrovel.DeleteDialog;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.task.AsyncTaskCoroutine;
import com.ixrovel.datalibrary.videodata.VideoViewModel;
import com.ixrovel.photosgallery.IDataNotifyListener;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.DeleteProgressDialog;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.LongPressListener;
import com.ixrovel.themelibrary.PermissionContacts;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.WrapContentLinearLayoutManager;
import com.ixrovel.themelibrary.WrappableGridLayoutManager;
import com.ixrovel.themelibrary.ui.AppProgressDialog;
import com.ixrovel.themelibrary.ui.IDialogListener;
import com.ixrovel.themelibrary.ui.TheameDialogUtility;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.state2.StoragePaths;
import app.state2.TrashEntry;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mediafiles.IndexSelection;
import app.mediafiles.MoveFilesTask;
import app.mediafiles.SelectionListener;
import app.mediafiles.TempValueChecker;

import app.media3.MediaUtils;
import app.media3.PrefKeys;

import com.ixrovel.datalibrary.mediadatastore.FetchVideoFIleServiceHiderx;
import com.ixrovel.datalibrary.mediadatastore.FetchVideoFIleService;
import app.folders.MediaPathResolver;

import com.ixrovel.datalibrary.Interface.IDataLoaderListener;
import com.ixrovel.photosgallery.videosection.CustomComparator;
import com.ixrovel.photosgallery.videosection.FileDurationComparator;
import com.ixrovel.photosgallery.videosection.FileNameComparator;
import com.ixrovel.photosgallery.videosection.FileSizeComparator;
import com.ixrovel.photosgallery.videosection.SpacesItemDecoration;

import callbacks.DeleteCallback;
import com.ixrovel.AllowFolderBottomSheet;

import toast.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

import rocks.photosgallery.AdSupportActivity;
import rocks.photosgallery.VideoAlbumsActivity;
import rocks.photosgallery.VideosSelectActivity;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;

/**
 * The fragment is its own listener for adapter row events (LongPressListener, SelectionListener,
 * IDataNotifyListener), loader results (IDataLoaderListener), the action mode, search, swipe
 * refresh, runtime permissions and the lock dialog (IDialogListener). Each of those callbacks
 * therefore reads and writes the same fields.
 */
public class VideoListFragment extends BridgeBaseFragment implements LongPressListener, ActionMode.Callback, EasyPermissions.PermissionCallbacks,
        SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, IDataLoaderListener, SelectionListener, IDialogListener,IDataNotifyListener
{
    /**
     * Static, so every instance of this fragment sees the same action mode. It is null whenever no
     * selection mode is active, and most selection and delete paths check it before calling finish
     * or setTitle.
     */
    public static ActionMode actionMode;
    VideoListAdapter adapter;
    public boolean hasFilter;
    public boolean noFolder;
    /**
     * The list the adapter currently shows. Sorting, searching and loading replace the reference
     * rather than editing it in place, and each key in selectedItems is an index into whichever
     * list is assigned here at that moment.
     */
    public LinkedList<VideoFileInfo> videos = new LinkedList<>();
    /**
     * The list that search filters from. onVideosLoaded and onDataFetched set it to the full
     * loaded list, the search menu item snapshots it from a copy of videos, and an empty or
     * one-character query puts it back into videos.
     */
    public LinkedList<VideoFileInfo> unfilteredVideos = new LinkedList<>();
    public VideoFileInfo currentVideo;
    boolean fromPrivate = false;
    /**
     * Chooses the branch in onActivityResult for request 1880. True runs trashCurrentVideo for
     * currentVideo, and false runs trashSelected for the whole selection. handleTrashConfirm sets
     * it to true and the bulk trash path sets it to false.
     */
    public Boolean singleTrash = false;
    /**
     * Set only in loadVideoSource: true on R or later when path contains ".Statuses". It picks the
     * status-folder loader in observeVideos and the DocumentFile branches when deleting or
     * trashing.
     */
    boolean statusMode;
    private VideoViewModel viewModel;
    private RecyclerView recyclerView;
    private Boolean fromHiderX = false;
    private boolean allVideos;
    private String path = "";
    private VideoListHost host;

    private String screenType;
    /**
     * Set only in onCreate, and only when the fragment was not opened from a notification and a
     * BUCKET_ID argument is present, so it stays null otherwise. A non-null value makes hasFilter
     * true.
     */
    private String[] bucketIds;
    /**
     * 1 means list layout and 2 or more means grid. onCreate lets a non-zero LIST_COLUMN_COUNT
     * preference override the argument, and onConfigurationChanged changes it to 2 or 4 while in
     * grid mode.
     */
    private int columnCount = 1;
    private Boolean fromNotification = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True between a refresh request and the next load result. Both onVideosLoaded and
     * onDataFetched use it to stop the swipe spinner exactly once.
     */
    private boolean refreshing;
    private View rootView,parentView;
    private View emptyLayout;
    private int lockRequestCode = 1234;
    private AppProgressDialog progressDialog;
    private boolean reloadPending = false;

    /**
     * Keys are positions in videos and values are true for selected rows. It stays null until
     * onActivityCreated creates it, so selection calls made earlier only update the title and the
     * adapter.
     */
    @Nullable
    private SparseBooleanArray selectedItems;
    private int listIconRes = com.ixrovel.api.R.drawable.ic_gallery_icon_list_view;
    private int gridIconRes = com.ixrovel.photosgallery.R.drawable.ic_gallery_icon_4c;
    private MenuItem selectAllItem;


    /**
     * Acts only when the attached host is a GalleryVaultActivity. Any other host makes the
     * change-PIN menu item do nothing.
     */
    private void openPinSettings() {
        if (host instanceof GalleryVaultActivity) {
            ((GalleryVaultActivity) host).showSecondaryMediaFragment();
        }
    }

    /**
     * Chooses one of three ViewModel queries and sends its LiveData results to onVideosLoaded,
     * which are observed until lifecycleOwner is destroyed. It returns early if the activity is
     * gone or the fragment is detached, so no observer is added then.
     */
    private void observeVideos(@NonNull LifecycleOwner lifecycleOwner) {
        if (!isActivityAlive() || !isAdded()) return;
        // ViewModelProvider scoped to this fragment returns the same VideoViewModel across
        // configuration changes for as long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        if (AndroidRKt.isR() && statusMode) {
            viewModel.loadVideo("com.whatsapp/WhatsApp/Media/.Statuses").observe(lifecycleOwner, this::onVideosLoaded);
        } else if (!TextUtils.isEmpty(path) && !noFolder && !allVideos && TextUtils.isEmpty(bucketIds[0])) {
            viewModel.loadVideosFile(path).observe(lifecycleOwner, this::onVideosLoaded);
        } else {
            // The bucket query. With allVideos and no bucket argument, bucketIds is passed as
            // null, so what comes back is up to VideoViewModel.loadVideos.
            viewModel.loadVideos(bucketIds).observe(lifecycleOwner, this::onVideosLoaded);
        }


    }

    /**
     * Moves the selected videos into or out of the vault. On R or later, outside the private
     * screen and not on a FROM_STATUS screen, it hides them through hideSelected on a background
     * thread instead. Every other case runs MoveFilesTask with the selected positions.
     */
    private void moveSelectedVideos() {
        if (selectedItems == null || selectedItems.size() <= 0) return;
        ArrayList<Integer> a = new ArrayList<>();
        if (ThemeUtils.isR() && !fromPrivate) {
            if (screenType == null || !screenType.equals("FROM_STATUS")) {
                // The empty list a is filled with the descending positions inside hideSelected
                // itself, so the background lambda is the only thing that writes to it.
                ContextKt.executeOnBackGroundThread(()-> hideSelected(a));
                return;
            }
        }
        for (int i = 0; i < selectedItems.size(); i++)
            a.add(selectedItems.keyAt(i));
        // Sorting then reversing gives descending positions. For example, selections {2, 5, 9}
        // become [9, 5, 2], so onProcessingDone can remove by index without shifting rows that are
        // still waiting.
        Collections.sort(a);
        Collections.reverse(a);
        MoveFilesTask task = new MoveFilesTask(getActivity(), this, videos, a, fromPrivate, screenType);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Has two outcomes. If TempValueChecker reports a stored value, a lock or unlock confirmation
     * dialog is shown, and its positive button leads to onPositiveButtonClick. Otherwise the
     * selection is handed straight to GalleryVaultActivity through VideoDataHolder.
     */
    private void lockSelectedVideos() {
        if (!ThemeUtils.getActivityIsAlive(getActivity())) return;
         if (!TempValueChecker.isTempValueEmpty(getContext()))
        {
            if (selectedItems == null || selectedItems.size() <= 0) return;
            Log.d("lock_msg", " commingFromPrivate " + fromPrivate);
            lockMessage = getContext().getResources().getString(fromPrivate ? com.ixrovel.api.R.string.video_unlock_msg : com.ixrovel.api.R.string.video_lock_title);

            String label = fromPrivate ? getContext().getResources().getString(com.ixrovel.api.R.string.unlock) + " " : getContext().getResources().getString(com.ixrovel.api.R.string.lock) + " ";

            // Builds the dialog title from the label, the count and a string resource. For 3
            // selected videos outside the private screen it is the lock string, a space, "3" and
            // then the multiple_videos text.
            String message = label + selectedItems.size() + getString(com.ixrovel.api.R.string.multiple_videos);

            TheameDialogUtility.showLockDialog(getActivity(), VideoListFragment.this, message, lockMessage, fromPrivate);
        }
        else
        {
            if (selectedItems == null || selectedItems.size() <= 0) return;
            Intent intent = new Intent(getActivity(), GalleryVaultActivity.class);
            Bundle bundle = new Bundle();
            // VideoDataHolder carries the list and the descending positions to
            // GalleryVaultActivity in memory rather than in the Intent, and only the file-type key
            // goes into the bundle.
            LinkedList<VideoFileInfo> temp = videos;
            ArrayList<Integer> indexList = getSelectedPositions();
            VideoDataHolder.setVideos(temp);
            VideoDataHolder.setPositions(indexList);
            bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);
            intent.putExtras(bundle);
            startActivity(intent);

        }

    }


    /**
     * @return A new instance of fragment VideoListFragment.
     */
    public static VideoListFragment newInstanceForBucket(int columnCount, String path, String screenType, String bucketId, boolean allVideos, boolean commingFromPrivate, boolean fromNotification) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("column-count", columnCount);
        // A notification launch forces ALL_VIDEOS to true and leaves out PATH, so onCreate reads a
        // null path and the fragment loads every video whatever path or allVideos the caller
        // passed.
        if (fromNotification) {
            arguments.putBoolean("ALL_VIDEOS", true);
        } else {
            arguments.putBoolean("ALL_VIDEOS", allVideos);
            arguments.putString("PATH", path);
        }

        arguments.putString("BUCKET_ID", bucketId);
        // Only this factory stores ARG_SCREEN_TYPE. setupEmptyView and moveSelectedVideos compare
        // it with "FROM_STATUS", so fragments built by the other two factories always take the
        // non-status branches.
        arguments.putString("ARG_SCREEN_TYPE", screenType);
        arguments.putBoolean("COMMING_FROM_PRIVATE", commingFromPrivate);
        arguments.putBoolean("COMING_FROM_NOTIFICATION", fromNotification);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * @return A new instance of fragment VideoListFragment.
     */
    public static VideoListFragment newInstanceForPath(int columnCount, String path, String bucketId, boolean allVideos, boolean commingFromPrivate, boolean fromNotification) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("column-count", columnCount);
        // Same argument layout as newInstanceForBucket without a screen type. A notification
        // launch again replaces the path with the all-videos flag.
        if (fromNotification) {
            arguments.putBoolean("ALL_VIDEOS", true);
        } else {
            arguments.putBoolean("ALL_VIDEOS", allVideos);
            arguments.putString("PATH", path);
        }


        arguments.putString("BUCKET_ID", bucketId);
        arguments.putBoolean("COMMING_FROM_PRIVATE", commingFromPrivate);
        arguments.putBoolean("COMING_FROM_NOTIFICATION", fromNotification);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * @return A new instance of fragment VideoListFragment.
     */
    public static VideoListFragment newInstanceForHider(int columnCount, String path, String bucketId, boolean allVideos, boolean commingFromPrivate, boolean fromNotification, boolean fromHiderX) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("column-count", columnCount);
        // FROM_HIDERX is written only outside a notification launch, so a notification-built
        // fragment reads false in onCreate and loadVideoSource uses FetchVideoFIleService.
        if (fromNotification) {
            arguments.putBoolean("ALL_VIDEOS", true);
        } else {
            arguments.putBoolean("ALL_VIDEOS", allVideos);
            arguments.putBoolean("FROM_HIDERX", fromHiderX);
            arguments.putString("PATH", path);
        }

        arguments.putString("BUCKET_ID", bucketId);
        arguments.putBoolean("COMMING_FROM_PRIVATE", commingFromPrivate);
        arguments.putBoolean("COMING_FROM_NOTIFICATION", fromNotification);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Opens an installed app by a fixed package name from the status empty-state button. Any
     * exception during the launch is caught and reported with a toast instead of propagating.
     */
    private void openWhatsApp() {
        if(getActivity() == null) return;
        PackageManager pack = getActivity().getPackageManager();
        try {
            Intent sendIntent = pack.getLaunchIntentForPackage("com.whatsapp");
            startActivity(sendIntent);
        }catch (Exception e){
            Toast.makeText(getContext(),"Please install whatsapp app",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Plays the selected rows as a playlist starting at index 0. Because SparseBooleanArray keeps
     * its keys in ascending order, the playlist follows list order. For example, selections {7, 1,
     * 4} play as rows 1, 4 then 7.
     */
    private void playSelected() {
        Log.d("shjdchjds", "selectedItems 1 = " + selectedItems);
        if (selectedItems != null && selectedItems.size() > 0) {
            Log.d("shjdchjds", "selectedItems 2 = " + selectedItems);
            LinkedList<VideoFileInfo> playList = new LinkedList<>();
            for (int i = 0; i < selectedItems.size(); i++)
                playList.add(videos.get(selectedItems.keyAt(i)));
            // statusMode is passed along so the host can treat status-folder entries differently.
            // The action mode is finished only after the playlist has been handed off.
            host.playVideos(playList, 0, statusMode);
            if (actionMode != null)
                actionMode.finish();
        }
    }

    /**
     * With camera permission already granted, launches the system video recorder, and
     * onActivityResult checks its result under request code 200. Without permission it asks
     * through EasyPermissions with code 123, and onPermissionsGranted calls this method again once
     * the user grants it.
     */
    private void requestCameraRecord() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_VIDEO_QUALITY 1 asks the platform recorder for its high-quality setting; 0
            // would request low quality.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, 200);

        } else EasyPermissions.requestPermissions(getActivity(), getResources().getString(com.ixrovel.api.R.string.camera_permission), 123, PermissionContacts.CAMERA_AND_WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Hides the select-all menu item while videos is null or empty. It does nothing before
     * onCreateOptionsMenu has stored the item.
     */
    private void updateSelectAllVisibility() {
        if (selectAllItem != null) {
            boolean shouldShow = videos != null && videos.size() > 0;
            selectAllItem.setVisible(shouldShow);
        }
    }

    private void runLayoutAnimation() {
        Context context = getContext();
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, com.ixrovel.api.R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        // notifyDataSetChanged must come before scheduleLayoutAnimation so the fall-down animation
        // runs over freshly bound rows rather than the old ones.
        adapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Starts the support action mode, turns on selection mode and checkboxes in the adapter, and
     * then marks every row through selectAllItems. The action mode must exist first so the "N
     * selected" title has somewhere to go.
     */
    private void startSelectionMode() {
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(this);

        adapter.setSelectionMode(true);
        adapter.setShowCheckBox(true);
        selectAllItems();
    }

    /**
     * Runs when the action mode ends. Both branches clear the selection and empty the recycled
     * view pool so no recycled row comes back still showing a tick. Only the branch where
     * PrefKeys.enabled is false also turns off selection mode and checkboxes in the adapter.
     */
    private void resetActionMode() {
        if (PrefKeys.enabled) {
            clearSelection();
            recyclerView.getRecycledViewPool().clear();
            actionMode = null;
        } else {
            actionMode = null;
            adapter.setSelectionMode(false);
            adapter.setShowCheckBox(false);
            clearSelection();
            recyclerView.getRecycledViewPool().clear();
        }

    }

    /**
     * Sends the broadcast action "com.gallery.updateVideoAlbum" so album screens can refresh after
     * files are deleted, moved or trashed. It is skipped when the activity is gone.
     */
    void sendUpdateBroadcast() {
        if (ThemeUtils.getActivityIsAlive(getActivity())) {
            Intent intent = new Intent();
            intent.setAction("com.gallery.updateVideoAlbum");
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * Dismisses the shared progress dialog only while the activity is alive, the dialog is showing
     * and the fragment is attached. Any exception from dismiss is only logged.
     */
    private void dismissProgress() {
        try {
            if (getActivity() != null && !getActivity().isDestroyed() && progressDialog != null && progressDialog.isShowing() && isAdded())
                progressDialog.dismiss();

        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    /**
     * Handles results from the ViewModel path. A non-empty list is copied into a new LinkedList
     * and sorted on an AsyncTask background thread, then set on the adapter in onPostExecute. An
     * empty or null list shows the empty view and hides the host's ad.
     */
    private void onVideosLoaded(final List<VideoFileInfo> list) {
        try {
            if (list != null && list.size() > 0 && adapter!=null && isAdded()) {
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // A fresh LinkedList is built here, so sorting never reorders the List
                        // object the LiveData delivered.
                        videos = new LinkedList<>();
                        videos.addAll(list);
                        sortVideos(videos);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        if (isActivityAlive() && getContext() != null) {
                            try {
                                adapter.setAndroidRMode(statusMode);
                                adapter.setVideoList(videos);
                                // unfilteredVideos shares the same object as videos here, so
                                // search starts from the full sorted list.
                                unfilteredVideos = videos;
                                showList();
                                runLayoutAnimation();
                                updateSelectAllVisibility();
                            } catch (Exception ignored) {
                            }
                        }
                    }

                }.execute();
            } else{
                showEmptyView();
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("NO_VIDEOS"));
                if(getActivity()!=null && getActivity() instanceof AdSupportActivity){
                    ((AdSupportActivity) getActivity()).hideAd();
                }
            }

            // unfilteredVideos starts as an empty list and is only reassigned, so this branch runs
            // only if some path has set it to null, for example through getVideosCopy when videos
            // was null.
            if(unfilteredVideos == null && isAdded()){
                showEmptyView();
            }

            // These steps run right after the AsyncTask is started, not after it finishes. The
            // progress dialog and refresh spinner therefore stop while the sort may still be
            // running.
            dismissProgress();
            updateSelectAllVisibility();
            if (refreshing && swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
                refreshing = false;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Case-insensitive substring match on fileName. For example, the query "Cat" keeps
     * "my_cat.mp4" and drops "dog.mp4". A null source list returns null, and the result is a new
     * list, so the source is never changed.
     */
    private LinkedList<VideoFileInfo> filterVideos(LinkedList<VideoFileInfo> videois, String query) {
        if (videois == null)
            return null;
        LinkedList<VideoFileInfo> result = new LinkedList<>();
        for (VideoFileInfo v : videois)
            if (v.fileName.toLowerCase().contains(query.toLowerCase())) result.add(v);
        return result;
    }

    /**
     * Defaults used outside the private screen. loadLockStrings swaps in the unlock strings when
     * the fragment was opened from the private vault.
     */
    private String lockLabel = "Lock ";
    private String lockMessage = TheameDialogUtility.lockDialogMsg;

    private void loadLockStrings() {
        if (fromPrivate) {
            lockLabel = getContext().getResources().getString(com.ixrovel.api.R.string.unlock);
            lockMessage = getContext().getResources().getString(com.ixrovel.api.R.string.video_unlock_msg);
        }
    }

    /**
     * Fills in the empty-state layout. The text depends on fromPrivate, and which card shows
     * depends on whether the screen type is "FROM_STATUS". It returns at once if onCreateView has
     * not yet inflated rootView.
     */
    private void setupEmptyView() {
        if (rootView == null) return;
        TextView emptyText = rootView.findViewById(com.ixrovel.photosgallery.R.id.textEmpty);
        if (fromPrivate) {
            if (emptyText != null)
                emptyText.setText("\"Sorry!\nNo private videos found. \n \n" + "Import videos from your Phone's gallery.\n\n1. Long press to the video you want to hide.\n2. Click on the \"lock icon\"\n\n " + "You videos will be hidden in the Gallery vault.\"");

        } else {
            if (emptyText != null)
                emptyText.setText("Alas!\nCan't display any videos here\n because we have not found any videos " + "\nin SD card/internal storage.");

        }

        ImageView emptyImage = rootView.findViewById(com.ixrovel.photosgallery.R.id.imageEmpty);
        emptyImage.setImageResource(com.ixrovel.api.R.drawable.empty_list);
        View firstCard = rootView.findViewById(com.ixrovel.photosgallery.R.id.firstcard);
        View secondCard = rootView.findViewById(com.ixrovel.photosgallery.R.id.status_card);
        View whatsAppButton = rootView.findViewById(com.ixrovel.api.R.id.whatsappbutton);
        // screenType is re-read from the arguments here because onCreateView calls this method
        // before anything else has assigned the field.
        if(getArguments() != null)
            screenType = getArguments().getString("ARG_SCREEN_TYPE");

        if(!TextUtils.isEmpty(screenType) && screenType.equals("FROM_STATUS")){
            if(firstCard != null)
                firstCard.setVisibility(View.GONE);
            if(secondCard != null)
                secondCard.setVisibility(View.VISIBLE);

        }else{
            if(firstCard != null)
                firstCard.setVisibility(View.VISIBLE);
            if(secondCard != null)
                secondCard.setVisibility(View.GONE);
        }
        if(whatsAppButton != null){
            whatsAppButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWhatsApp();
                }
            });
        }
    }

    /**
     * Shows a one-button dialog asking for at least one selection. It is used when the
     * add-to-private action is tapped with nothing selected.
     */
    private void showSelectWarning() {
        LayoutInflater li = LayoutInflater.from(getActivity());
        View promptsView = li.inflate(com.ixrovel.photosgallery.R.layout.alert_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(promptsView);

        TextView itemText = promptsView.findViewById(com.ixrovel.photosgallery.R.id.item_text);
        if (itemText != null)
            itemText.setText("Please Select At Least One Video");
        promptsView.findViewById(com.ixrovel.photosgallery.R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Builds the delete dialog for the current selection. A confirmed result (true) deletes
     * permanently, and false runs the trash path, each split by Android version and by status or
     * private mode. It returns early with no selection or a dead activity.
     */
    private void showDeleteConfirm(final Activity activity) {
        if(selectedItems == null || selectedItems.size() <= 0) return;
        if (!ThemeUtils.getActivityIsAlive(getActivity())) return;

        // For example, with 4 selected the title is the delete string, a space, "4" and then the
        // files string.
        String title = getResources().getString(com.ixrovel.api.R.string.delete) + " " + selectedItems.size() + getResources().getString(com.ixrovel.api.R.string.files);
        String msg = getResources().getString(com.ixrovel.api.R.string.delete_dialog_warning);

        DeleteDialog alertDialog = new DeleteDialog(activity, title, msg, new DeleteCallback() {
            @Override
            public void onResult(Boolean confirmed) {
                if (confirmed)  /*Delete*/
                {
                    try {
                        // On R or later for ordinary videos, deletion goes through
                        // AndroidRKt.deleteMultipleItemsFromFileRVideo on a background thread.
                        // Nothing is pruned from videos here, so the list changes only on a later
                        // reload.
                        if (AndroidRKt.isR()&& !statusMode && !fromPrivate) {
                            ContextKt.executeOnBackGroundThread(this::deleteInBackground);

                        } else{
                            // The other cases delete file by file inside AsyncTaskCoroutine. The
                            // progress dialog counts up as rows finish, and finishDelete later
                            // prunes videos using the collected indices.
                            DeleteProgressDialog deleteProgress = new DeleteProgressDialog(getContext());
                            deleteProgress.startDeleting();
                            if (selectedItems != null && selectedItems.size() > 0) {
                                AsyncTaskCoroutine<Void> mMyAsyncTaskCoroutineCallBack = new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Void>() {

                                    @Override
                                    public void onPreExecute() {
                                    }

                                    @Nullable
                                    @Override
                                    public Void doInBackground() {
                                        try {
                                            ArrayList<Integer> positions = new ArrayList<>();
                                            for (int i = 0; i < selectedItems.size(); i++)
                                                positions.add(selectedItems.keyAt(i));
                                            // Positions are processed from highest to lowest
                                            // because videos.remove(index) later runs in this order.
                                            // Removing index 2 before 5 would make the old 5
                                            // become 4 and delete the wrong row.
                                            Collections.sort(positions);
                                            Collections.reverse(positions);
                                            for (int i = 0; i < positions.size(); i++) {
                                                int index = positions.get(i);
                                                if (index > -1 && videos.size() > index) {
                                                    if (statusMode)
                                                    {
                                                        // Status videos store a content URI string in
                                                        // filePath, so they are deleted through DocumentFile
                                                        // rather than java.io.File.
                                                        if(getContext()!= null)
                                                            DocumentFile.fromSingleUri(getContext(), Uri.parse(videos.get(index).filePath)).delete();
                                                    }
                                                    else if (fromPrivate)
                                                    {
                                                        if(getContext()!= null)
                                                        {
                                                            // Private videos are first resolved from their URI
                                                            // to a filesystem path for adapter.deleteFile. The
                                                            // DocumentFile delete runs only when that path still
                                                            // exists afterwards, and any failure there is
                                                            // swallowed.
                                                            String path = MediaPathResolver.getPathFromUri(getContext(),Uri.parse(videos.get(index).filePath));
                                                            adapter.deleteFile(path);
                                                            try {

                                                                if(new File(path).exists())
                                                                    DocumentFile.fromSingleUri(getContext(), Uri.parse(videos.get(index).filePath)).delete();
                                                            }catch (Exception ignored){
                                                            }

                                                        }
                                                    }
                                                    else adapter.deleteVideoPermanently(videos.get(index));
                                                    // Progress is reported as done-of-total. With 3
                                                    // positions it moves 1/3, 2/3, 3/3. A position
                                                    // outside the list is skipped and never counted.
                                                    deleteProgress.setValues(i + 1, positions.size());
                                                    removed.add(index);
                                                }
                                            }

                                        } catch (Exception ignored) {
                                            PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete video in background", ignored));
                                        }
                                        return null;
                                    }

                                    @Override
                                    public void onPostExecute(@Nullable Void result) {
                                        if (isActivityAlive()) {
                                             // videos is pruned, and the adapter and empty view
                                             // updated, on the main thread, so the finish step is
                                             // posted to the main looper.
                                             new Handler(Looper.getMainLooper()).post(()->finishDelete(deleteProgress));
                                        }
                                    }

                                    // Filled on the background thread in the same descending order
                                    // as positions, then read on the main thread by finishDelete.
                                    // Only indices that passed the bounds check are recorded.
                                    private final ArrayList<Integer> removed = new ArrayList<>();

                                    // Finishing the action mode triggers onDestroyActionMode,
                                    // which clears selectedItems. Pruning uses removed rather than
                                    // the selection, so it is unaffected by that clear. The
                                    // adapter, empty view, album broadcast and select-all item are
                                    // then brought up to date.
                                    private void finishDelete(DeleteProgressDialog deleteProgress){
                                        if (actionMode != null)
                                            actionMode.finish();
                                        for (int idx : removed)
                                            videos.remove(idx);
                                        adapter.setVideoList(videos);
                                        updateEmptyState(videos);
                                        ToastUtils.success(getContext(), getResources().getString(com.ixrovel.api.R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
                                        sendUpdateBroadcast();
                                        updateSelectAllVisibility();
                                        if(deleteProgress!=null)
                                        deleteProgress.dismiss();
                                    }

                                }, 100L);

                                mMyAsyncTaskCoroutineCallBack.execute();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // The trash path on R or later. singleTrash is reset so a later result for
                    // request 1880 trashes the selection rather than a single currentVideo.
                    if (AndroidRKt.isR() && !statusMode && !fromPrivate) {
                        singleTrash = false;
                        ContextKt.executeOnBackGroundThread(this::trashInBackground);

                    } else{
                        DeleteProgressDialog deleteProgress = new DeleteProgressDialog(getContext());
                        deleteProgress.startDeleting();
                        if (selectedItems != null && selectedItems.size() > 0) {
                            AsyncTaskCoroutine<Void> mMyAsyncTaskCoroutineCallBack = new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Void>() {

                                @Override
                                public void onPreExecute() {
                                }

                                @Nullable
                                @Override
                                public Void doInBackground() {
                                    try {
                                        ArrayList<Integer> positions = new ArrayList<>();
                                        for (int i = 0; i < selectedItems.size(); i++)
                                            positions.add(selectedItems.keyAt(i));
                                        // Same descending order as the delete branch.
                                        // videos.remove(index) later runs in this order and
                                        // must not shift positions still waiting in the list.
                                        Collections.sort(positions);
                                        Collections.reverse(positions);
                                        for (int i = 0; i < positions.size(); i++) {
                                            int index = positions.get(i);
                                            if (index > -1 && videos.size() > index) {
                                                if (statusMode)
                                                {

                                                    // The trash destination is the trash directory plus
                                                    // the original file name. It is recorded in the
                                                    // TrashEntry together with the source path and the
                                                    // current time, which is what the trash screen later
                                                    // works from.
                                                    String destDir = FileUtils.getTrashDir(getContext()) + "/" + videos.get(index).fileName;

                                                    TrashEntry e = new TrashEntry(destDir,
                                                            videos.get(index).filePath,
                                                            System.currentTimeMillis(),
                                                            "",
                                                            "",
                                                            "");
                                                    final DatabaseforTrash database = DatabaseforTrash.Companion.getInstance(getContext());
                                                    database.trashDao().insert(e);

                                                    // For status videos, the adapter removes the row
                                                    // first, then the source is deleted through
                                                    // DocumentFile because filePath holds a content URI.
                                                    adapter.deleteVideoFile(videos.get(index), fromPrivate);
                                                    DocumentFile.fromSingleUri(getContext(), Uri.parse(videos.get(index).filePath)).delete();
                                                }
                                                else
                                                {
                                                    if(getContext()!= null)
                                                    {
                                                        String destDir = FileUtils.getTrashDir(getContext()) + "/" + videos.get(index).fileName;

                                                        // On R or later, private-vault entries hold a URI in
                                                        // filePath, so it is resolved to a filesystem path
                                                        // before being stored as the trash source. Otherwise
                                                        // filePath is used as it is.
                                                        String pathValue = fromPrivate && AndroidRKt.isR()?MediaPathResolver.getPathFromUri(getContext(), Uri.parse(videos.get(index).filePath)):videos.get(index).filePath;

                                                        // When the URI cannot be resolved, no trash record
                                                        // is written, but the adapter still deletes the
                                                        // row's file.
                                                        if(null!=pathValue){
                                                            TrashEntry e = new TrashEntry(destDir,
                                                                    pathValue,
                                                                    System.currentTimeMillis(),
                                                                    "",
                                                                    "",
                                                                    "");

                                                            DatabaseforTrash database = DatabaseforTrash.Companion.getInstance(getContext());
                                                            if (database != null)
                                                                database.trashDao().insert(e);
                                                        }
                                                        adapter.deleteVideoFile(videos.get(index), fromPrivate);
                                                    }
                                                }


                                                deleteProgress.setValues(i + 1, positions.size());
                                                removed.add(index);
                                            }
                                        }

                                    } catch (Exception ignored) {
                                        PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete video in background", ignored));
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(@Nullable Void result) {
                                    if (isActivityAlive()) {
                                        new Handler(Looper.getMainLooper()).post(()->finishDelete(deleteProgress));
                                    }
                                }

                                private final ArrayList<Integer> removed = new ArrayList<>();

                                private void finishDelete(DeleteProgressDialog deleteProgress){
                                    if (actionMode != null)
                                        actionMode.finish();
                                    for (int idx : removed)
                                        videos.remove(idx);
                                    adapter.setVideoList(videos);
                                    updateEmptyState(videos);
                                    ToastUtils.success(getContext(), getResources().getString(com.ixrovel.api.R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
                                    sendUpdateBroadcast();
                                    updateSelectAllVisibility();
                                    if(deleteProgress!=null)
                                        deleteProgress.dismiss();
                                }

                            }, 100L);

                            mMyAsyncTaskCoroutineCallBack.execute();

                        }
                    }

                    return;
                }
            }

            // Runs on a background thread through ContextKt.executeOnBackGroundThread, which is
            // why it returns kotlin Unit (null). It turns the selected positions into File objects
            // and hands them to the R-specific bulk delete helper.
            private Unit deleteInBackground() {
                ArrayList<File> fileList = new ArrayList<>();
                try {
                    ArrayList<Integer> positions = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++)
                        positions.add(selectedItems.keyAt(i));
                    Collections.sort(positions);
                    Collections.reverse(positions);
                    for (int i = 0; i < positions.size(); i++) {
                        int index = positions.get(i);
                        if (index > -1 && videos.size() > index) {
                            File file = new File(videos.get(index).filePath);
                            fileList.add(file);
                        }
                    }
                } catch (Exception ignored) {}
                // Marking the vault as changed before the helper runs sets the
                // GalleryVaultActivity flags before any system prompt the helper might open.
                markVaultChanged();
                AndroidRKt.deleteMultipleItemsFromFileRVideo(fileList, getActivity());
                return null;
            }

            // Same collection as deleteInBackground, but the files go to the R-specific bulk trash
            // helper instead.
            private Unit trashInBackground() {
                ArrayList<File> fileList = new ArrayList<>();
                try {
                    ArrayList<Integer> positions = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++)
                        positions.add(selectedItems.keyAt(i));
                    Collections.sort(positions);
                    Collections.reverse(positions);
                    for (int i = 0; i < positions.size(); i++) {
                        int index = positions.get(i);
                        if (index > -1 && videos.size() > index) {
                            File file = new File(videos.get(index).filePath);
                            fileList.add(file);
                        }
                    }
                } catch (Exception ignored) {}
                markVaultChanged();
                AndroidRKt.trashMultipleItemsFromFileRVideo(fileList, getActivity());
                return null;
            }

        });

    }

    /**
     * Creates and shows the progress dialog only while progressDialog is still null. After the
     * first one is created, later calls do nothing, including after it has been dismissed.
     */
    private void showProgress() {
        Log.d("kjsbdhjcsd", "k-1");
        if (getActivity() != null && !getActivity().isDestroyed() && progressDialog == null && isAdded()) {
            progressDialog = new AppProgressDialog(getActivity());
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }
    }

    final boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isDestroyed();
    }

    /**
     * Shows a short Snackbar over the parentView container with themed colours. Any failure, such
     * as a missing view or a detached fragment, is swallowed.
     */
    private void showSnackbar(String message) {
        try {
            Snackbar snackbar = Snackbar.make(rootView.findViewById(com.ixrovel.photosgallery.R.id.parentView).findViewById(com.ixrovel.photosgallery.R.id.parentView), message, Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(com.ixrovel.api.R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(com.ixrovel.api.R.color.textcolormain));
            if (getActivity() != null && !getActivity().isDestroyed() && ThemeUtils.checkNightMode(getActivity())) {
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.ixrovel.api.R.color.semi_transparent));
                textView.setTextColor(getResources().getColor(com.ixrovel.api.R.color.white));
            } else {
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.ixrovel.api.R.color.semi_transparent));
                textView.setTextColor(getResources().getColor(com.ixrovel.api.R.color.white));
            }
            snackbar.setActionTextColor(getResources().getColor(com.ixrovel.api.R.color.nit_common_color));

            snackbar.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Sorts the list in place by the stored VIDEO_SORT_BY value: 0/1 date ascending/descending,
     * 2/3 duration, 4 name descending, 5 name ascending, 6/7 size. Any other value falls back to
     * date ascending, and a failure leaves the list as it was.
     */
    private void sortVideos(LinkedList<VideoFileInfo> list) {
        try { /*Sort preference*/
            int mainByName = AppThemePrefrences.GetIntSharedPreference(getContext(), "VIDEO_SORT_BY");
            switch (mainByName) {
                case 0:
                    Collections.sort(list, new CustomComparator());
                    break;
                case 1:
                    Collections.sort(list, new CustomComparator());
                    Collections.reverse(list);
                    break;
                case 2:
                    Collections.sort(list, new FileDurationComparator());
                    break;
                case 3:
                    Collections.sort(list, new FileDurationComparator());
                    Collections.reverse(list);
                    break;
                case 4:
                    Collections.sort(list, new FileNameComparator());
                    Collections.reverse(list);
                    break;
                case 5:
                    Collections.sort(list, new FileNameComparator());
                    break;
                case 6:
                    Collections.sort(list, new FileSizeComparator());
                    break;
                case 7:
                    Collections.sort(list, new FileSizeComparator());
                    Collections.reverse(list);
                    break;
                default:
                    Collections.sort(list, new CustomComparator());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the selected positions in descending order, for example {1, 6, 3} gives [6, 3, 1].
     * The result is empty when nothing is selected or selectedItems is still null.
     */
    private ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> indeciesList = new ArrayList<>();
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++)
                indeciesList.add(selectedItems.keyAt(i));
            Collections.sort(indeciesList);
            Collections.reverse(indeciesList);

        }
        return indeciesList;
    }

    /**
     * Shows the list for a non-empty videoList and the empty view for a null or empty one.
     */
    final void updateEmptyState(LinkedList<VideoFileInfo> videoList) {
        if (videoList != null && videoList.size() > 0) {
            showList();
        } else
            showEmptyView();
    }

    private void showList() {
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Besides swapping visibility, loads a native ad into the empty layout's native_ads view when
     * that view is present.
     */
    private void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        if(rootView!=null) {
        View nativeView = rootView.findViewById(com.ixrovel.api.R.id.native_ads);
        if (nativeView != null)
        {
            loadNativeAd(nativeView);
        }
        }
    }

    /**
     * Only inside GalleryVaultActivity, shows the add-more button. It opens VideosSelectActivity
     * through the activity with request code 103 after setting PrefKeys.enabled, which puts the
     * picker's list into pick mode. onActivityResult here answers 103 with a refresh.
     */
    private void setupAddMoreButton() {
        Context context = getContext();
        if (context instanceof GalleryVaultActivity) {
            FloatingActionButton addMore = (FloatingActionButton) rootView.findViewById(com.ixrovel.photosgallery.R.id.addMoreImages);
            addMore.show();
            addMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    markVaultChanged();
                    PrefKeys.enabled = true;
                    getActivity().startActivityForResult(new Intent(getContext(), VideosSelectActivity.class), 103);
                }
            });
        }
    }

    /**
     * Background work for the R hide path. It adds the selected positions to the caller's list in
     * descending order, builds Files for those still in range and passes them to
     * AndroidRKt.hiderxMultipleItemsFromFileRVideo. The caller's list is filled here, not
     * returned.
     */
    private Unit hideSelected(ArrayList<Integer> positions) {
        ArrayList<File> fileList = new ArrayList<>();
        try {
            for (int i = 0; i < selectedItems.size(); i++)
                positions.add(selectedItems.keyAt(i));

            Collections.sort(positions);
            Collections.reverse(positions);

            for (int i = 0; i < positions.size(); i++) {
                int index = positions.get(i);
                if (index > -1 && videos.size() > index) {
                    File file = new File(videos.get(index).filePath);
                    fileList.add(file);
                }
            }

        }catch (Exception ignored){}

        AndroidRKt.hiderxMultipleItemsFromFileRVideo(fileList, getActivity());
        return null;
    }

    /**
     * Called after a folder grant for request 10867. It collects the selected files the same way
     * as hideSelected and passes them to AndroidRKt.firstTimeFromFileRVideo.
     */
    private Unit importSelectedFromFiles(ArrayList<Integer> positions) {
        ArrayList<File> fileList = new ArrayList<>();

        try {
            for (int i = 0; i < selectedItems.size(); i++)
                positions.add(selectedItems.keyAt(i));


            Collections.sort(positions);
            Collections.reverse(positions);

            for (int i = 0; i < positions.size(); i++) {
                int index = positions.get(i);
                if (index > -1 && videos.size() > index) {
                    File file = new File(videos.get(index).filePath);
                    fileList.add(file);
                }
            }
        } catch (Exception ignored) {}

        AndroidRKt.firstTimeFromFileRVideo(fileList, getActivity());
        return null;
    }

    /**
     * Adapter so onProcessingDone can run through ContextKt.executeOnUiThread, which needs a
     * Unit-returning function.
     */
    private Unit removeMovedItems(ArrayList<Integer> a) {
        onProcessingDone(a);
        return null;
    }

    /**
     * Restores the selected vault videos. Each file is copied into the restore directory, and
     * where the copy returned a file, its MediaStore row is deleted and its path rescanned. The
     * positions in a are then removed from the list through onProcessingDone.
     */
    private Unit restoreSelected(ArrayList<Integer> a) {

        LinkedList<VideoFileInfo> videoFiles = new LinkedList<>();
        ArrayList<File> fileList = new ArrayList<>();

        try {
            // a is filled in descending order, which onProcessingDone needs so that removing by
            // index does not shift the positions after it.
            for (int i = 0; i < selectedItems.size(); i++)
                a.add(selectedItems.keyAt(i));
            Collections.sort(a);
            Collections.reverse(a);

            for (int i = 0; i < a.size(); i++) {
                int index = a.get(i);
                if (index > -1 && videos.size() > index) {
                    File file = new File(videos.get(index).filePath);
                    fileList.add(file);
                    videoFiles.add(videos.get(index));
                }
            }

        }catch (Exception ignored){}

        for (VideoFileInfo v : videoFiles) {
            File source = new File(v.filePath);
            // The restored file name is what FileUtils.caesarShift returns for the stored name
            // with the given shift.
            String name = FileUtils.caesarShift(v.fileName, 17);
            String dest = StoragePaths.getRestoreDir(getActivity()) + "/" + name;
            File result = FileUtils.copyUriToFile(getActivity(), Uri.fromFile(source), dest);
            if (result != null && getActivity()!=null) {
                Uri videoUri = MediaUtils.getVideoUri(getActivity(), source);
                getActivity().getContentResolver().delete(videoUri, null, null);
                MediaUtils.scanFile(getActivity(), videoUri.getPath());
            }
        }

        // List pruning and UI updates have to happen on the main thread, so they are handed to
        // ContextKt.executeOnUiThread after the file work is done.
        ContextKt.executeOnUiThread(()-> removeMovedItems(a));

        return null;
    }

    private Unit refreshAfterTrash() {
        onRefresh();
        return null;
    }

    private Unit trashCurrentVideo() {
        try {
            String tempDest = FileUtils.getTrashDir(getContext()) + "/" + currentVideo.fileName;

            TrashEntry e = new TrashEntry(tempDest,
                    currentVideo.filePath,
                    System.currentTimeMillis(),
                    "",
                    "",
                    "");
            DatabaseforTrash db = DatabaseforTrash.Companion.getInstance(getContext());
            db.trashDao().insert(e);

            File source = new File(currentVideo.filePath);
            String dest = FileUtils.getTrashDir(getActivity()) + "/" + currentVideo.fileName;
            File result = FileUtils.copyUriToFile(requireContext(), Uri.fromFile(source), dest);
            if (result != null && getActivity()!=null) {
                Uri videoUri = MediaUtils.getVideoUri(getActivity(), source);
                getActivity().getContentResolver().delete(videoUri, null, null);
                MediaUtils.scanFile(getActivity(), videoUri.getPath());
            }

            ContextKt.executeOnUiThread(()-> refreshAfterTrash());


            getContext().getContentResolver().notifyChange(Uri.parse("content://media"), null);
        } catch (Exception ignored) {}
        return null;
    }

    private Unit refreshAfterMultiTrash() {
        onRefresh();
        return null;
    }

    /**
     * The multi-select version of trashCurrentVideo. Each selected video gets a trash record and a
     * copy, plus MediaStore removal when the copy succeeded, then a single reload and
     * notifyChange. An exception partway stops the remaining files and skips the reload.
     */
    private Unit trashSelected() {
        LinkedList<VideoFileInfo> videoFiles = new LinkedList<>();
        ArrayList<File> fileList = new ArrayList<>();

        try {
            ArrayList<Integer> positions = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++)
                positions.add(selectedItems.keyAt(i));
            Collections.sort(positions);
            Collections.reverse(positions);

            for (int i = 0; i < positions.size(); i++) {
                int index = positions.get(i);
                if (index > -1 && videos.size() > index) {
                    File file = new File(videos.get(index).filePath);
                    fileList.add(file);
                    videoFiles.add(videos.get(index));
                }
            }

            for (VideoFileInfo v : videoFiles) {

                String tempDest = FileUtils.getTrashDir(getContext()) + "/" + v.fileName;

                TrashEntry e = new TrashEntry(tempDest,
                        v.filePath,
                        System.currentTimeMillis(),
                        "",
                        "",
                        "");
                DatabaseforTrash db = DatabaseforTrash.Companion.getInstance(getContext());
                db.trashDao().insert(e);

                File source = new File(v.filePath);
                String dest = FileUtils.getTrashDir(getActivity()) + "/" + v.fileName;
                File result = FileUtils.copyUriToFile(requireContext(), Uri.fromFile(source), dest);
                if (result != null && getActivity()!=null) {
                    Uri videoUri = MediaUtils.getVideoUri(getActivity(), source);
                    getActivity().getContentResolver().delete(videoUri, null, null);
                    MediaUtils.scanFile(getActivity(), videoUri.getPath());
                }
            }

            ContextKt.executeOnUiThread(()-> refreshAfterMultiTrash());
            getContext().getContentResolver().notifyChange(Uri.parse("content://media"), null);
        } catch (Exception ignored) {}
        return null;
    }
    /**
     * Runs on the UI thread after sortDateDescending. It swaps the sorted copy into the adapter
     * and videos, checks the menu item and saves sort value 1 so later loads sort the same way.
     */
    private Unit persistDateDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 1);
        }
        return null;
    }
    /**
     * Each sort option has a pair of methods. The sort runs on a background thread over a copy of
     * videos, and the matching persist method then applies it on the UI thread, so the list being
     * shown is never reordered while it is bound.
     */
    private Unit sortDateDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new CustomComparator());
        Collections.reverse(sortedVideos);
        ContextKt.executeOnUiThread(()->persistDateDescending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistDurationAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            // Stores 2, which sortVideos maps back to duration ascending, and getSortMenuId maps
            // to the byduration menu item.
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 2);
        }
        return null;
    }
    private Unit sortDurationAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new FileDurationComparator());
        ContextKt.executeOnUiThread(()->persistDurationAscending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistDurationDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 3);
        }
        return null;
    }
    private Unit sortDurationDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new FileDurationComparator());
        Collections.reverse(sortedVideos);
        ContextKt.executeOnUiThread(()->persistDurationDescending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistNameDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            // Stores 4, the value sortVideos reads as name descending and getSortMenuId maps to
            // the byname item, so this pair is what the byname menu entry runs.
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 4);
        }
        return null;
    }
    private Unit sortNameDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        try {
            // Only the name sort is wrapped in try. If the comparator throws, the copy is applied
            // in whatever order it has reached and still saved as value 4.
            Collections.sort(sortedVideos, new FileNameComparator());
            Collections.reverse(sortedVideos);
        }catch (Exception ignored){}
        ContextKt.executeOnUiThread(()->persistNameDescending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistNameAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        adapter.setVideoList(sortedVideos);
        videos = sortedVideos;
        menuItem.setChecked(true);
        // Saves value 5, which sortVideos reads as name ascending and getSortMenuId maps to
        // rev_byname.
        AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 5);
        return null;
    }
    private Unit sortNameAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new FileNameComparator());
        ContextKt.executeOnUiThread(()->persistNameAscending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistSizeAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 6);
        }
        return null;
    }
    private Unit sortSizeAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new FileSizeComparator());
        ContextKt.executeOnUiThread(()->persistSizeAscending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistSizeDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            // Saves value 7, which is size descending, with getSortMenuId returning
            // rev_byfileSize.
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 7);
        }
        return null;
    }
    private Unit sortSizeDescending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new FileSizeComparator());
        Collections.reverse(sortedVideos);
        ContextKt.executeOnUiThread(()->persistSizeDescending(sortedVideos,menuItem));
        return null;
    }
    private Unit persistDateAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
            adapter.setVideoList(sortedVideos);
            videos = sortedVideos;
            menuItem.setChecked(true);
            // Saves value 0, which is date ascending. It is also the default in sortVideos and
            // getSortMenuId.
            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 0);
        }
        return null;
    }
    private Unit sortDateAscending(LinkedList<VideoFileInfo> sortedVideos, MenuItem menuItem) {
        Collections.sort(sortedVideos,new CustomComparator());
        ContextKt.executeOnUiThread(()->persistDateAscending(sortedVideos,menuItem));
        return null;
    }

    private void loadVideoSource() {
        // Status mode needs both R or later and a path containing ".Statuses". Outside it,
        // unfiltered screens use the AsyncTask loaders, which report to onDataFetched, and
        // filtered ones use the ViewModel.
        statusMode = AndroidRKt.isR() && !TextUtils.isEmpty(path) && path.contains(".Statuses");
        if (adapter != null) {
            adapter.setAndroidRMode(statusMode);
        }

        if (statusMode) {
            observeVideos(this);
        } else if (!hasFilter) {
            // A fromHiderX fragment uses the FetchVideoFIleServiceHiderx variant. Both loaders run
            // on the shared thread-pool executor and call onDataFetched when done.
            if (fromHiderX) {
                FetchVideoFIleServiceHiderx loader = new FetchVideoFIleServiceHiderx(getContext(), this, path, allVideos, false, noFolder);
                loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                FetchVideoFIleService loader = new FetchVideoFIleService(getContext(), this, path, allVideos, false, noFolder);
                loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            observeVideos(this);
        }
    }

    /**
     * Marks every index from 0 to size-1. For example, 4 videos give keys 0–3 and a title of "4"
     * plus the selected string. It does nothing for an empty list, and with selectedItems still
     * null only the title and adapter are updated, with a count of 0.
     */
    public void selectAllItems() {
        if (videos == null || videos.size() <= 0) return;
        for (int i = 0; i < videos.size(); i++)
            if (selectedItems != null) selectedItems.put(i, true);


        String title = getSelectedCount() + " " + getResources().getString(com.ixrovel.api.R.string.action_mode_selected);

        if (actionMode != null)
            actionMode.setTitle(title);

        if (adapter != null) {
            adapter.setSelectedItems(selectedItems);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Adds one index and refreshes the "N selected" title and every row. Selecting an index that
     * is already selected leaves the count unchanged.
     */
    public void selectItem(int index) {
        if (selectedItems != null) selectedItems.put(index, true);

        String title = getSelectedCount() + " " + getResources().getString(com.ixrovel.api.R.string.action_mode_selected);

        if (actionMode != null)
            actionMode.setTitle(title);

        if (adapter != null) {
            adapter.setSelectedItems(selectedItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the index only if it is currently marked, then updates the title and adapter. Unlike
     * selectItem, it expects selectedItems and adapter to be non-null.
     */
    public void deselectItem(int index) {
        if (selectedItems.get(index, false))
            selectedItems.delete(index);

        String title = getSelectedCount() + " " + getResources().getString(com.ixrovel.api.R.string.action_mode_selected);
        if (actionMode != null) actionMode.setTitle(title);
        adapter.setSelectedItems(selectedItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * The inverse of sortVideos: turns a stored VIDEO_SORT_BY value into the menu item to check.
     * For example, 4 gives byname and 5 gives rev_byname, and an unknown value gives bydate.
     */
    public int getSortMenuId(int sortVal) {
        switch (sortVal) {
            case 0:
                return com.ixrovel.api.R.id.bydate;
            case 1:
                return com.ixrovel.photosgallery.R.id.rev_bydate;
            case 2:
                return com.ixrovel.photosgallery.R.id.byduration;
            case 3:
                return com.ixrovel.photosgallery.R.id.rev_byduration;
            case 4:
                return com.ixrovel.api.R.id.byname;
            case 5:
                return com.ixrovel.photosgallery.R.id.rev_byname;
            case 6:
                return com.ixrovel.photosgallery.R.id.byfileSize;
            case 7:
                return com.ixrovel.photosgallery.R.id.rev_byfileSize;
        }

        return com.ixrovel.api.R.id.bydate;
    }

    /**
     * Empties the selection and rebinds every row so no tick stays on screen. The
     * SparseBooleanArray object itself is kept, so the adapter reference stays valid.
     */
    public void clearSelection() {
        if (selectedItems != null) selectedItems.clear();
        if (adapter != null) {
            adapter.setSelectedItems(selectedItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the navigatingAway and suppressReload flags on GalleryVaultActivity before leaving for
     * another screen or a system prompt. It does nothing in any other host.
     */
    public void markVaultChanged() {
        if (isActivityAlive()) {
            if (getActivity() instanceof GalleryVaultActivity) {
                ((GalleryVaultActivity) getActivity()).navigatingAway = true;
                ((GalleryVaultActivity) getActivity()).suppressReload = true;
                ((GalleryVaultActivity) getActivity()).suppressReload = true;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 123 is the camera request from requestCameraRecord, so granting it goes straight
        // back to recording. Any other grant is the storage permission, and the first load runs.
        if (requestCode == 123) {
            requestCameraRecord();
        } else {
            showProgress();
            if (!fromNotification)
                loadVideoSource();
            else if (videos == null || videos.isEmpty()) {
                showProgress();
                loadVideoSource();
                if(getActivity()!=null && getActivity() instanceof AdSupportActivity){
                    ((AdSupportActivity) getActivity()).hideAd();
                }
                fromNotification = false;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Removes each index in a from videos in the order given, so callers must pass descending
     * positions. For example, [5, 2] removes row 5 and then row 2, which keeps both positions
     * correct. It then updates the adapter and empty view and shows a moved-count toast.
     */
    @Override
    public void onProcessingDone(ArrayList<Integer> a) {
        try {
            if (a != null && a.size() > 0) {
                for (int i = 0; i < a.size(); i++)
                    videos.remove((int) a.get(i));
                adapter.setVideoList(videos);
                updateEmptyState(videos);
                ToastUtils.success(getContext(),a.size() + " " + getContext().getResources().getString(com.ixrovel.api.R.string.video_moved_successful_toasy), Toast.LENGTH_SHORT).show();
                // In pick mode (PrefKeys.enabled), a finished move resets the flag and closes the
                // hosting activity with RESULT_OK so the caller can refresh.
                if (PrefKeys.enabled) {
                    PrefKeys.enabled = false;
                    Intent in = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, in);
                    getActivity().finish();
                }
            }

            // resultChanged tells GalleryVaultActivity that its content changed while this list
            // was in front.
            if (host != null && host instanceof GalleryVaultActivity)
                ((GalleryVaultActivity) host).resultChanged = true;
            if (actionMode != null)
                actionMode.finish();
            sendUpdateBroadcast();
            updateSelectAllVisibility();
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("On Moved file Error", e));
        }
    }


    public int getSelectedCount() {
        if (selectedItems != null)
            return selectedItems.size();
        return 0;
    }

    /**
     * Returns a new LinkedList holding the same VideoFileInfo objects, so sorting or filtering the
     * copy never reorders the adapter's list. It returns null when videos is null.
     */
    public LinkedList<VideoFileInfo> getVideosCopy() {
        if (videos != null)
            return new LinkedList<>(videos);
        return null;
    }


    @Override
    public void onDataFetched(List<? extends VideoFileInfo> videosArrayList) {
        onDataFetched(videosArrayList, null);
    }

    /**
     * Handles loader results. The list is cast to LinkedList, so loaders must deliver one,
     * otherwise the cast throws. A non-empty list is sorted on an AsyncTask and applied in
     * onPostExecute, while an empty one shows the empty view.
     */
    @Override
    public void onDataFetched(List<? extends VideoFileInfo> videosArrayList, String name) {

        videos = (LinkedList<VideoFileInfo>) videosArrayList;
        if (videos != null && videos.size() > 0 && adapter!=null) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    sortVideos(videos);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    adapter.setVideoList(videos);
                    unfilteredVideos = videos;
                    showList();
                    updateSelectAllVisibility();
                }

            }.execute();
        } else {
            showEmptyView();
            try {
                if (ThemeUtils.getActivityIsAlive(getActivity()) &&
                        getActivity() instanceof AdSupportActivity) {
                    ((AdSupportActivity) getActivity()).hideAd();
                }
                // For a notification launch with nothing to show, the pending entry interstitial
                // is cleared.
                if (fromNotification)
                    EntryInterstitialSingletone.getInstance().setInterstitial(null);
            } catch (Exception e) {
            }
        }

        // As in onVideosLoaded, the progress dialog and spinner stop here while the background
        // sort may still be running.
        if (getActivity() != null && !getActivity().isDestroyed() && progressDialog != null && progressDialog.isShowing() && isAdded())
            progressDialog.dismiss();

        if (refreshing && swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            refreshing = false;
        }

        updateSelectAllVisibility();
    }

    /**
     * Single-video trash request from the adapter. The confirm dialog reports back through
     * TrashConfirmCallback, which holds the fragment only weakly, and handleTrashConfirm does the
     * trashing.
     */
    @Override
    public void moveToTrash(@NonNull VideoFileInfo v, int position) {
        if (getActivity() != null)

            new DeleteDialog(getActivity(),
                    getResources().getString(com.ixrovel.api.R.string.delete) + " " + getResources().getString(com.ixrovel.api.R.string.videos),
                    getResources().getString(com.ixrovel.api.R.string.delete_full_screen_alert_content),
                    new VideoListFragment.TrashConfirmCallback(this, v, position));
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == com.ixrovel.api.R.id.action_delete) {
            showDeleteConfirm(getActivity());
        }
        if (itemId == com.ixrovel.api.R.id.action_play) {
            playSelected();
        }

        if (itemId == com.ixrovel.api.R.id.action_lock)
        {
            // On R or later for a new user, locking first needs a granted folder stored under
            // HIDER_URI. Until it exists, the folder-permission sheet is shown instead, and the
            // grant comes back through request 10867.
            String commingFolder = AppThemePrefrences.GetSharedPreference(getActivity(), "HIDER_URI",null);
            if(ThemeUtils.isRAndNewUser(getContext()) && commingFolder == null)
            {
               AllowFolderBottomSheet.show(getActivity(),true);
            }
            else
            {
                lockSelectedVideos();
            }
        }
        // Same folder check as the lock item. With nothing selected, a warning dialog is shown
        // instead.
        if (itemId == com.ixrovel.photosgallery.R.id.action_add_video_to_private)
        {
            if(selectedItems != null && selectedItems.size()>0 )
            {
                String commingFolder = AppThemePrefrences.GetSharedPreference(getActivity(), "HIDER_URI",null);
                if(ThemeUtils.isRAndNewUser(getContext()) && commingFolder == null)
                {
                    AllowFolderBottomSheet.show(getActivity(),true);
                }
                else
                {
                    lockSelectedVideos();
                }
            }
            else showSelectWarning();
        }
        return false;
    }

    /**
     * selectedItems is created here, after onCreateView, so any selection made during view
     * creation is not recorded. The first load runs only when storage permission is already
     * granted; otherwise the request result reaches onPermissionsGranted.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLockStrings();
        selectedItems = new SparseBooleanArray();

        FirebaseAnalyticsUtils.sendScreen(getActivity(), "VIDEO_LIST_SCREEN");
        if (ThemeKt.checkPermission(getActivity())) {
            if (fromNotification) {
                if (videos == null || videos.isEmpty()) {
                    showProgress();
                    loadVideoSource();
                    if (getActivity() != null && getActivity() instanceof AdSupportActivity) {
                        ((AdSupportActivity) getActivity()).hideAd();
                    }
                    fromNotification = false;
                }
            } else {
                showProgress();
                loadVideoSource();
            }

        } else ThemeKt.requestPermissions(getContext());
        setHasOptionsMenu(true);
        setupAddMoreButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is the recorder launched by requestCameraRecord. A cancel and any other non-OK
        // result get different toasts, and a successful recording does nothing here.
        if (requestCode == 200 && resultCode != Activity.RESULT_OK) {
            // failed to record video
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(getActivity().getApplicationContext(), "User cancelled video recording", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity().getApplicationContext(), "Sorry! Failed to record video", Toast.LENGTH_SHORT).show();
            }
        }
        // Hands the current selection to GalleryVaultActivity through VideoDataHolder, the same
        // way lockSelectedVideos does, whatever the result code.
        if (requestCode == 2890) {
            if (selectedItems != null && selectedItems.size() > 0) {
                Intent intent = new Intent(getActivity(), GalleryVaultActivity.class);
                Bundle bundle = new Bundle();
                LinkedList<VideoFileInfo> temp = videos;
                ArrayList<Integer> indexList = getSelectedPositions();
                VideoDataHolder.setVideos(temp);
                VideoDataHolder.setPositions(indexList);
                bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        // Result of the folder picker opened for hiding. A valid tree URI gets a persistable
        // read/write grant, and only one ending in "Files" is saved as HIDER_URI. Any other URI
        // resets IS_FIRST_TIME and clears the saved folder, and a failed pick shows the try-again
        // dialog.
        if (requestCode == 10867 && getActivity()!=null) {
                if (resultCode == Activity.RESULT_OK && data !=null  && data.getData() != null && ThemeUtils.checkHiderPersistPermissionFolder(data.getData()))
                {

                    Uri treeUri = data.getData();
                    if (treeUri != null)
                    {
                        if (AppThemePrefrences.GetBooleanSharedPreference(getActivity(), "IS_FIRST_TIME", true)) {
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "IS_FIRST_TIME", false);
                        }
                        // Only the read and write grant bits from the result Intent can be made
                        // persistable, so the other flags are masked off before
                        // takePersistableUriPermission.
                        final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getActivity().getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

                        if (selectedItems != null && selectedItems.size() > 0) {
                            ArrayList<Integer> a = new ArrayList<>();
                            if (ThemeUtils.isR() && !fromPrivate)
                            {
                                // On R or later for non-private lists, the pending selection is
                                // imported right after the grant, on a background thread.
                                ContextKt.executeOnBackGroundThread(()-> importSelectedFromFiles(a));
                            }

                        }

                        if(!treeUri.toString().endsWith("Files"))
                        {
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "IS_FIRST_TIME", true);
                            AppThemePrefrences.SetSharedPreference(getActivity(), "HIDER_URI", null);
                        }
                        else
                        {
                            AppThemePrefrences.SetSharedPreference(getActivity(), "HIDER_URI", treeUri.toString());
                        }
                    }

                }
                else ThemeUtils.showTryAgainDialog(getActivity(),true);
        }

        if (requestCode == 103) {
            onRefresh();
        }

        // A successful 1890 result restores the selected videos on a background thread. a is
        // filled inside restoreSelected and then used to prune the list.
        if (requestCode == 1890 && resultCode == Activity.RESULT_OK) {


            if (selectedItems != null && selectedItems.size() > 0) {
                ArrayList<Integer> a = new ArrayList<>();
                ContextKt.executeOnBackGroundThread(()-> restoreSelected(a));
            }
        }


        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }

        // The trash confirmation result. singleTrash decides between the one video in currentVideo
        // and the whole selection.
        if (requestCode == 1880) {
            if (resultCode == Activity.RESULT_OK) {
                if (singleTrash)
                    ContextKt.executeOnBackGroundThread(()-> trashCurrentVideo());

                else
                    ContextKt.executeOnBackGroundThread(()-> trashSelected());
            }
        }
        if (requestCode == 1876 || requestCode == 1875) {
            if (resultCode == Activity.RESULT_OK)
                onRefresh();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement VideoListHost leave host null, so playSelected and the vault
        // checks rely on the host implementing it.
        if (context instanceof VideoListHost)
            host = (VideoListHost) context;
    }

    /**
     * Outside selection mode, a checkbox tap only starts selection when in pick mode. Inside
     * selection mode, it toggles the tapped row.
     */
    @Override
    public void onCheckViewClicked(boolean isChecked, int position) {
        if (actionMode == null) {
            if (PrefKeys.enabled) {
                onLongPressListener(rootView, position);
            }
        } else {
            if (selectedItems.get(position)) {
                deselectItem(position);
            } else {
                selectItem(position);
            }
        }
    }


    /**
     * In pick mode this also calls onLongPressListener, which returns at once once an action mode
     * exists. The first tap therefore starts selection, and later taps only toggle rows.
     */
    @Override
    public void onClickListener(int position) {
        if (actionMode != null && selectedItems != null) {
            if (selectedItems.get(position))
                deselectItem(position);
            else
                selectItem(position);
        }
        if (PrefKeys.enabled) {
            onLongPressListener(rootView, position);
        }
    }

    /**
     * Only grid layouts react: portrait uses 2 columns and landscape 4. The layout manager and
     * adapter are set again so rows are re-measured, and list layouts (columnCount 1) are left
     * alone.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("Configuration changes", "" + newConfig.orientation);
        if (columnCount > 1) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                columnCount = 2;
            } else {
                columnCount = 4;
            }

            if (adapter != null) {
                adapter.setNumberOfColumns(columnCount);
                recyclerView.setLayoutManager(new WrappableGridLayoutManager(getActivity(), columnCount));
                recyclerView.setAdapter(adapter);
            }
        }

        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus registration happens only when arguments exist. onDestroy checks isRegistered
        // before unregistering, so a fragment created without arguments is handled too.
        if (getArguments() != null) {
            EventBus.getDefault().register(this);
            Log.d("sdnvbhcsd", "onCreate: frag 2");
            fromPrivate = getArguments().getBoolean("COMMING_FROM_PRIVATE");
            fromNotification = getArguments().getBoolean("COMING_FROM_NOTIFICATION", false);
            allVideos = getArguments().getBoolean("ALL_VIDEOS");
            fromHiderX = getArguments().getBoolean("FROM_HIDERX");
            path = getArguments().getString("PATH");

            // hasFilter sends loadVideoSource to the ViewModel path. It is set for all-videos or a
            // bucket id, and noFolder marks the case with neither a bucket nor a path. For
            // example, path "/Movies" with no bucket and allVideos false leaves both false, so the
            // FetchVideoFIleService loader is used.
            if (allVideos) {
                hasFilter = true;
            }
            if (!fromNotification) {
                String bucketId = getArguments().getString("BUCKET_ID");
                if (bucketId != null) {
                    bucketIds = new String[1];
                    bucketIds[0] = bucketId;
                }
                if (bucketIds != null)
                    hasFilter = true;
                else if (!allVideos && path == null)
                    noFolder = true;
            }
            columnCount = getArguments().getInt("column-count");
            // A saved LIST_COLUMN_COUNT overrides the factory's column count. 0 means no
            // preference has been saved yet.
            int prefColumn = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT");
            if (prefColumn != 0)
                columnCount = prefColumn;
        }

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater i = mode.getMenuInflater();
        // The private screen gets the unlock menu, VideosSelectActivity gets the add-more menu,
        // and every other screen gets the standard multi-select menu with delete, play and lock.
        if(fromPrivate) {
            i.inflate(com.ixrovel.api.R.menu.action_galleryvault_unlock_multiselect, menu);
        } else if (getContext() instanceof VideosSelectActivity) {
            i.inflate(com.ixrovel.photosgallery.R.menu.add_more_videos, menu);
        } else {
            i.inflate(com.ixrovel.api.R.menu.action_video_multiselect, menu);
        }

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(fromPrivate){
            inflater.inflate(com.ixrovel.photosgallery.R.menu.menu_video_main_screen_change_pin, menu);
        }
        else {
            inflater.inflate(com.ixrovel.photosgallery.R.menu.menu_video_main_screen, menu);
            // The stored sort value is turned into its menu item so the current order shows as
            // checked. The private-screen menu has no sort items, so this is skipped there.
            int pref = AppThemePrefrences.GetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 0);
            int id = getSortMenuId(pref);
            final MenuItem item = menu.findItem(id);
            item.setChecked(true);
        }

        final MenuItem searchItem = menu.findItem(com.ixrovel.photosgallery.R.id.action_search);


        selectAllItem = menu.findItem(com.ixrovel.api.R.id.selectall);
        updateSelectAllVisibility();

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        if (searchView != null) {
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
        }

        final MenuItem mChangeView = menu.findItem(com.ixrovel.photosgallery.R.id.grid);
        // The icon shows the layout the toggle switches to: with grid saved (2) it shows the list
        // icon, otherwise the grid icon.
        int pref = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT");
        if (pref == 2)
            mChangeView.setIcon(ContextCompat.getDrawable(getContext(), listIconRes));
        else
            mChangeView.setIcon(ContextCompat.getDrawable(getContext(), gridIconRes));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.ixrovel.photosgallery.R.layout.fragment_videoitem_list, container, false);

        swipeRefreshLayout = rootView.findViewById(com.ixrovel.photosgallery.R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        Context context = getContext();
        if (context instanceof GalleryVaultActivity) {
            // Same add-more button setup as setupAddMoreButton, repeated here so the button is
            // wired as soon as the view exists.
            FloatingActionButton addMore = (FloatingActionButton) rootView.findViewById(com.ixrovel.photosgallery.R.id.addMoreImages);
            addMore.show();
            addMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefKeys.enabled = true;
                    markVaultChanged();
                    getActivity().startActivityForResult(new Intent(getContext(), VideosSelectActivity.class), 103);
                }
            });
        }

        View view = rootView.findViewById(com.ixrovel.photosgallery.R.id.list);
        emptyLayout = rootView.findViewById(com.ixrovel.photosgallery.R.id.zeropage);
        setupEmptyView();
        parentView = rootView.findViewById(com.ixrovel.photosgallery.R.id.parentView);

        if (view instanceof RecyclerView) {
            context = rootView.getContext();
            recyclerView = (RecyclerView) view;
            recyclerView.setHasFixedSize(true);
            // List mode uses a single-column linear manager with spacing1. Grid mode uses
            // spacing4, with columnCount columns in portrait and a fixed 4 in landscape.
            if (columnCount < 2) {
                int spanCount = getResources().getDimensionPixelSize(com.ixrovel.photosgallery.R.dimen.spacing1);
                recyclerView.addItemDecoration(new SpacesItemDecoration(spanCount));
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, 1, false));
            } else {
                int spanCount = getResources().getDimensionPixelSize(com.ixrovel.api.R.dimen.spacing4);
                recyclerView.addItemDecoration(new SpacesItemDecoration(spanCount));
                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    recyclerView.setLayoutManager(new WrappableGridLayoutManager(context, columnCount));
                else
                    recyclerView.setLayoutManager(new WrappableGridLayoutManager(context, 4));
            }

            String pName = context.getPackageName();
            // The adapter starts with the current videos, often still the empty list, and receives
            // the real list later through setVideoList. It reports removals back through
            // dataNotifyListener.
            adapter = new VideoListAdapter(getContext(), videos, this, host, columnCount,fromPrivate, pName);
            adapter.dataNotifyListener = this;
            recyclerView.setAdapter(adapter);
            if (getContext() instanceof VideosSelectActivity) {
                // Inside VideosSelectActivity, selection mode starts immediately. selectedItems is
                // still null here, so no row is selected until the user taps one.
                onLongPressListener(rootView, 0);
            }
        }


        return rootView;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

        // In pick mode the selection is cleared before resetActionMode, which keeps the adapter in
        // selection mode there.
        if (PrefKeys.enabled) {
            clearSelection();
        }
        resetActionMode();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    /**
     * Delivered on the main thread by EventBus, so the index removal in onProcessingDone touches
     * videos only on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexSelection emptyEvent) {
        onProcessingDone(emptyEvent.getIndices());
    }

    @Override
    public void onLongPressListener(View view, int position) {
        // In pick mode an existing action mode is kept. Otherwise a new mode is started and the
        // pressed row is selected on top of any earlier selection.
        if (actionMode != null && PrefKeys.enabled) {
            return;
        }

        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(this);
        adapter.setSelectionMode(true);
        adapter.setShowCheckBox(true);
        selectItem(position);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The copy is taken once per click and shared by whichever sort case runs, so every sort
        // works on a snapshot rather than on the bound list.
        final LinkedList<VideoFileInfo> videosCopy = getVideosCopy();
        switch (menuItem.getItemId()) {
            case com.ixrovel.photosgallery.R.id.action_search:
                // Opening search snapshots the current list as the base that onQueryTextChange
                // filters from.
                unfilteredVideos = getVideosCopy();
                return true;
            case com.ixrovel.api.R.id.bydate:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()-> sortDateAscending(videosCopy,menuItem));

                return true;
            case com.ixrovel.photosgallery.R.id.rev_bydate:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()-> sortDateDescending(videosCopy,menuItem));

                return true;
            case com.ixrovel.photosgallery.R.id.byduration:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()-> sortDurationAscending(videosCopy,menuItem));

                return true;
            case com.ixrovel.photosgallery.R.id.rev_byduration:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()->sortDurationDescending(videosCopy,menuItem));

                return true;
            case com.ixrovel.api.R.id.byname:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()-> sortNameDescending(videosCopy,menuItem));

                return true;
            case com.ixrovel.photosgallery.R.id.rev_byname:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()-> sortNameAscending(videosCopy,menuItem));

                return true;

            case com.ixrovel.photosgallery.R.id.byfileSize:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()->sortSizeAscending(videosCopy,menuItem));

                return true;

            case com.ixrovel.photosgallery.R.id.rev_byfileSize:
                if (videosCopy != null) ContextKt.executeOnBackGroundThread(()->sortSizeDescending(videosCopy,menuItem));

                return true;

            case com.ixrovel.photosgallery.R.id.grid:
                int pref = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT");
                // Toggles between saved grid (2) and list (1). It resets the layout manager and
                // adapter, saves the choice, shows a Snackbar and invalidates the menu so the
                // toggle icon updates.
                if (pref == 2) {
                    if (adapter != null) {
                        columnCount = 1;
                        adapter.setNumberOfColumns(1);
                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1, false));
                        menuItem.setChecked(true);
                        recyclerView.setAdapter(adapter);
                        AppThemePrefrences.SetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT", 1);
                        showSnackbar("Default view is list view");
                        getActivity().invalidateOptionsMenu();
                    }
                } else {
                    if (adapter != null) {
                        columnCount = 2;
                        adapter.setNumberOfColumns(2);
                        recyclerView.setLayoutManager(new WrappableGridLayoutManager(getActivity(), columnCount));
                        menuItem.setChecked(true);
                        recyclerView.setAdapter(adapter);
                        AppThemePrefrences.SetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT", 2);
                        showSnackbar("Default view is grid view");
                        getActivity().invalidateOptionsMenu();
                    }
                }

                return true;

            case com.ixrovel.api.R.id.selectall:
                // videosCopy is null only when videos is null, so select-all is skipped when there is no
                // list.
                if (videosCopy != null)
                    startSelectionMode();
                return true;

            case com.ixrovel.photosgallery.R.id.refresh:
                onRefresh();
                return true;

            case com.ixrovel.photosgallery.R.id.modifypin:
                openPinSettings();
                return true;

            case android.R.id.home:
                if (getActivity() != null) {
                    if (getActivity() instanceof VideoAlbumsActivity)
                        ((VideoAlbumsActivity) (getActivity())).onBackPressed();
                    else
                        getActivity().onBackPressed();
                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * The lock dialog's confirm button. On a non-private list with no stored temp value, the
     * selection goes to GalleryVaultActivity through VideoDataHolder. In all other cases
     * moveSelectedVideos runs.
     */
    @Override
    public void onPositiveButtonClick()
    {
        if(!fromPrivate && TempValueChecker.isTempValueEmpty(getContext())) {
            if (selectedItems == null || selectedItems.size() <= 0) return;

            Intent intent = new Intent(getActivity(), GalleryVaultActivity.class);
            Bundle bundle = new Bundle();
            LinkedList<VideoFileInfo> temp = this.videos;
            ArrayList<Integer> indexList = getSelectedPositions();
            VideoDataHolder.setVideos(temp);
            VideoDataHolder.setPositions(indexList);
            bundle.putString(PrefKeys.fileTypeKey, PrefKeys.videosFolder);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        else {
            moveSelectedVideos();

        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering starts at two characters. For example, "a" shows the full unfilteredVideos
        // while "ab" keeps only names containing "ab" in any case. If filtering throws, the full
        // list is used.
        if (newText != null && newText.length() > 1) {
            try {
                videos = filterVideos(unfilteredVideos, newText);
            } catch (Exception e) {
                videos = unfilteredVideos;
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("On Query text  ", e));
            }
        } else
            videos = unfilteredVideos;
        // The adapter gets a copy, so later sorts of videos do not reorder the list it is binding.
        adapter.setVideoList(getVideosCopy());
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRefresh() {
        // The action mode is ended and the selection reset before reloading, because indices from
        // the old list would not match the new one. A notification-launched fragment skips the
        // reload and only stops the spinner.
        refreshing = true;
        if(actionMode != null){
            actionMode.finish();
        }
        resetActionMode();
        refreshing = true;
        if (!fromNotification) {
            loadVideoSource();
        }
        else if (refreshing && swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            refreshing = false;
        }
    }

    /**
     * Called by the adapter after it removes a row itself. Only the select-all item and empty
     * state are updated, since the adapter has already dropped the row.
     */
    @Override
    public void onRemoveData(@NonNull VideoFileInfo vData, int Position) {
        updateSelectAllVisibility();
        updateEmptyState(videos);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * What the hosting activity must provide: playback of a list from a start position, opening a
     * single video, change notification and showing a list at a position. onAttach picks it up
     * only when the activity implements it.
     */
    public interface VideoListHost {
        void playVideos(List<VideoFileInfo> videos, int pos, boolean fromStatus);

        void openVideo(VideoFileInfo info);

        void notifyListChanged();

        void showVideoList(List<VideoFileInfo> itemList, int position);
    }

    /**
     * Holds the fragment through a WeakReference so an open dialog does not keep a destroyed
     * fragment alive. If the fragment has been collected by the time the user answers, the result
     * is dropped.
     */
    private static class TrashConfirmCallback implements DeleteCallback {
        private final WeakReference<VideoListFragment> fragRef;
        private final VideoFileInfo v;
        private final int position;

        TrashConfirmCallback(VideoListFragment frag, VideoFileInfo v, int position) {
            this.fragRef = new WeakReference<>(frag);
            this.v = v;
            this.position = position;
        }

        @Override
        public void onResult(Boolean isConfirmed) {
            VideoListFragment f = fragRef.get();
            if (f == null) return;
            f.handleTrashConfirm(isConfirmed, v, position);
        }
    }

    /**
     * Ignores a declined dialog. Otherwise it records the video and sets singleTrash so a later
     * 1880 result trashes only this one. On R or later it trashes at once on a background thread;
     * earlier versions first go through requestTrashPermission with request code 6546.
     */
    private void handleTrashConfirm(Boolean isConfirmed, VideoFileInfo v, int position) {
        if (!isConfirmed) return;

        this.currentVideo = v;
        this.singleTrash = true;

        if (AndroidRKt.isR()) {
            ContextKt.executeOnBackGroundThread(this::trashCurrentVideo);
        } else {
            IntentSenderUtilsKt.requestTrashPermission(
                    this,
                    6546,
                    null,
                    null,
                    singleTrash,
                    null,
                    currentVideo
            );
        }
    }
}
