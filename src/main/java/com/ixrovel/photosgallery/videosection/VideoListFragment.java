/*
 * Shows the device's or the private vault's video files in a RecyclerView as a list or grid, and
 * lets the user select, play, delete, trash, sort, search and move them into or out of the vault.
 * onCreate turns the arguments written by newInstance into loading flags. loadAllData then either
 * observes a VideoViewModel LiveData, whose results reach setChangeData, or runs a fetch service
 * that calls back onDataFetched; both paths sort by the saved preference and give the list to
 * VideoRecyclerViewAdapter. A SparseBooleanArray of selected positions, shared with the adapter
 * and tied to the static actionMode, feeds the bulk operations, which sort those positions in
 * descending order before they remove items by index. Results from other screens come back through
 * onActivityResult request codes and an EventBus event, and several of them end by reloading
 * through onRefresh.
 */
package com.ixrovel.photosgallery.videosection;

import android.Manifest;
import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.ixrovel.AllowFolderBottomSheet;
import com.ixrovel.DatabaseforTrash;
import com.ixrovel.DeleteDialog;
import com.ixrovel.DeleteDialogListener;
import com.ixrovel.TrashDatabase;
import com.ixrovel.UtilsCommonKt;
import com.ixrovel.datalibrary.Interface.IDataLoaderListener;
import com.ixrovel.datalibrary.mediadatastore.FetchVideoFIleService;
import com.ixrovel.datalibrary.mediadatastore.FetchVideoFIleServiceHiderx;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.task.AsyncTaskCoroutine;
import com.ixrovel.datalibrary.utils.StorageUtils;
import com.ixrovel.datalibrary.videodata.VideoViewModel;
import com.ixrovel.photosgallery.IDataNotifyListener;
import rocks.photosgallery.AdSupportActivity;
import com.ixrovel.photosgallery.R;
import rocks.photosgallery.VideoAlbumsActivity;
import com.ixrovel.photosgallery.VideosSelectActivity;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultActivity;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultEventsListDemo;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils;
import com.ixrovel.photosgallery.galleryvault.IMovedFilelistener;
import com.ixrovel.photosgallery.galleryvault.MoveFileAsyntask;
import com.ixrovel.photosgallery.galleryvault.MoveFileToHiderAsyntask;
import com.ixrovel.photosgallery.utils.Constant;
import com.ixrovel.photosgallery.utils.Utils;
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

import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoListFragment extends BridgeBaseFragment implements LongPressListener, ActionMode.Callback, EasyPermissions.PermissionCallbacks, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, IDataLoaderListener, IMovedFilelistener, IDialogListener, IDataNotifyListener {

    /**
     * Bundle keys written by the newInstance factories and read back in onCreate and
     * setZRPMessage; the "PATH" and "COMING_FROM_NOTIFICATION" keys are written as string literals
     * instead of constants, so any rename must change both places.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_VIDEO_LIST = "video-list";
    public static final String GALLERY_DIRECTORY_NAME = "gallery";
    public static final String IMAGE_EXTENSION = "jpg";
    public static final String VIDEO_EXTENSION = "mp4";
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Request code used when the add button opens VideosSelectActivity; onActivityResult reloads
     * the list for this code whatever the result code is.
     */
    public static final int MOVE_TO_PRIVATE_VIDEO_REQUEST_CODE = 103;
    /**
     * Same value as the literal 200 that onActivityResult compares against for the capture result,
     * so the two must change together.
     */
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static String imageStoragePath;
    private static final String ARG_ALL_VIDEOS = "ALL_VIDEOS";
    private static final String FROM_HIDERX = "FROM_HIDERX";
    private static final String ARG_BUCKET_ID = "BUCKET_ID";
    /**
     * Static, so it is shared by every instance of this fragment; null means no multi-select mode
     * is running, and most click, delete and refresh paths branch on it.
     */
    public static ActionMode actionMode;
    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final String COMMING_FROM_PRIVATE = "COMMING_FROM_PRIVATE";
    private static final String ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE";

    /**
     * Built in onCreate as a one-element array holding the ARG_BUCKET_ID string, or left null when
     * that argument is missing; a non-null array switches loading to the view model route.
     */
    private String[] bucketId;
    /**
     * 1 means a vertical list and 2 or more a grid; onCreate replaces the argument value with the
     * LIST_COLUMN_COUNT preference whenever that preference is non-zero.
     */
    private int mColumnCount = 1;
    private OnListFragmentInteractionListener mListener;

    /**
     * Keys are positions in videoFileInfoArrayList and values are true; the array is created in
     * onActivityCreated, so it is null before then, and the same instance is handed to the adapter
     * on every change.
     */
    private SparseBooleanArray selectedItems;
    private RecyclerView recyclerView;
    /**
     * True when all videos or a bucket id were requested; loadAllData then observes the view model
     * instead of starting a fetch service.
     */
    public boolean cursorLoader;
    /**
     * Set in onCreate when neither all videos, a bucket id nor a path was given; it is passed to
     * the fetch services and keeps loadData off the single-directory query.
     */
    public boolean hidenFiles;
    private AppProgressDialog mProgressDialog;
    private VideoViewModel videoViewModel;
    private View parentView;
    private String lockButtonText = "Lock ";
    /**
     * The item remembered by moveToTrash on the Android R system route, so that the request-code
     * 1880 handler can trash it once the system dialog returns.
     */
    public VideoFileInfo singleItemMove;

    private int cursor_Loader_Id = 1234;

    /**
     * The list the adapter currently shows; search and sort handlers replace the reference, while
     * delete and move handlers remove entries in place, and the keys of selectedItems index into
     * whichever list is held here.
     */
    public LinkedList<VideoFileInfo> videoFileInfoArrayList = new LinkedList<>();
    private boolean commingFromPrivate = false;

    private boolean lodedAllPages = false;
    private int list_drawable = R.drawable.ic_gallery_icon_list_view;
    private int grid_drawable = R.drawable.ic_gallery_icon_4c;

    private boolean showfloatingButton = true;


    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The full list from the last load; search filters from it and falls back to it. It is
     * assigned the same object as videoFileInfoArrayList, not a copy, so in-place removals from
     * the shown list also change it.
     */
    public LinkedList<VideoFileInfo> backupvideoFileInfoArrayList = new LinkedList<>();

    private VideoRecyclerViewAdapter videoRecyclerAdapter;

    /**
     * Set when a refresh starts and cleared by whichever load callback runs next, which also stops
     * the swipe-refresh spinner.
     */
    private boolean onRefreshFlag;

    private boolean allVideos;
    /**
     * Chooses FetchVideoFIleServiceHiderx over FetchVideoFIleService in loadAllData.
     */
    private Boolean fromHiderx = false;
    /**
     * Read from "PATH"; it is null when the factory was called with fromNotification, because the
     * path is not written in that case.
     */
    private String directoryPath = "";
    private String lockDialogMsg = TheameDialogUtility.lockDialogMsg;
    /**
     * Set by moveToTrash before the Android R system trash call, then read and reset by the
     * request-code 1880 handler to pick the single-item branch over the selection branch.
     */
    public Boolean singleItemDelete = false;
    private MenuItem selectAllItem;
    /**
     * Computed in loadAllData: true only on Android R or later when directoryPath contains
     * ".Statuses". In that mode each filePath is parsed as a content URI and deleted through
     * DocumentFile instead of as a plain file.
     */
    private boolean androidRType;
    /**
     * Read from ARG_SCREEN_TYPE inside setZRPMessage, so it stays null until the view exists;
     * "FROM_STATUS" swaps the empty-page cards and makes lockSelectedItems skip the Android R
     * batch route.
     */
    private String screenType;
    /**
     * True when opened from a notification; it makes the first load run only for an empty list,
     * and onRefresh then stops the spinner without reloading.
     */
    private Boolean comingFromNotification = false;
    private View view;
    /**
     * Empty-state view, kept visible opposite the RecyclerView by zrpIsGone and zrpIsVisible.
     */
    private View zeroPageView;


    /**
     * Factory that also records fromHiderx. With fromNotification set, ARG_ALL_VIDEOS is forced to
     * true and neither PATH nor FROM_HIDERX is written, so onCreate reads a null path and false.
     */
    public static VideoListFragment newInstance(int columnCount, String path, String bucketId,  boolean allVideos, boolean commingFromPrivate, boolean fromNotification, boolean fromHiderx) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        if (fromNotification) args.putBoolean(ARG_ALL_VIDEOS, true);
        else {
            args.putBoolean(ARG_ALL_VIDEOS, allVideos);
            args.putBoolean(FROM_HIDERX, fromHiderx);
            args.putString("PATH", path);
        }
        args.putString(ARG_BUCKET_ID, bucketId);
        args.putBoolean(COMMING_FROM_PRIVATE, commingFromPrivate);
        args.putBoolean("COMING_FROM_NOTIFICATION", fromNotification);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the seven-argument factory but without fromHiderx, so FROM_HIDERX is absent and
     * onCreate reads it as false.
     */
    public static VideoListFragment newInstance(int columnCount, String path, String bucketId, boolean allVideos, boolean commingFromPrivate, boolean fromNotification) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        if (fromNotification) args.putBoolean(ARG_ALL_VIDEOS, true);
        else {
            args.putBoolean(ARG_ALL_VIDEOS, allVideos);
            args.putString("PATH", path);
        }
        args.putString(ARG_BUCKET_ID, bucketId);
        args.putBoolean(COMMING_FROM_PRIVATE, commingFromPrivate);
        args.putBoolean("COMING_FROM_NOTIFICATION", fromNotification);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Variant that also stores screenType; a value of "FROM_STATUS" changes the empty page and the
     * lock route.
     */
    public static VideoListFragment newInstance(int columnCount, String path, String screenType, String bucketId, boolean allVideos, boolean commingFromPrivate, boolean fromNotification) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        if (fromNotification) args.putBoolean(ARG_ALL_VIDEOS, true);
        else {
            args.putBoolean(ARG_ALL_VIDEOS, allVideos);
            args.putString("PATH", path);
        }
        args.putString(ARG_BUCKET_ID, bucketId);
        args.putString(ARG_SCREEN_TYPE, screenType);

        args.putBoolean(COMMING_FROM_PRIVATE, commingFromPrivate);
        args.putBoolean("COMING_FROM_NOTIFICATION", fromNotification);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * False once detached or once the host activity is destroyed; the async callbacks in this
     * class check it before touching views or resources.
     */
    private boolean getActivityIsAlive() {
        return getActivity() != null && !getActivity().isDestroyed();
    }

    public VideoListFragment() {
    }

    /**
     * Clears the selection and empties the recycled view pool, so the RecyclerView builds fresh
     * holders instead of reusing ones bound with the old checked state. In vault-add mode the
     * adapter's action-mode and checkbox flags stay on, so checkboxes remain visible; otherwise
     * both are switched off first.
     */
    private void destroyActionMode() {
        if (Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER) {
            clearSelections();
            recyclerView.getRecycledViewPool().clear();
            actionMode = null;
        } else {
            actionMode = null;
            videoRecyclerAdapter.setActionMode(false);
            videoRecyclerAdapter.showSelectedCheckBox(false);
            clearSelections();
            recyclerView.getRecycledViewPool().clear();
        }
    }

    /**
     * Deletes the key only if it is set, retitles the mode with the new count and redraws every
     * row. For example, with three positions selected, removing one gives the title "2 " followed
     * by the selected-count string.
     */
    public void removeItemOfSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        }
        String title = getSelectedItemCount() + " " + getResources().getString(R.string.action_mode_selected);
        if (actionMode != null) actionMode.setTitle(title);
        videoRecyclerAdapter.setSelectedSparseArray(selectedItems);
        videoRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike removeItemOfSelection, tolerates a null array and a null adapter, which matters when
     * it runs before onActivityCreated has created selectedItems.
     */
    public void addItemOfSelection(int position) {
        if (selectedItems != null) selectedItems.put(position, true);
        String title = getSelectedItemCount() + " " + getResources().getString(R.string.action_mode_selected);
        if (actionMode != null) actionMode.setTitle(title);
        if (videoRecyclerAdapter != null) {
            videoRecyclerAdapter.setSelectedSparseArray(selectedItems);
            videoRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns 0 while selectedItems has not been created yet.
     */
    public int getSelectedItemCount() {
        return (selectedItems != null) ? selectedItems.size() : 0;
    }

    public void clearSelections() {
        if (selectedItems != null) selectedItems.clear();
        if (videoRecyclerAdapter != null) {
            videoRecyclerAdapter.setSelectedSparseArray(selectedItems);
            videoRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks every index from 0 to size minus 1; for a list of 5 that sets keys 0 to 4 and the
     * title starts with "5". An empty or null list leaves both the selection and the title
     * untouched.
     */
    public void addAllItemOfSelection() {
        if (videoFileInfoArrayList != null && videoFileInfoArrayList.size() > 0) {
            for (int i = 0; i < videoFileInfoArrayList.size(); i++) {
                if (selectedItems != null)
                    selectedItems.put(i, true);
            }
            String title = getSelectedItemCount() + " " + getResources().getString(R.string.action_mode_selected);
            if (actionMode != null) actionMode.setTitle(title);
            if (videoRecyclerAdapter != null) {
                videoRecyclerAdapter.setSelectedSparseArray(selectedItems);
                videoRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts the system video capture intent only when camera permission is held. Otherwise it
     * asks for permissions with code 123, and onPermissionsGranted calls this method again for
     * that code.
     */
    private void captureVideo() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, CAMERA_CAPTURE_VIDEO_REQUEST_CODE);
        } else {
            EasyPermissions.requestPermissions(getActivity(), getResources().getString(R.string.camera_permission), 123, PermissionContacts.CAMERA_AND_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Shows the select-all menu item only while there is at least one video; it does nothing
     * before onCreateOptionsMenu has cached the item.
     */
    private void checkSelectMenuItem() {
        if (selectAllItem != null) {
            boolean value = false;
            if (videoFileInfoArrayList != null && videoFileInfoArrayList.size() > 0) {
                value = true;
            }
            selectAllItem.setVisible(value);
        }
    }


    /**
     * On Android R or later outside the status folder, it gathers the files of the selected
     * positions, in descending order and skipping out-of-range positions, and hands them on a
     * background thread to AndroidRKt.deleteMultipleItemsFromFileRVideo. On other setups it falls
     * back to the in-app delete dialog.
     */
    private void deleteSelectedItems() {
        if (selectedItems != null && selectedItems.size() > 0 && ThemeUtils.getActivityIsAlive(getActivity())) {
            if (AndroidRKt.isR() && !androidRType) {
                ContextKt.executeOnBackGroundThread(() -> {
                    ArrayList<File> tempFileList = new ArrayList<>();
                    try {
                        ArrayList<Integer> posList = new ArrayList();
                        for (int i = 0; i < selectedItems.size(); i++) {
                            posList.add(selectedItems.keyAt(i));
                        }
                        Collections.sort(posList);
                        Collections.reverse(posList);
                        for (int j = 0; j < posList.size(); j++) {
                            int pos = posList.get(j);
                            if (pos > -1 && videoFileInfoArrayList.size() > pos) {
                                tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    AndroidRKt.deleteMultipleItemsFromFileRVideo(tempFileList, getActivity());
                    return null;
                });
            } else {
                showDeleteDialog(getActivity());
            }
        }

    }

    /**
     * The caller must already have removed the entry from videoFileInfoArrayList; this re-hands
     * the list, then notifies the removal and a range change from that position so later rows
     * rebind with their shifted positions.
     */
    public void removeFromList(int position) {
        videoRecyclerAdapter.updateList(videoFileInfoArrayList);
        videoRecyclerAdapter.notifyItemRemoved(position);
        videoRecyclerAdapter.notifyItemRangeChanged(position, videoFileInfoArrayList.size());
    }

    /**
     * The list must already hold the entry at position; the range change and insertion notices
     * then let the adapter show it again.
     */
    public void restoreItem(VideoFileInfo item, int position) {
        videoRecyclerAdapter.notifyItemRangeChanged(position, videoFileInfoArrayList.size());
        videoRecyclerAdapter.notifyItemInserted(position);
        videoRecyclerAdapter.updateList(videoFileInfoArrayList);
    }

    /**
     * selectedItems is created here, after onCreateView, so selection calls made before this point
     * work on null. When ThemeKt.checkPermission passes, a normal entry shows progress and loads;
     * a notification entry loads only if the list is still empty, hides the ad and clears its flag
     * so later refreshes reload. Without permission it requests it, and onPermissionsGranted
     * repeats the loading.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLockButtonMessageText();
        selectedItems = new SparseBooleanArray();

        FirebaseAnalyticsUtils.sendScreen(getActivity(), "VIDEO_LIST_SCREEN");

        if (ThemeKt.checkPermission(getActivity())) {
            if (!comingFromNotification) {
                showDialog();
                loadAllData();
            } else {
                if (videoFileInfoArrayList == null || videoFileInfoArrayList.isEmpty()) {
                    showDialog();
                    loadAllData();
                    if (getActivity() instanceof AdSupportActivity) {
                        ((AdSupportActivity) (getActivity())).hideAd();
                    }
                    comingFromNotification = false;
                }
            }
        } else {
            ThemeKt.requestPermissions(getContext());
        }

        setHasOptionsMenu(true);

        isShowfloatingButton();
    }

    /**
     * Only inside GalleryVaultActivity: it shows the add button and replaces the click listener
     * that onCreateView set. A click sets the global ADD_VIDEOS_TO_PRIVATE_FOLDER flag, which
     * changes how taps and checkboxes select here, and starts VideosSelectActivity from the
     * activity rather than from the fragment.
     */
    private void isShowfloatingButton() {
        if (getContext() instanceof GalleryVaultActivity) {
            FloatingActionButton addMoreButton = view.findViewById(R.id.addMoreImages);
            addMoreButton.show();
            addMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    galleryLock();
                    Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER = true;
                    getActivity().startActivityForResult(new Intent(getContext(), VideosSelectActivity.class), MOVE_TO_PRIVATE_VIDEO_REQUEST_CODE);
                }
            });
        }
    }

    private void setDrawableOfActionMenu() {
    }

    /**
     * Each request code is checked in its own if block, so one result runs at most one of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the video capture
        if (requestCode == 200) {
            // A successful capture does nothing here; cancellation and any other result code only
            // show a toast.
            if (resultCode == Activity.RESULT_OK) {
            } else if (resultCode == Activity.RESULT_CANCELED) {

                // user cancelled video recording
                Toast.makeText(getActivity().getApplicationContext(),
                        "User cancelled video recording", Toast.LENGTH_SHORT)
                        .show();

            } else {
                // failed to record video
                Toast.makeText(getActivity().getApplicationContext(),
                        "Sorry! Failed to record video", Toast.LENGTH_SHORT)
                        .show();

            }
        }

        // Publishes the whole list and the descending selected positions through VideoDataHolder's
        // static setters, then opens GalleryVaultActivity with the Videos file type; the result
        // code is not checked.
        if (requestCode == 2890) {
            if (selectedItems != null && selectedItems.size() > 0) {
                Intent i = new Intent(getActivity(), GalleryVaultActivity.class);
                Bundle bundle = new Bundle();

                LinkedList<VideoFileInfo> videoFileInfoArrayList = VideoListFragment.this.videoFileInfoArrayList;
                ArrayList<Integer> positions = VideoListFragment.this.getSelectedPosition();

                VideoDataHolder.setVideos((videoFileInfoArrayList));
                VideoDataHolder.setPositions(positions);
                bundle.putString(Constant.File_Type, Constant.Videos);
                i.putExtras(bundle);
                startActivity(i);
            }
        }


        // Handles a folder picked through the storage access framework: a missing URI, a failed
        // result or a URI rejected by checkHiderPersistPermissionFolder shows the try-again
        // dialog.
        if (requestCode == 10867) {
            if (getActivity() != null) {
                if (data != null && data.getData() != null && resultCode == Activity.RESULT_OK) {
                    if (!ThemeUtils.checkHiderPersistPermissionFolder(data.getData())) {
                        ThemeUtils.showTryAgainDialog(getActivity(), true);
                        return;
                    }

                    Uri treeUri = data.getData();

                    Boolean isFirstTime = AppThemePrefrences.GetBooleanSharedPreference(getActivity(), "IS_FIRST_TIME", true);
                    if (isFirstTime) {
                        AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "IS_FIRST_TIME", false);
                    }

                    if (treeUri != null) {
                        // Take persistable URI permission
                        int takeFlags = data.getFlags();
                        takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getActivity().getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

                        // On Android R or later outside the vault, the selected files are
                        // collected in descending order on a background thread and passed to
                        // AndroidRKt.firstTimeFromFileRVideo.
                        if (selectedItems != null && selectedItems.size() > 0) {
                            ArrayList<Integer> posList = new ArrayList<>();
                            final ArrayList<File> tempFileList = new ArrayList<>();
                            if (ThemeUtils.isR() && !commingFromPrivate) {
                                ContextKt.executeOnBackGroundThread(() -> {
                                    try {
                                        for (int i = 0; i < selectedItems.size(); i++) {
                                            posList.add(selectedItems.keyAt(i));
                                        }
                                        Collections.sort(posList);
                                        Collections.reverse(posList);
                                        for (int j = 0; j < posList.size(); j++) {
                                            int pos = posList.get(j);
                                            if (pos > -1 && videoFileInfoArrayList.size() > pos) {
                                                tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                                            }
                                        }
                                    } catch (Exception ignored) {

                                    }

                                    AndroidRKt.firstTimeFromFileRVideo(tempFileList, getActivity());

                                    return null;
                                });

                            }
                        }


                        // Only a tree URI whose string ends in "Files" is saved as HIDER_URI. Any
                        // other choice resets IS_FIRST_TIME to true and HIDER_URI to null, so the
                        // lock actions in onActionItemClicked show the folder bottom sheet again
                        // for new Android R users.
                        if (!treeUri.toString().endsWith("Files")) {
                            AppThemePrefrences.SetBooleanSharedPreference(getActivity(), "IS_FIRST_TIME", true);
                            AppThemePrefrences.SetSharedPreference(getActivity(), "HIDER_URI", null);
                        } else {
                            AppThemePrefrences.SetSharedPreference(getActivity(), "HIDER_URI", treeUri.toString());
                        }
                    }

                } else {
                    ThemeUtils.showTryAgainDialog(getActivity(), true);
                }
            }
        }

        if (requestCode == MOVE_TO_PRIVATE_VIDEO_REQUEST_CODE) {
            onRefresh();
        }

        // For request code 1890, a background thread moves each selected video under an encoded
        // name into the Android 11 hide folder. When the move returns a file, it deletes the
        // source's MediaStore row and rescans it. posList is built there in descending order, for
        // example {2, 5} becomes [5, 2], and is then passed on the UI thread to
        // onMovedFileSuccessfully, which removes those indices.
        if (requestCode == 1890) {

            if (selectedItems != null && selectedItems.size() > 0) {
                ArrayList<Integer> posList = new ArrayList<>();
                ContextKt.executeOnBackGroundThread(() -> {
                    ArrayList<File> tempFileList = new ArrayList<>();
                    ArrayList<VideoFileInfo> videoFileInfos = new ArrayList<>();

                    try {
                        for (int i = 0; i < selectedItems.size(); i++) {
                            posList.add(selectedItems.keyAt(i));
                        }
                        Collections.sort(posList);
                        Collections.reverse(posList);
                        for (int j = 0; j < posList.size(); j++) {
                            int pos = posList.get(j);
                            if (pos > -1 && videoFileInfoArrayList.size() > pos) {
                                tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                                videoFileInfos.add(videoFileInfoArrayList.get(pos));
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    for (VideoFileInfo item : videoFileInfos) {
                        File sourceFile = new File(item.filePath);
                        String fileName = StorageUtils.encode(item.fileName, 17);
                        String path = UtilsCommonKt.getPathForAndroid11HiderxVideo(getActivity()) + "/" + fileName;
                        File destinationFile = StorageUtils.moveHiddenVideoHider(getActivity(), Uri.fromFile(sourceFile), path);
                        if (destinationFile != null) {
                            if (getActivity() != null) {
                                Uri uri = Utils.getVideoContentUri(getActivity(), sourceFile);
                                getActivity().getContentResolver().delete(uri, null, null);
                                Utils.scanMediaFile(getActivity(), sourceFile.getPath());
                            }
                        }
                    }

                    ContextKt.executeOnUiThread(() -> {
                        onMovedFileSuccessfully(posList);
                        return null;
                    });
                    return null;
                });
            }

        }

        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }

        if (requestCode == 1880) {
            boolean singleItem = singleItemDelete;
            singleItemDelete = false;
            if (resultCode == Activity.RESULT_OK) {
                if (singleItem) {
                    ContextKt.executeOnBackGroundThread(() -> {
                        try {
                            String trashPath = StorageUtils.getTrashPath(getContext()) + "/" + singleItemMove.fileName;
                            TrashDatabase trashDatabaseRow = new TrashDatabase(trashPath, singleItemMove.filePath, System.currentTimeMillis(), "", "", "");
                            DatabaseforTrash.Companion.getInstance(getContext()).trashDatabaseDao().insertTrashResult(trashDatabaseRow);
                            File sourceFile = new File(singleItemMove.filePath);
                            File destinationFile = StorageUtils.moveHiddenVideoHider(requireContext(), Uri.fromFile(sourceFile), StorageUtils.getTrashPath(getActivity()) + "/" + singleItemMove.fileName);
                            if (destinationFile != null) {
                                if (getActivity() != null) {
                                    Uri uri = Utils.getVideoContentUri(getActivity(), sourceFile);
                                    getActivity().getContentResolver().delete(uri, null, null);
                                    Utils.scanMediaFile(getActivity(), uri.getPath());
                                }
                            }
                            ContextKt.executeOnUiThread(() -> {
                                onRefresh();
                                return null;
                            });
                            getContext().getContentResolver().notifyChange(Uri.parse("content://media"), null);
                        } catch (Exception ignored) {
                        }
                        return null;
                    });
                } else {
                    // Same trash steps for every selected position, taken in descending order;
                    // positions outside the current list are skipped with continue.
                    ContextKt.executeOnBackGroundThread(() -> {
                        ArrayList<File> tempFileList = new ArrayList<>();
                        ArrayList<VideoFileInfo> videoFiles = new ArrayList<>();

                        try {

                            ArrayList<Integer> posList = new ArrayList();
                            for (int i = 0; i < selectedItems.size(); i++) {
                                posList.add(selectedItems.keyAt(i));
                            }
                            Collections.sort(posList);
                            Collections.reverse(posList);
                            for (int j = 0; j < posList.size(); j++) {
                                int pos = posList.get(j);
                                if (pos <= -1 || videoFileInfoArrayList.size() <= pos) {
                                    continue;
                                }
                                tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                                videoFiles.add(videoFileInfoArrayList.get(pos));
                            }

                            for (VideoFileInfo item : videoFiles) {
                                String trashPath = StorageUtils.getTrashPath(getContext()) + "/" + item.fileName;
                                TrashDatabase trashDatabaseRow = new TrashDatabase(trashPath, item.filePath, System.currentTimeMillis(), "", "", "");
                                DatabaseforTrash.Companion.getInstance(getContext()).trashDatabaseDao().insertTrashResult(trashDatabaseRow);
                                File sourceFile = new File(item.filePath);
                                File destinationFile = StorageUtils.moveHiddenVideoHider(requireContext(), Uri.fromFile(sourceFile), StorageUtils.getTrashPath(getActivity()) + "/" + item.fileName);
                                if (destinationFile != null) {
                                    if (getActivity() != null) {
                                        Uri uri = Utils.getVideoContentUri(getActivity(), sourceFile);
                                        getActivity().getContentResolver().delete(uri, null, null);
                                        Utils.scanMediaFile(getActivity(), uri.getPath());
                                    }
                                }
                            }
                            ContextKt.executeOnUiThread(() -> {
                                onRefresh();
                                return null;
                            });

                            getContext().getContentResolver().notifyChange(Uri.parse("content://media"), null);
                        } catch (Exception ignored) {
                        }
                        return null;
                    });
                }
            }
        }

        // Both request codes only reload the list, and only on RESULT_OK.
        if (requestCode == 1876 || requestCode == 1875) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }
    }


    /**
     * mListener stays null unless the host implements the interface; the adapter receives the same
     * reference in onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    /**
     * With no action mode, a checkbox tap starts selection only in vault-add mode, through
     * onLongPressListener; otherwise it is ignored. With a mode running, it toggles the position;
     * get returns false for a key that was never set.
     */
    @Override
    public void onCheckViewClicked(boolean checkBoxSelect, int position) {
        if (actionMode == null) {
            if (Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER) {
                onLongPressListener(view, position);
            }
        } else {
            if (selectedItems.get(position)) {
                removeItemOfSelection(position);
            } else {
                addItemOfSelection(position);
            }
        }
    }

    /**
     * In vault-add mode every tap also goes through onLongPressListener. That call returns at once
     * while a mode is active, so only the first tap starts the mode and selects the item; later
     * taps are handled by the toggle above.
     */
    @Override
    public void onClickListener(int position) {
        if (actionMode != null) {
            if (selectedItems != null) {
                if (selectedItems.get(position)) {
                    removeItemOfSelection(position);
                } else {
                    addItemOfSelection(position);
                }
            }
        }
        if (Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER) {
            onLongPressListener(view, position);
        }
    }

    /**
     * Only grid layouts react: portrait (orientation 1) gets 2 columns and any other orientation
     * 4, with a new grid manager and the adapter attached again. The new count is not written to
     * LIST_COLUMN_COUNT, and list layouts are left alone.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("Configuration changes", "" + newConfig.orientation);
        if (mColumnCount > 1) {
            if (newConfig.orientation == 1) mColumnCount = 2;
            else mColumnCount = 4;
            if (videoRecyclerAdapter != null) {
                videoRecyclerAdapter.updateCoutOfColom(mColumnCount);
                recyclerView.setLayoutManager(new WrappableGridLayoutManager(getActivity(), mColumnCount));
                recyclerView.setAdapter(videoRecyclerAdapter);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * EventBus registration happens only when arguments exist, which is why onDestroy checks
     * isRegistered before unregistering. For a normal entry, a bucket id fills bucketId and turns
     * on cursorLoader, and a request with no bucket, no path and not all videos sets hidenFiles. A
     * notification entry skips the bucket, and its forced allVideos turns on cursorLoader with
     * bucketId left null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            EventBus.getDefault().register(this);
            commingFromPrivate = getArguments().getBoolean(COMMING_FROM_PRIVATE);
            comingFromNotification = getArguments().getBoolean("COMING_FROM_NOTIFICATION", false);
            allVideos = getArguments().getBoolean(ARG_ALL_VIDEOS);
            fromHiderx = getArguments().getBoolean(FROM_HIDERX);
            directoryPath = getArguments().getString("PATH");

            if (allVideos) cursorLoader = true;
            if (!comingFromNotification) {
                String bID = getArguments().getString(ARG_BUCKET_ID);
                if (bID != null) {
                    bucketId = new String[1];
                    bucketId[0] = bID;
                }
                if (bucketId != null) {
                    cursorLoader = true;
                } else if (!allVideos && directoryPath == null) {
                    hidenFiles = true;
                }
            }
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            int columnCount = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT");
            if (columnCount != 0) {
                mColumnCount = columnCount;
            }
        }
    }

    /**
     * Picks the action-mode menu by where the fragment lives: the unlock menu in the vault, the
     * add-more menu inside VideosSelectActivity, and the standard multi-select menu elsewhere.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        if (commingFromPrivate) {
            inflater.inflate(R.menu.action_galleryvault_unlock_multiselect, menu);
        } else if (getContext() instanceof VideosSelectActivity) {
            inflater.inflate(R.menu.add_more_videos, menu);
        } else {
            inflater.inflate(R.menu.action_video_multiselect, menu);
        }
        return true;
    }

    /**
     * Outside the vault, the saved VIDEO_SORT_BY code is mapped through returnSortById and that
     * item is checked, for example code 6 checks byfileSize. The grid item shows the list icon
     * while the preference is 2 and the grid icon for any other value, including an unset 0, so
     * the icon shows the layout the toggle will switch to.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (commingFromPrivate) {
            inflater.inflate(R.menu.menu_video_main_screen_change_pin, menu);
        } else {
            inflater.inflate(R.menu.menu_video_main_screen, menu);
            int ID = returnSortById(AppThemePrefrences.GetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 0));
            MenuItem item = menu.findItem(ID);
            item.setChecked(true);

        }


        MenuItem searchItem = menu.findItem(R.id.action_search);
        selectAllItem = menu.findItem(R.id.selectall);
        checkSelectMenuItem();
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        if (searchView != null) {
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
        }
        MenuItem item = menu.findItem(R.id.grid);

        int count = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT");
        if (count == 2) {
            item.setIcon(ContextCompat.getDrawable(getContext(), list_drawable));
        } else {
            item.setIcon(ContextCompat.getDrawable(getContext(), grid_drawable));
        }


        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * The add button setup matches isShowfloatingButton, except that here the global flag is set
     * before galleryLock runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_videoitem_list, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (getContext() instanceof GalleryVaultActivity) {
            FloatingActionButton addMoreButton = view.findViewById(R.id.addMoreImages);

            addMoreButton.show();
            addMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER = true;
                    galleryLock();
                    getActivity().startActivityForResult(new Intent(getContext(), VideosSelectActivity.class), MOVE_TO_PRIVATE_VIDEO_REQUEST_CODE);
                }
            });
        }

        // Set the adapter
        View layout_onlist = view.findViewById(R.id.list);
        zeroPageView = view.findViewById(R.id.zeropage);
        setZRPMessage();
        parentView = view.findViewById(R.id.parentView);
        if (layout_onlist instanceof RecyclerView) {

            Context context = view.getContext();
            recyclerView = (RecyclerView) layout_onlist;
            recyclerView.setHasFixedSize(true);
            // Fewer than 2 columns gives a vertical list with spacing1 gaps. Otherwise it builds a
            // grid with spacing4 gaps, using mColumnCount in portrait and a fixed 4 columns in
            // landscape.
            if (mColumnCount < 2) {
                int spacing = getResources().getDimensionPixelSize(R.dimen.spacing1);
                recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            } else {
                int spacing = getResources().getDimensionPixelSize(R.dimen.spacing4);
                recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    recyclerView.setLayoutManager(new WrappableGridLayoutManager(context, mColumnCount));
                } else {
                    recyclerView.setLayoutManager(new WrappableGridLayoutManager(context, 4));
                }

            }
            // The adapter receives the current list object, this fragment for item callbacks,
            // mListener, the column count and the vault flag; setting iDataNotifyListener lets the
            // adapter report removals back to this fragment.
            videoRecyclerAdapter = new VideoRecyclerViewAdapter(getContext(), videoFileInfoArrayList, this, mListener, mColumnCount, commingFromPrivate);
            videoRecyclerAdapter.iDataNotifyListener = this;
            recyclerView.setAdapter(videoRecyclerAdapter);

            // In VideosSelectActivity selection mode starts as soon as the view is built.
            // selectedItems is still null at this point because onActivityCreated creates it
            // later, so addItemOfSelection skips the put and the mode opens with a count of zero.
            if (getContext() instanceof VideosSelectActivity) {
                onLongPressListener(view, 0);
            }

        }
        return view;
    }

    /**
     * The empty page text differs between the vault and the device folders. screenType is first
     * read here, and "FROM_STATUS" shows the status card instead of the first card; the button in
     * that card launches another app through openWhatsApp.
     */
    private void setZRPMessage() {
        if (view != null) {
            TextView textView = view.findViewById(R.id.textEmpty);
            if (commingFromPrivate) {
                // Private folder
                String text = "\"Sorry!" + "\n" + "No private videos found. \n \nImport videos from your Phone's gallery.\n\n1. Long press to the video you want to hide.\n2. Click on the \"lock icon\"\n\n You videos will be hidden in the Gallery vault.\"";
                if (textView != null)
                    textView.setText(text);
            } else {
                // Device video folder page
                String text = "Alas!" + "\n" + "Can't display any videos here\n because we have not found any videos \nin SD card/internal storage.";

                if (textView != null)
                    textView.setText(text);
            }
            ImageView imageEmpty = view.findViewById(R.id.imageEmpty);
            imageEmpty.setImageResource(R.drawable.empty_list);

            View firstCardView = view.findViewById(R.id.firstcard);
            View secondCardView = view.findViewById(R.id.status_card);
            View whatsappButton = view.findViewById(R.id.whatsappbutton);
            if (getArguments() != null) {
                screenType = getArguments().getString(ARG_SCREEN_TYPE);
            }
            if (!TextUtils.isEmpty(screenType) && screenType.equals("FROM_STATUS")) {

                if (firstCardView != null) firstCardView.setVisibility(View.GONE);

                if (secondCardView != null) secondCardView.setVisibility(View.VISIBLE);

            } else {

                if (firstCardView != null) firstCardView.setVisibility(View.VISIBLE);

                if (secondCardView != null) secondCardView.setVisibility(View.GONE);

            }


            if (whatsappButton != null) {
                whatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                    }
                });
            }
        }
    }

    @Override
    public void onDataFetched(List<? extends VideoFileInfo> list) {
    }

    /**
     * Called when the mode finishes, whether by user action or by actionMode.finish() in this
     * class; destroyActionMode then nulls the static reference.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER) {
            clearSelections();
        }
        destroyActionMode();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Unregisters only when onCreate registered, which happens only for fragments created with
     * arguments.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Returns false for every item. For both lock actions, an Android R new user with no HIDER_URI
     * saved (see the request-code 10867 handler) gets the folder-permission bottom sheet instead
     * of the lock flow. The add-to-vault action also needs a selection, and without one it shows
     * the empty dialog.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            showDeleteDialog(getActivity());
        }

        if (id == R.id.action_play) {
            playSelectedItems();
        }

        if (id == R.id.action_lock) {
            String hiderUri = AppThemePrefrences.GetSharedPreference(getActivity(), "HIDER_URI", null);
            if (ThemeUtils.isRAndNewUser(getContext()) && hiderUri == null) {
                AllowFolderBottomSheet.Companion.show(getActivity(), true);
            } else {
                lockVideosButtonClicked();
            }
        }
        if (id == R.id.action_add_video_to_private) {
            if (selectedItems != null && selectedItems.size() > 0) {
                String hiderUri = AppThemePrefrences.GetSharedPreference(getActivity(), "HIDER_URI", null);
                if (ThemeUtils.isRAndNewUser(getContext()) && hiderUri == null) {
                    AllowFolderBottomSheet.Companion.show(getActivity(), true);
                } else {
                    lockVideosButtonClicked();
                }
            } else {
                Log.d("lock_msg", " commingFromPrivate  3" + commingFromPrivate);

                if (ThemeUtils.getActivityIsAlive(getActivity()))
                    TheameDialogUtility.showEmptyDialog(getActivity(), "video");
            }
        }
        return false;
    }

    /**
     * With a vault account, the list and descending positions go through VideoDataHolder to
     * GalleryVaultActivity. Without one, it shows the lock dialog, whose positive button returns
     * to onPositiveButtonClick. For three selected videos outside the vault, the dialog text is
     * the lock string, then "3", then the multiple_videos string.
     */
    private void lockVideosButtonClicked() {
        if (!ThemeUtils.getActivityIsAlive(getActivity())) {
            return;
        }

        if (GalleryVaultUtils.userAlreadyHasAccount(getContext())) {
            if (selectedItems != null && selectedItems.size() > 0) {
                //Add to private album
                Intent i = new Intent(getActivity(), GalleryVaultActivity.class);
                Bundle bundle = new Bundle();
                LinkedList<VideoFileInfo> videoFileInfoArrayList = this.videoFileInfoArrayList;
                ArrayList<Integer> positions = getSelectedPosition();
                VideoDataHolder.setVideos((videoFileInfoArrayList));
                VideoDataHolder.setPositions(positions);
                bundle.putString(Constant.File_Type, Constant.Videos);
                i.putExtras(bundle);
                startActivity(i);
            }
        } else {
            if (selectedItems != null && selectedItems.size() > 0) {
                Log.d("lock_msg", " commingFromPrivate " + commingFromPrivate);
                lockDialogMsg = getContext().getResources().getString(R.string.video_lock_title);
                String text;
                if (commingFromPrivate) {
                    text = getContext().getResources().getString(R.string.unlock) + " ";
                } else {
                    text = getContext().getResources().getString(R.string.lock);
                }
                TheameDialogUtility.showLockDialog(getActivity(), VideoListFragment.this, text + selectedItems.size() + getString(R.string.multiple_videos), lockDialogMsg, commingFromPrivate);
            }
        }
    }


    /**
     * LiveData observer for the view model route. A non-empty list with the adapter ready is
     * copied into a fresh LinkedList and sorted on an AsyncTask thread, then swapped into the
     * adapter, stored as the backup, shown and animated. A null or empty list shows the empty
     * page, logs a NO_VIDEOS throwable and hides the ad.
     */
    private void setChangeData(final List<VideoFileInfo> data) {
        try {
            if (data != null && data.size() > 0 && videoRecyclerAdapter != null && isAdded()) {
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The field is replaced with a new list on the background thread before
                        // sorting, so the adapter keeps its old data until onPostExecute hands
                        // over the sorted list.
                        videoFileInfoArrayList = new LinkedList<>();
                        if (videoFileInfoArrayList != null) {
                            videoFileInfoArrayList.addAll(data);
                            sortItems(videoFileInfoArrayList);
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        if (getActivityIsAlive() && getContext() != null) {
                            try {
                                videoRecyclerAdapter.setAndroidRType(androidRType);
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                // The backup becomes the same object as the shown list, so later
                                // in-place deletions also shrink what search restores.
                                backupvideoFileInfoArrayList = videoFileInfoArrayList;
                                zrpIsGone();
                                runAnimationAgain();
                                checkSelectMenuItem();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }.execute();
            } else {
                zrpIsVisible();
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("NO_VIDEOS"));
                if (getActivity() != null && (getActivity() instanceof AdSupportActivity)) {
                    ((AdSupportActivity) getActivity()).hideAd();

                }
            }
            if (backupvideoFileInfoArrayList == null && isAdded()) {
                zrpIsVisible();

            }

            // Runs right after the AsyncTask is started, so the progress dialog and swipe spinner
            // are cleared before the background sort has finished.
            dismissProgressDailog();
            checkSelectMenuItem();

            if (onRefreshFlag) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    onRefreshFlag = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The dismissal is attempted only while the activity is alive, the dialog is showing and the
     * fragment is added; any exception is logged.
     */
    private void dismissProgressDailog() {
        try {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                if (mProgressDialog != null && mProgressDialog.isShowing() && isAdded()) {
                    mProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log(e.toString());
        }
    }

    /**
     * Loads the fall-down layout animation, redraws all rows and schedules the animation, so every
     * completed load plays it again.
     */
    private void runAnimationAgain() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        videoRecyclerAdapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * mProgressDialog is never set back to null in this class, so only the first call shows a
     * dialog; later loads rely on the swipe-refresh spinner instead.
     */
    private void showDialog() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (mProgressDialog == null && isAdded()) {
                mProgressDialog = new AppProgressDialog(getActivity());
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(true);
                mProgressDialog.show();
            }
        }
    }

    /**
     * In vault-add mode a second long press is ignored while a mode runs; otherwise it starts a
     * support action mode, which needs an AppCompatActivity host, and turns on checkboxes before
     * selecting the pressed position.
     */
    @Override
    public void onLongPressListener(View view, int position) {
        if (actionMode != null && Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER) {
            return;
        }
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(VideoListFragment.this);
        videoRecyclerAdapter.setActionMode(true);
        videoRecyclerAdapter.showSelectedCheckBox(true);
        addItemOfSelection(position);
    }

    /**
     * The positions must be in descending order, as getSelectedPosition and the sorted lists
     * elsewhere supply them. remove(int) deletes by index, so with [5, 2], removing index 5 first
     * leaves index 2 pointing at the same item. In vault-add mode it also clears the global flag
     * and finishes the host with RESULT_OK, which makes the launching screen reload through
     * MOVE_TO_PRIVATE_VIDEO_REQUEST_CODE.
     */
    @Override
    public void onMovedFileSuccessfully(ArrayList<Integer> arrayList) {
        try {
            if (arrayList != null && arrayList.size() > 0) {

                for (int i = 0; i < arrayList.size(); i++) {
                    int position = arrayList.get(i);
                    videoFileInfoArrayList.remove(position);
                }


                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                zeroPage(videoFileInfoArrayList);
                ToastUtils.success(getContext(), arrayList.size() + " " + getContext().getResources().getString(R.string.video_moved_successful_toasy), Toast.LENGTH_SHORT).show();
                if (Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER) {
                    Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER = false;
                    Intent returnIntent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                }
            }
            // Marks the vault activity for refresh, closes selection, and broadcasts an album
            // update so other screens reload; any exception is logged instead of thrown.
            if (mListener != null && mListener instanceof GalleryVaultActivity) {
                ((GalleryVaultActivity) mListener).refreshBacktivity = true;
            }
            if (actionMode != null) {
                actionMode.finish();
            }
            sendUpdateBackActivityBroadcast();
            checkSelectMenuItem();
        } catch (Exception e) {

            PhotoGalleryExtensionFunctionKt.logException(new Throwable("On Moved file Error", e));
        }

    }

    /**
     * SparseBooleanArray keeps its keys in ascending order, so the videos go to the listener in
     * on-screen order, starting at index 0, together with the androidRType flag.
     */
    private void playSelectedItems() {
        if (selectedItems != null && selectedItems.size() > 0) {
            LinkedList<VideoFileInfo> videoFileInfoArrayList = new LinkedList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                int position = selectedItems.keyAt(i);
                videoFileInfoArrayList.add(this.videoFileInfoArrayList.get(position));
            }
            mListener.onListFragmentInteraction(videoFileInfoArrayList, 0, androidRType);
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    /**
     * A true dialog result deletes permanently and a false result moves to trash. Each branch uses
     * the Android R system helpers for non-status, non-vault lists and in-app background work
     * otherwise.
     */
    private void showDeleteDialog(Activity context) {
        if (selectedItems == null || selectedItems.size() <= 0 || !ThemeUtils.getActivityIsAlive(getActivity())) {
            return;
        }
        new DeleteDialog(context,
                getResources().getString(R.string.delete) + " " + this.selectedItems.size() + getResources().getString(R.string.files), getResources().getString(R.string.delete_dialog_warning),
                new DeleteDialogListener() {
                    @Override
                    public void onResult(Boolean delete) {
                        if (delete) {

                            try {
                                // galleryLock runs before the system request, setting the
                                // GalleryVaultActivity flags when hosted there; the files are
                                // gathered in descending order, and out-of-range positions are
                                // skipped.
                                if (AndroidRKt.isR() && !androidRType && !commingFromPrivate) {
                                    ContextKt.executeOnBackGroundThread(() -> {
                                        final ArrayList<File> tempFileList = new ArrayList<>();
                                        try {
                                            ArrayList<Integer> posList = new ArrayList();
                                            for (int i = 0; i < selectedItems.size(); i++) {
                                                posList.add(selectedItems.keyAt(i));
                                            }
                                            Collections.sort(posList);
                                            Collections.reverse(posList);
                                            for (int j = 0; j < posList.size(); j++) {
                                                int pos = posList.get(j);
                                                if (pos > -1 && videoFileInfoArrayList.size() > pos) {
                                                    tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                                                }
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        galleryLock();
                                        AndroidRKt.deleteMultipleItemsFromFileRVideo(tempFileList, getActivity());
                                        return null;
                                    });

                                } else {
                                    // Processes positions from highest to lowest so each
                                    // remove(pos) leaves the lower positions valid. For example,
                                    // {1, 4, 7} runs 7, 4, 1 and reports progress as 1/3, 2/3,
                                    // 3/3. Status files are deleted as documents. Vault files are
                                    // resolved to a path, deleted through the adapter, and then
                                    // deleted as documents if the file still exists. All other
                                    // files are deleted through the adapter.
                                    final DeleteProgressDialog progressDialog = new DeleteProgressDialog(getContext());
                                    progressDialog.startDeleting();
                                    if (selectedItems != null && selectedItems.size() > 0) {
                                        new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Void>() {

                                            @Override
                                            public void onPreExecute() {

                                            }

                                            @Override
                                            public Void doInBackground() {
                                                try {
                                                    ArrayList<Integer> arrayPosition = new ArrayList<>();
                                                    for (int i = 0; i < selectedItems.size(); i++) {
                                                        int position = selectedItems.keyAt(i);
                                                        arrayPosition.add(position);
                                                    }
                                                    Collections.sort(arrayPosition);
                                                    Collections.reverse(arrayPosition);
                                                    for (int j = 0; j < arrayPosition.size(); j++) {
                                                        int pos = arrayPosition.get(j);
                                                        if (pos <= -1 || videoFileInfoArrayList.size() <= pos) {
                                                            continue;
                                                        }
                                                        if (androidRType) {
                                                            if (getContext() != null) {
                                                                DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                                                documentFile.delete();
                                                            }
                                                        } else if (commingFromPrivate) {
                                                            if (getContext() != null) {
                                                                String path = RootHelper.getPathFromUri(getContext(), Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                                                videoRecyclerAdapter.deletefilePermanantly(path);
                                                                try {
                                                                    File file = new File(path);
                                                                    if (file.exists()) {
                                                                        DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                                                        documentFile.delete();
                                                                    }
                                                                } catch (Exception e) {
                                                                }

                                                            }
                                                        } else {
                                                            videoRecyclerAdapter.deletefilePermanantly(videoFileInfoArrayList.get(pos));
                                                        }

                                                        progressDialog.setValues(j + 1, arrayPosition.size());
                                                        videoFileInfoArrayList.remove(pos);
                                                    }
                                                } catch (Exception e) {
                                                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete video in background", e));
                                                }
                                                return null;

                                            }

                                            // The UI work is posted to the main looper. It ends
                                            // selection, hands the shrunken list to the adapter,
                                            // toggles the empty page, shows a toast and broadcasts
                                            // the album update; the progress dialog is dismissed
                                            // last.
                                            @Override
                                            public void onPostExecute(@Nullable Void result) {
                                                if (getActivityIsAlive()) {
                                                    new Handler(Looper.getMainLooper()).post(() -> {
                                                        if (actionMode != null) {
                                                            actionMode.finish();
                                                        }
                                                        videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                                        zeroPage(videoFileInfoArrayList);
                                                        ToastUtils.success(getContext(), getResources().getString(R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
                                                        sendUpdateBackActivityBroadcast();
                                                        checkSelectMenuItem();
                                                        if (progressDialog != null)
                                                            progressDialog.dismiss();
                                                    });
                                                }
                                            }
                                        }, 100).execute();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //moving to trash
                            if (AndroidRKt.isR() && !androidRType && !commingFromPrivate) {

                                // Trash counterpart of the system delete route: the selected files
                                // are gathered in descending order and handed to
                                // AndroidRKt.trashMultipleItemsFromFileRVideo.
                                ContextKt.executeOnBackGroundThread(() -> {
                                    ArrayList<File> tempFileList = new ArrayList<>();
                                    try {
                                        ArrayList<Integer> posList = new ArrayList();
                                        for (int i = 0; i < selectedItems.size(); i++) {
                                            posList.add(selectedItems.keyAt(i));
                                        }
                                        Collections.sort(posList);
                                        Collections.reverse(posList);
                                        for (int j = 0; j < posList.size(); j++) {
                                            int pos = posList.get(j);
                                            if (pos > -1 && videoFileInfoArrayList.size() > pos) {
                                                tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    galleryLock();
                                    AndroidRKt.trashMultipleItemsFromFileRVideo(tempFileList, getActivity());
                                    return null;
                                });
                            } else {
                                final DeleteProgressDialog progressDialog = new DeleteProgressDialog(getContext());
                                progressDialog.startDeleting();
                                if (selectedItems != null && selectedItems.size() > 0) {
                                    new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Void>() {

                                        @Override
                                        public void onPreExecute() {

                                        }

                                        @Override
                                        public Void doInBackground() {
                                            try {
                                                ArrayList<Integer> arrayPosition = new ArrayList<>();
                                                for (int i = 0; i < selectedItems.size(); i++) {
                                                    int position = selectedItems.keyAt(i);
                                                    arrayPosition.add(position);
                                                }
                                                Collections.sort(arrayPosition);
                                                Collections.reverse(arrayPosition);
                                                for (int j = 0; j < arrayPosition.size(); j++) {
                                                    int pos = arrayPosition.get(j);
                                                    if (pos <= -1 || videoFileInfoArrayList.size() <= pos) {
                                                        continue;
                                                    }
                                                    // For status files, the trash row stores the
                                                    // original URI string. The adapter moves the file to
                                                    // trash, and the original document is then deleted.
                                                    if (androidRType) {


                                                        String trashPath = StorageUtils.getTrashPath(getContext()) + "/" + videoFileInfoArrayList.get(pos).fileName;
                                                        TrashDatabase trashDatabaseRow = new TrashDatabase(trashPath, videoFileInfoArrayList.get(pos).filePath, System.currentTimeMillis(), "", "", "");
                                                        DatabaseforTrash.Companion.getInstance(getContext()).trashDatabaseDao().insertTrashResult(trashDatabaseRow);

                                                        videoRecyclerAdapter.moveFileToTrash(videoFileInfoArrayList.get(pos), commingFromPrivate);
                                                        DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                                        documentFile.delete();
                                                    } else if (getContext() != null) {
                                                        // For other files, on Android R inside the vault,
                                                        // the recorded path is resolved from the URI through
                                                        // RootHelper; otherwise the stored filePath is used.
                                                        // No trash row is written when that path is null,
                                                        // but the file is still moved.
                                                        String trashPath = StorageUtils.getTrashPath(getContext()) + "/" + videoFileInfoArrayList.get(pos).fileName;
                                                        String path;
                                                        if (commingFromPrivate && AndroidRKt.isR()) {
                                                            path = RootHelper.getPathFromUri(getContext(), Uri.parse(videoFileInfoArrayList.get(pos).filePath));
                                                        } else {
                                                            path = videoFileInfoArrayList.get(pos).filePath;
                                                        }
                                                        if (path != null) {
                                                            TrashDatabase trashDatabaseRow = new TrashDatabase(trashPath, path, System.currentTimeMillis(), "", "", "");

                                                            DatabaseforTrash instance = DatabaseforTrash.Companion.getInstance(getContext());
                                                            if (instance != null) {
                                                                instance.trashDatabaseDao().insertTrashResult(trashDatabaseRow);
                                                            }
                                                        }
                                                        videoRecyclerAdapter.moveFileToTrash(videoFileInfoArrayList.get(pos), commingFromPrivate);
                                                    }

                                                    progressDialog.setValues(j + 1, arrayPosition.size());
                                                    videoFileInfoArrayList.remove(pos);
                                                }
                                            } catch (Exception e) {
                                                PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete video in background", e));
                                            }
                                            return null;

                                        }

                                        @Override
                                        public void onPostExecute(@Nullable Void result) {
                                            if (getActivityIsAlive()) {
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    if (actionMode != null) {
                                                        actionMode.finish();
                                                    }
                                                    videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                                    zeroPage(videoFileInfoArrayList);
                                                    ToastUtils.success(getContext(), getResources().getString(R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
                                                    sendUpdateBackActivityBroadcast();
                                                    checkSelectMenuItem();
                                                    if (progressDialog != null)
                                                        progressDialog.dismiss();
                                                });
                                            }
                                        }
                                    }, 100).execute();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * EasyPermissions receives the raw result and calls back onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Code 123 comes from captureVideo and restarts the capture; any other granted code repeats
     * the loading done in onActivityCreated. The second showDialog call has no effect because the
     * dialog already exists.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 123) {
            captureVideo();
            return;
        }
        showDialog();
        if (!comingFromNotification) {
            loadAllData();
        } else {
            if (videoFileInfoArrayList == null || videoFileInfoArrayList.isEmpty()) {
                showDialog();
                loadAllData();
                if (getActivity() instanceof AdSupportActivity) {
                    ((AdSupportActivity) (getActivity())).hideAd();
                }
                comingFromNotification = false;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Chooses the data source. Status folders on Android R and cursorLoader requests go through
     * the view model into setChangeData. All others run a fetch service on the thread-pool
     * executor, and that service reports back through onDataFetched(list, from).
     */
    private void loadAllData() {
        androidRType = AndroidRKt.isR() && !TextUtils.isEmpty(directoryPath) && directoryPath.contains(".Statuses");

        if (videoRecyclerAdapter != null) {
            videoRecyclerAdapter.setAndroidRType(androidRType);
        }

        if (androidRType) {
            loadData(this);
        } else if (!cursorLoader) {
            if (fromHiderx) {
                new FetchVideoFIleServiceHiderx(getContext(), this, directoryPath, allVideos, false, hidenFiles).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new FetchVideoFIleService(getContext(), this, directoryPath, allVideos, false, hidenFiles).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            loadData(this);
        }
    }

    /**
     * ViewModelProvider returns the same VideoViewModel for this fragment each time. Status
     * folders query a fixed relative path, a plain directory queries that path, and everything
     * else queries by bucket. bucketId[0] is reached only when allVideos is false, which on this
     * route means cursorLoader came from a bucket id, so the array exists.
     */
    private void loadData(LifecycleOwner lifecycleOwner) {
        if (getActivityIsAlive() && isAdded()) {
            videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
            if (AndroidRKt.isR() && androidRType) {
                videoViewModel.loadVideo("com.whatsapp/WhatsApp/Media/.Statuses").observe(lifecycleOwner, this::setChangeData);
            } else if (!TextUtils.isEmpty(directoryPath) && !hidenFiles && !allVideos && TextUtils.isEmpty(bucketId[0])) {
                videoViewModel.loadVideosFile(directoryPath).observe(lifecycleOwner, this::setChangeData);
            } else {
                videoViewModel.loadVideos(bucketId).observe(lifecycleOwner, this::setChangeData);
            }
        }
    }

    /**
     * Returning false tells the framework the mode's menu was not changed.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Queries of 0 or 1 characters restore the full list, and longer ones keep names that contain
     * the query regardless of case. For example, "a" shows everything and "ab" filters. After
     * filtering, selected positions index into the filtered list, and the adapter receives a copy
     * of it.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText != null && newText.length() > 1) {
            try {
                videoFileInfoArrayList = filterArrayList(backupvideoFileInfoArrayList, newText);
            } catch (Exception e) {
                videoFileInfoArrayList = backupvideoFileInfoArrayList;
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("On Query text  ", e));
            }
        } else {
            videoFileInfoArrayList = backupvideoFileInfoArrayList;
        }
        videoRecyclerAdapter.updateAndNoitfy(getVideoFileInfoArrayList());
        return false;
    }

    /**
     * Returns a shallow copy, so sort handlers and the adapter do not reorder the field's own list
     * object.
     */
    public LinkedList<VideoFileInfo> getVideoFileInfoArrayList() {
        if (videoFileInfoArrayList != null) {
            return new LinkedList<>(videoFileInfoArrayList);
        }
        return null;
    }

    /**
     * finish() triggers onDestroyActionMode, and destroyActionMode then runs a second time. A
     * notification entry does not reload here; it only stops the spinner.
     */
    @Override
    public void onRefresh() {
        onRefreshFlag = true;
        if (actionMode != null) {
            actionMode.finish();
        }
        destroyActionMode();
        onRefreshFlag = true;

        if (!comingFromNotification) {
            loadAllData();
        } else {
            if (onRefreshFlag) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    onRefreshFlag = false;
                }
            }
        }

    }

    //Filter
    private LinkedList<VideoFileInfo> filterArrayList(final LinkedList<VideoFileInfo> actual, String query) {
        // Returns null for a null source, which onQueryTextChange then stores as the shown list.
        if (actual == null) {
            return null;
        }
        final LinkedList<VideoFileInfo> result = new LinkedList<>();
        for (VideoFileInfo m : actual) {

            if (m.fileName.toLowerCase().contains(query.toLowerCase())) {
                result.add(m);
            }
        }
        return result;
    }

    /**
     * Handles the toolbar menu: home, refresh, layout toggle, the eight sort orders, select-all
     * and PIN change; anything else goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Sort handlers below work on this copy, then store it in the field and give it to the
        // adapter; a null field means no sort runs.
        final LinkedList<VideoFileInfo> videoFileInfoArrayList = getVideoFileInfoArrayList();

        switch (item.getItemId()) {

            case android.R.id.home:
                if (getActivity() != null) {
                    if (getActivity() instanceof VideoAlbumsActivity) {
                        ((VideoAlbumsActivity) getActivity()).onBackPressed();
                    } else {
                        getActivity().onBackPressed();
                    }
                }
                return true;

            case R.id.refresh:
                onRefresh();
                return true;
            // Toggles between list (preference 1) and grid (preference 2); an unset preference of
            // 0 takes the grid branch. invalidateOptionsMenu rebuilds the menu, so
            // onCreateOptionsMenu refreshes the toggle icon.
            case R.id.grid:
                int count = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT");
                if (count == 2) {
                    if (videoRecyclerAdapter != null) {
                        //List column count
                        mColumnCount = 1;
                        videoRecyclerAdapter.updateCoutOfColom(mColumnCount);
                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        item.setChecked(true);
                        recyclerView.setAdapter(videoRecyclerAdapter);

                        AppThemePrefrences.SetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT", 1);
                        showSnakBar("Default view is list view");
                        getActivity().invalidateOptionsMenu();
                    }
                } else {
                    if (videoRecyclerAdapter != null) {
                        mColumnCount = 2;
                        videoRecyclerAdapter.updateCoutOfColom(mColumnCount);
                        recyclerView.setLayoutManager(new WrappableGridLayoutManager(getActivity(), mColumnCount));
                        item.setChecked(true);
                        recyclerView.setAdapter(videoRecyclerAdapter);
                        AppThemePrefrences.SetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT", 2);
                        showSnakBar("Default view is grid view");
                        getActivity().invalidateOptionsMenu();
                    }
                }
                return true;

            // Each sort handler sorts the copy off the UI thread, then, while the fragment is
            // still added, stores it, shows it and saves its code. The codes are 0 and 1 for date,
            // 2 and 3 for duration, 4 and 5 for name, and 6 and 7 for size; these are the codes
            // sortItems and returnSortById read.
            case R.id.byfileSize:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {

                        Collections.sort(videoFileInfoArrayList, new FileSizeComparator());
                        ContextKt.executeOnUiThread(() -> {
                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 6);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;
            case R.id.rev_byfileSize:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {
                        Collections.sort(videoFileInfoArrayList, new FileSizeComparator());
                        Collections.reverse(videoFileInfoArrayList);
                        ContextKt.executeOnUiThread(() -> {
                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 7);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;

            // byname saves code 4 and sorts then reverses, while rev_byname saves 5 and sorts
            // without reversing; sortItems mirrors that pairing, so a reload restores the same
            // order.
            case R.id.byname:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {

                        try {
                            Collections.sort(videoFileInfoArrayList, new FileNameComparator());
                            Collections.reverse(videoFileInfoArrayList);
                        } catch (Exception e) {

                        }
                        ContextKt.executeOnUiThread(() -> {
                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 4);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;
            case R.id.rev_byname:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {

                        Collections.sort(videoFileInfoArrayList, new FileNameComparator());
                        ContextKt.executeOnUiThread(() -> {

                            VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                            videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                            item.setChecked(true);
                            AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 5);
                            return null;
                        });

                        return null;
                    });
                }
                return true;
            case R.id.bydate:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {

                        Collections.sort(videoFileInfoArrayList, new CustomComparator());
                        ContextKt.executeOnUiThread(() -> {
                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 0);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;
            case R.id.rev_bydate:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {
                        Collections.sort(videoFileInfoArrayList, new CustomComparator());
                        Collections.reverse(videoFileInfoArrayList);
                        ContextKt.executeOnUiThread(() -> {

                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 1);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;

            // Starts or restarts selection mode and selects every row; the copy is used only for
            // the null check.
            case R.id.selectall:
                if (videoFileInfoArrayList != null) {
                    selectAllItemsWithActionMode();
                }
                return true;

            case R.id.modifypin:
                updatePin();
                return true;

            case R.id.byduration:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {

                        Collections.sort(videoFileInfoArrayList, new FileDurationComparator());
                        ContextKt.executeOnUiThread(() -> {
                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 2);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;
            case R.id.rev_byduration:
                if (videoFileInfoArrayList != null) {
                    ContextKt.executeOnBackGroundThread(() -> {

                        Collections.sort(videoFileInfoArrayList, new FileDurationComparator());
                        Collections.reverse(videoFileInfoArrayList);
                        ContextKt.executeOnUiThread(() -> {
                            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                                VideoListFragment.this.videoFileInfoArrayList = videoFileInfoArrayList;
                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                item.setChecked(true);
                                AppThemePrefrences.SetIntSharedPreference(getContext(), "VIDEO_SORT_BY", 3);
                            }
                            return null;
                        });

                        return null;
                    });
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void updatePin() {
        if (mListener instanceof GalleryVaultActivity)
            ((GalleryVaultActivity) mListener).updateOrRecreatePin();
    }

    /**
     * Reapplies the saved order to the given list in place. Codes 0 to 7 match the menu handlers,
     * and any other value sorts by CustomComparator. A comparator exception is swallowed, leaving
     * the list in whatever order the sort reached.
     */
    private void sortItems(LinkedList<VideoFileInfo> videoFileInfoArrayList) {
        try {
            int sortB = AppThemePrefrences.GetIntSharedPreference(getContext(), "VIDEO_SORT_BY");
            switch (sortB) {
                case 0:
                    Collections.sort(videoFileInfoArrayList, new CustomComparator());
                    break;
                case 1:
                    Collections.sort(videoFileInfoArrayList, new CustomComparator());
                    Collections.reverse(videoFileInfoArrayList);
                    break;
                case 2:
                    Collections.sort(videoFileInfoArrayList, new FileDurationComparator());
                    break;
                case 3:
                    Collections.sort(videoFileInfoArrayList, new FileDurationComparator());
                    Collections.reverse(videoFileInfoArrayList);
                    break;
                case 4:
                    Collections.sort(videoFileInfoArrayList, new FileNameComparator());
                    Collections.reverse(videoFileInfoArrayList);
                    break;
                case 5:
                    Collections.sort(videoFileInfoArrayList, new FileNameComparator());
                    break;
                case 6:
                    Collections.sort(videoFileInfoArrayList, new FileSizeComparator());
                    break;
                case 7:
                    Collections.sort(videoFileInfoArrayList, new FileSizeComparator());
                    Collections.reverse(videoFileInfoArrayList);
                    break;
                default:
                    Collections.sort(videoFileInfoArrayList, new CustomComparator());
            }
        } catch (Exception e) {

        }

    }

    /**
     * Shows the empty page for a null or empty list and the RecyclerView otherwise.
     */
    private void zeroPage(LinkedList<VideoFileInfo> videoFileInfoArrayList) {
        if (videoFileInfoArrayList != null && videoFileInfoArrayList.size() > 0) {
            zrpIsGone();
        } else {
            zrpIsVisible();
        }
    }

    private void zrpIsGone() {
        zeroPageView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Besides swapping visibility, it loads a native ad into the native_ads container when the
     * layout has one.
     */
    private void zrpIsVisible() {
        zeroPageView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        if (view != null) {
            // For Native Ads
            final View adContainerView = view.findViewById(R.id.native_ads);
            if (adContainerView != null) {
                loadNativeAd(adContainerView);
            }
        }
    }

    /**
     * Any exception from launching the package's launch intent shows an install-prompt toast
     * instead of crashing.
     */
    private void openWhatsApp() {
        if (getActivity() != null) {
            PackageManager myPackageMgr = getActivity().getPackageManager();
            try {
                startActivity(myPackageMgr.getLaunchIntentForPackage("com.whatsapp"));
            } catch (Exception e) {
                Toast.makeText(getContext(), "Please install whatsapp app", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the "com.gallery.updateVideoAlbum" broadcast so album screens can reload after items
     * are moved or deleted.
     */
    private void sendUpdateBackActivityBroadcast() {
        if (ThemeUtils.getActivityIsAlive(getActivity())) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("com.gallery.updateVideoAlbum");
            getActivity().sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Anchors the snackbar on parentView and sets its colours from resources; both theme branches
     * apply the same colours, and any exception is swallowed, so no snackbar appears.
     */
    private void showSnakBar(String msg) {
        try {
            Snackbar snackbar = Snackbar.make(view.
                            findViewById(R.id.parentView).
                            findViewById(R.id.parentView),
                    msg,
                    Snackbar.LENGTH_SHORT);

            View snackView = snackbar.getView();
            TextView textView = snackView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.textcolormain));
            if (getActivity() != null && !getActivity().isDestroyed() && ThemeUtils.checkNightMode(getActivity())) {
                snackView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.semi_transparent));
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                snackView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.semi_transparent));
                textView.setTextColor(getResources().getColor(R.color.white));
            }
            snackbar.setActionTextColor(getResources().getColor(R.color.nit_common_color));
            snackbar.show();
        } catch (Exception e) {
        }
    }


    /**
     * Inverse of the sort codes stored in VIDEO_SORT_BY, used to check the matching menu item. For
     * example, 5 gives rev_byname, while 0 or any unknown value gives bydate.
     */
    public int returnSortById(int position) {
        int result = 0;
        switch (position) {
            case 1:
                result = R.id.rev_bydate;
                break;
            case 2:
                result = R.id.byduration;
                break;
            case 3:
                result = R.id.rev_byduration;
                break;
            case 4:
                result = R.id.byname;
                break;
            case 5:
                result = R.id.rev_byname;
                break;
            case 6:
                result = R.id.byfileSize;
                break;
            case 7:
                result = R.id.rev_byfileSize;
                break;
            default:
                result = R.id.bydate;
                break;
        }
        return result;
    }

    /**
     * Implemented by the host activity and reached through mListener; playSelectedItems uses the
     * three-argument form with a start index of 0.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(List<VideoFileInfo> item, int from);

        void onListFragmentInteraction(VideoFileInfo item);

        void onListFragmentInteraction(List<VideoFileInfo> item, int from, boolean androidRType);
        void onRemoveItemFromVideoList();
    }

    /**
     * Only vault lists switch the button text and dialog message to their unlock strings; it needs
     * an attached context, which is why it runs in onActivityCreated.
     */
    private void setLockButtonMessageText() {
        if (commingFromPrivate) {
            lockButtonText = getContext().getResources().getString(R.string.unlock);
            lockDialogMsg = getContext().getResources().getString(R.string.video_unlock_msg);
        }
    }


    /**
     * Sets showLockScreen and fingerPrint on GalleryVaultActivity when that is the live host; on
     * any other host it does nothing.
     */
    public void galleryLock() {
        if (getActivityIsAlive()) {
            if (getActivity() instanceof GalleryVaultActivity) {
                ((GalleryVaultActivity) getActivity()).showLockScreen = true;
                ((GalleryVaultActivity) getActivity()).fingerPrint = true;
                ((GalleryVaultActivity) getActivity()).fingerPrint = true;
            }
        }
    }

    /**
     * Delete flow for one item reported by the adapter. A true result deletes permanently and a
     * false one moves it to trash. Outside the vault and the status folder on Android R, both go
     * through the system helpers; elsewhere a background task removes the file, then removes index
     * position from the list and reloads.
     */
    @Override
    public void moveToTrash(@NonNull VideoFileInfo item, int position) {
        if (getActivity() != null) {
            new DeleteDialog(getActivity(), getResources().getString(R.string.delete) + " " + getResources().getString(R.string.videos),
                    getResources().getString(R.string.delete_full_screen_alert_content), new DeleteDialogListener() {
                @Override
                public void onResult(Boolean delete) {
                    if (delete) {
                        try {
                            if (AndroidRKt.isR() && !androidRType && !commingFromPrivate) {
                                ContextKt.executeOnBackGroundThread(() -> {
                                    galleryLock();
                                    AndroidRKt.deleteSingleItemFromPathRVideo(item.filePath, getActivity());
                                    return null;
                                });

                            } else {
                                new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Void>() {

                                    @Override
                                    public void onPreExecute() {
                                    }

                                    @Override
                                    public Void doInBackground() {
                                        try {

                                            if (getContext() != null) {
                                                if (androidRType) {
                                                    DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), Uri.parse(item.filePath));
                                                    documentFile.delete();
                                                } else if (commingFromPrivate && AndroidRKt.isR()) {
                                                    videoRecyclerAdapter.deletefilePermanantly(RootHelper.getPathFromUri(getContext(), Uri.parse(item.filePath)));
                                                    try {
                                                        File file = new File(RootHelper.getPathFromUri(getContext(), Uri.parse(item.filePath)));
                                                        if (file.exists()) {
                                                            DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), Uri.parse(item.filePath));
                                                            documentFile.delete();
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                } else {
                                                    videoRecyclerAdapter.deletefilePermanantly(item.filePath);
                                                }
                                                videoFileInfoArrayList.remove(position);

                                            }
                                        } catch (Exception e) {
                                            PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete video in background", e));
                                        }
                                        return null;

                                    }

                                    @Override
                                    public void onPostExecute(@Nullable Void result) {
                                        if (getActivityIsAlive()) {
                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                if (actionMode != null) {
                                                    actionMode.finish();
                                                }
                                                videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                                zeroPage(videoFileInfoArrayList);
                                                ToastUtils.success(getContext(), getResources().getString(R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
                                                onRefresh();
                                                sendUpdateBackActivityBroadcast();
                                            });
                                        }
                                    }
                                }, 100).execute();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Records singleItemDelete and singleItemMove before calling the system
                        // trash helper, so the request-code 1880 result handler trashes this one
                        // item instead of the selection.
                        if (AndroidRKt.isR() && !androidRType && !commingFromPrivate) {
                            singleItemDelete = true;
                            singleItemMove = item;
                            ContextKt.executeOnBackGroundThread(() -> {
                                ArrayList<File> tempFileList = new ArrayList<>();
                                try {
                                    tempFileList.add(new File(item.filePath));
                                } catch (Exception ignored) {
                                }

                                galleryLock();
                                AndroidRKt.trashMultipleItemsFromFileRVideo(tempFileList, getActivity());
                                return null;
                            });

                        } else {
                            // Writes the trash row first, then has the adapter move the file.
                            // Status files also have their original document deleted afterwards,
                            // and the entry at position is removed before the UI update and
                            // reload.
                            new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Void>() {

                                @Override
                                public void onPreExecute() {
                                }

                                @Override
                                public Void doInBackground() {
                                    try {

                                        if (getContext() != null) {
                                            DatabaseforTrash databaseforTrash = DatabaseforTrash.Companion.getInstance(getContext());
                                            if (androidRType) {

                                                String trashPath = StorageUtils.getTrashPath(getContext()) + "/" + item.fileName;
                                                TrashDatabase trashDatabaseRow = new TrashDatabase(trashPath, item.filePath, System.currentTimeMillis(), "", "", "");
                                                if (databaseforTrash != null) {
                                                    databaseforTrash.trashDatabaseDao().insertTrashResult(trashDatabaseRow);
                                                }
                                                videoRecyclerAdapter.moveFileToTrash(item, commingFromPrivate);
                                                DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), Uri.parse(item.filePath));
                                                documentFile.delete();
                                            } else {
                                                String trashPath = StorageUtils.getTrashPath(getContext()) + "/" + item.fileName;
                                                TrashDatabase trashDatabaseRow = new TrashDatabase(trashPath, item.filePath, System.currentTimeMillis(), "", "", "");
                                                if (databaseforTrash != null) {
                                                    databaseforTrash.trashDatabaseDao().insertTrashResult(trashDatabaseRow);
                                                }
                                                videoRecyclerAdapter.moveFileToTrash(item, commingFromPrivate);

                                            }
                                            videoFileInfoArrayList.remove(position);

                                        }
                                    } catch (Exception e) {
                                        PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete video in background", e));
                                    }
                                    return null;

                                }

                                @Override
                                public void onPostExecute(@Nullable Void result) {
                                    if (getActivityIsAlive()) {
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                            if (actionMode != null) {
                                                actionMode.finish();
                                            }
                                            videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                                            zeroPage(videoFileInfoArrayList);
                                            ToastUtils.success(getContext(), getResources().getString(R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
                                            sendUpdateBackActivityBroadcast();
                                            onRefresh();
                                        });
                                    }
                                }
                            }, 100).execute();
                        }
                    }

                }
            });
        }
    }

    /**
     * Called after the adapter drops an item; it updates the select-all visibility and the empty
     * page from the current list.
     */
    @Override
    public void onRemoveData(@NonNull VideoFileInfo info, int position) {
        checkSelectMenuItem();
        zeroPage(videoFileInfoArrayList);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes positions in descending order, for example keys {0, 3} as [3, 0], to
     * MoveFileToHiderAsyntask with this fragment as its listener.
     */
    public void hideToHiderx() {
        if (selectedItems != null && selectedItems.size() > 0) {
            ArrayList<Integer> positions = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                int position = selectedItems.keyAt(i);
                positions.add(position);
            }
            Collections.sort(positions);
            Collections.reverse(positions);

            new MoveFileToHiderAsyntask(getActivity(), this, videoFileInfoArrayList, positions, commingFromPrivate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Callback of the fetch services. The cast requires them to supply a LinkedList, or a
     * ClassCastException is thrown. A non-empty list is sorted in place on an AsyncTask thread and
     * then shown. An empty result shows the empty page, hides the ad, and clears the entry
     * interstitial for notification entries. The progress dialog and spinner are cleared without
     * waiting for the sort.
     */
    @Override
    public void onDataFetched(List<? extends VideoFileInfo> videoDataHolderList, String from) {
        videoFileInfoArrayList = (LinkedList<VideoFileInfo>) videoDataHolderList;
        if (videoFileInfoArrayList != null && videoFileInfoArrayList.size() > 0 && videoRecyclerAdapter != null) {

            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    sortItems(videoFileInfoArrayList);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    videoRecyclerAdapter.updateAndNoitfy(videoFileInfoArrayList);
                    // As in setChangeData, the backup is the same object as the shown list.
                    backupvideoFileInfoArrayList = videoFileInfoArrayList;
                    zrpIsGone();
                    checkSelectMenuItem();

                }
            }.execute();
        } else {
            zrpIsVisible();
            try {
                if (ThemeUtils.getActivityIsAlive(getActivity())) {
                    if (getActivity() instanceof AdSupportActivity) {
                        ((AdSupportActivity) getActivity()).hideAd();
                    }
                }
                if (comingFromNotification) {
                    EntryInterstitialSingletone.getInstance().setInterstitial(null);
                }
            } catch (Exception ignored) {

            }

        }


        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (mProgressDialog != null && mProgressDialog.isShowing() && isAdded()) {
                mProgressDialog.dismiss();
            }
        }

        if (onRefreshFlag) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
                onRefreshFlag = false;
            }
        }
        checkSelectMenuItem();
    }

    /**
     * Returns the selected positions in descending order, for example keys {0, 3, 8} as [8, 3, 0],
     * or an empty list when nothing is selected.
     */
    private ArrayList<Integer> getSelectedPosition() {
        ArrayList<Integer> positions = new ArrayList<>();
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                int position = selectedItems.keyAt(i);
                positions.add(position);
            }
            Collections.sort(positions);
            Collections.reverse(positions);
        }
        return positions;
    }

    /**
     * Positive button of the lock dialog. Vault lists and users without a vault account lock
     * through lockSelectedItems; other users are sent to GalleryVaultActivity with the selection
     * passed through VideoDataHolder.
     */
    @Override
    public void onPositiveButtonClick() {
        if (commingFromPrivate || !GalleryVaultUtils.userAlreadyHasAccount(getContext())) {
            lockSelectedItems();

        } else {
            if (selectedItems != null && selectedItems.size() > 0) {
                //Add to private album
                Intent i = new Intent(getActivity(), GalleryVaultActivity.class);
                Bundle bundle = new Bundle();

                LinkedList<VideoFileInfo> videoFileInfoArrayList = this.videoFileInfoArrayList;
                ArrayList<Integer> positions = getSelectedPosition();
                VideoDataHolder.setVideos((videoFileInfoArrayList));
                VideoDataHolder.setPositions(positions);
                bundle.putString(Constant.File_Type, Constant.Videos);
                i.putExtras(bundle);

                startActivity(i);
            }
        }
    }


    /**
     * On Android R outside the vault and outside the status screen, the selected files go to
     * AndroidRKt.hiderxMultipleItemsFromFileRVideo on a background thread, and the method returns.
     * Otherwise descending positions and screenType go to MoveFileAsyntask with this fragment as
     * listener.
     */
    private void lockSelectedItems() {
        if (selectedItems != null && selectedItems.size() > 0) {
            ArrayList<Integer> posList = new ArrayList<>();

            if (ThemeUtils.isR() && !commingFromPrivate) {
                if (screenType == null || !screenType.equals("FROM_STATUS")) {
                    ContextKt.executeOnBackGroundThread(() -> {
                        ArrayList<File> tempFileList = new ArrayList<>();
                        try {
                            for (int i = 0; i < selectedItems.size(); i++) {
                                posList.add(selectedItems.keyAt(i));
                            }
                            Collections.sort(posList);
                            Collections.reverse(posList);
                            for (int j = 0; j < posList.size(); j++) {
                                int pos = posList.get(j);
                                if (pos > -1 && videoFileInfoArrayList.size() > pos) {
                                    tempFileList.add(new File((videoFileInfoArrayList.get(pos).filePath)));
                                }
                            }
                        } catch (Exception ignored) {

                        }

                        AndroidRKt.hiderxMultipleItemsFromFileRVideo(tempFileList, getActivity());

                        return null;
                    });
                    return;
                }
            }

            for (int i = 0; i < selectedItems.size(); i++) {
                posList.add(selectedItems.keyAt(i));
            }

            Collections.sort(posList);
            Collections.reverse(posList);
            new MoveFileAsyntask(getActivity(), this,
                    videoFileInfoArrayList, posList, commingFromPrivate, screenType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Unlike onLongPressListener, it starts a new mode even when one is already running, then
     * selects every row.
     */
    private void selectAllItemsWithActionMode() {
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(VideoListFragment.this);
        videoRecyclerAdapter.setActionMode(true);
        videoRecyclerAdapter.showSelectedCheckBox(true);
        addAllItemOfSelection();
    }


    /**
     * Delivered on the main thread by EventBus; the positions in the event are removed by index,
     * so they must arrive in descending order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GalleryVaultEventsListDemo event) {
        onMovedFileSuccessfully(event.getAddedPosition());
    }
}
