/*
 * Shows device photos as a sectioned grid and runs multi-select actions on them. A
 * MediaStoreViewModel supplies the photo list, loadViewModalData sorts it newest first, and
 * addSectionInAdapter groups it into PhotosSection objects inside the static sectionAdapter,
 * either by date text or, in duplicate mode, by item hash code. Taps and long presses in a
 * PhotosSection start an ActionMode whose callbacks on this fragment delete, share, lock, collage
 * or copy the chosen photos. Selection is tracked twice: fragment-wide adapter positions in
 * selectedItems and per-section indexes in each selectedPhtoSelection. Some activity results, an
 * EventBus event and the Radio receiver trigger reloads.
 */
package com.ixrovel.photosgallery.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.material.snackbar.Snackbar;
import com.ixrovel.datalibrary.broadcast.CompeteTaskUpdateData;
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.photosgallery.AlbumSelectImage;
import com.ixrovel.photosgallery.CreateAlbum;
import com.ixrovel.photosgallery.DeleteAsyncTask;
import com.ixrovel.photosgallery.FileDeleteListener;
import com.ixrovel.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.MoveAsyncTask;
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity;
import rocks.photosgallery.PhotoApplication;
import com.ixrovel.photosgallery.R;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultEventsListDemo;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils;
import com.ixrovel.photosgallery.galleryvault.IMovedFilelistener;
import com.ixrovel.photosgallery.galleryvault.MoveImageFileAsyntask;
import com.ixrovel.themelibrary.ui.CheckView;
import com.ixrovel.photosgallery.ui.GridSpacingItemDecoration;
import com.ixrovel.photosgallery.utils.Constant;
import com.ixrovel.photosgallery.utils.PhotoDataHolder;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PermissionContacts;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.WrappableGridLayoutManager;
import com.ixrovel.themelibrary.coroutines.Presenter;
import com.ixrovel.themelibrary.ui.AppProgressDialog;
import com.ixrovel.themelibrary.ui.IDialogListener;
import com.ixrovel.themelibrary.ui.TheameDialogUtility;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import collage.CollageMaker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import toast.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

import pub.devrel.easypermissions.EasyPermissions;

import sections.SectionBase;
import sections.SectionParameters;

/**
 * The host activity must implement OnListFragmentInteractionListener, or onAttach throws. This
 * fragment is itself the ActionMode callback, the dialog listener for the lock dialog and the
 * listener for delete and move tasks, so those tasks report back here.
 */
public class PhotosItemFragment extends BridgeBaseFragment implements EasyPermissions.PermissionCallbacks, FileDeleteListener, ActionMode.Callback, IDialogListener, IMovedFilelistener {
    /**
     * The broadcast action that Radio listens for. onResume registers for it, and both Radio and
     * onPause unregister.
     */
    public static final String RELOAD_RQST = "2031";
    /**
     * Argument keys read in onCreate. newInstance is the only shown code that writes them.
     */
    public static final String ARG_COLUMN_COUNT = "column-count";
    public static final String ARG_COLUMN_BUCKET_ID = "bucket_id";
    public static final String ARG_COLUMN_FILTER_DUPLICTE = "ARG_COLUMN_FILTER_DUPLICTE";
    /**
     * The request code for the camera intent. onActivityResult matches it to read the captured
     * thumbnail.
     */
    private static final int REQUEST_IMAGE_CAPTURE_NEW = 1001;
    private static final String NEW_IMAGE_URI_KEY = "NEW_IMAGE_URI_KEY";
    private static final int REQUEST_IMAGE_CAPTURE = 2001;
    /**
     * Static, so the static getSelectedImage can read the sections without a fragment instance. It
     * is rebuilt on each first data load, and many methods check it for null before use because it
     * stays null until data arrives.
     */
    public static SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * The request code for FullScreenPhotos. When it returns RESULT_OK, onActivityResult only
     * refreshes the adapter.
     */
    public static final int DELETE_ITEM = 201;
    /**
     * These three flags are set together by setOpenScreenName. They decide which branch the
     * add-to-album action takes in onActivityItemClicked.
     */
    boolean collage;
    boolean toPrivate;
    boolean createAlbum;
    /**
     * Set to true in lockImagesButtonClicked before the lock dialog opens, so
     * onPositiveButtonClick takes the lock path instead of the plain removal path.
     */
    public boolean moveToPrivate = false;
    private RecyclerView mRecyclerView;
    private int mColumnCount = 3;
    /**
     * Holds a single bucket id when the arguments carry one. Otherwise it stays null and is passed
     * as null to loadAllBucketImages.
     */
    private String[] mBucketIdArray;
    private MediaStoreViewModel mediaStoreViewModel;
    private ActionMode actionMode;
    /**
     * Fragment-wide selection keyed by adapter position, meaning the section's start value from
     * sectionAdapter.n plus the index inside the section. Its size drives the action mode title
     * and the delete and lock dialog counts.
     */
    private SparseBooleanArray selectedItems;
    /**
     * The full sorted list from the last processed load. Delete, lock and move callbacks remove
     * items from it, and changeLayoutGrid rebuilds the sections from it.
     */
    private List<MediaStoreData> allPhotoList;
    private AppProgressDialog mProgressDialog;
    Radio radio;
    IMovedFilelistener iMovedFilelistener;
    /**
     * Filled by LockSelectedItems and read by hideInApp and onMovedFileSuccessfully. The integers
     * in the second list are indexes into the first one, not adapter positions.
     */
    ArrayList<MediaStoreData> selectedImageDataHiderx = new ArrayList<>();
    ArrayList<Integer> photoListToLockHiderx = new ArrayList<>();

    /**
     * Passed unchanged to the lock dialog and to MoveImageFileAsyntask. Nothing in this class sets
     * it to true.
     */
    private boolean commingFromPrivate = false;
    //These default text for lock dialog;
    private String lockButtonText = "Lock ";
    private String lockDialogMsg = TheameDialogUtility.lockDialogMsg;
    /**
     * Menu icons for the grid toggle. onCreateOptionsMenu shows grid_drawable when three columns
     * are stored and list_drawable otherwise.
     */
    private int list_drawable = R.drawable.ic_gallery_icon_4c;
    private int grid_drawable = R.drawable.ic_gallery_icon_9c;
    private View rooView;

    /**
     * Controls whether item check boxes are visible on bind. Long press and AlbumSelectImage
     * clicks set it, and ending the action mode or onPause resets it.
     */
    private boolean showSelectedCheckBox = false;

    /**
     * True groups items by hash code and shows only groups of two or more. False groups every item
     * by its date text.
     */
    boolean mFindDuplicate = true;
    private boolean showfloatingButton = true;
    public boolean pNGranted = false;

    /**
     * Gates loadViewModalData so that only the first LiveData emission after a (re)load builds the
     * sections. Later emissions are ignored until an activity result sets the counter back to 0.
     */
    int counter = 0;

    /**
     * Removes the selected photos from every section and from allPhotoList, then hides their
     * files. On R and later this goes through hiderxMultipleItemsFromFileRImage; before R it goes
     * through MoveImageFileAsyntask. The selected items and their positions are also appended to
     * selectedImageDataHiderx and photoListToLockHiderx for hideInApp. Both lists are replaced
     * with empty ones at the start of each call.
     */
    private void LockSelectedItems() {

        // Fresh lists each call, so a later hideInApp only sees the photos from this lock.
        selectedImageDataHiderx = new ArrayList<>();
        photoListToLockHiderx = new ArrayList<>();
        ArrayList<File> lockFiles = new ArrayList<>();
        ArrayList<Long> lIdList = new ArrayList<>();
        ArrayList<Integer> itemsPosition = new ArrayList<>();
        ArrayList<MediaStoreData> imageList = new ArrayList<>();

        // Each value in this map is cast to PhotosSection, because every section this fragment
        // adds is one.
        for (Map.Entry<String, Section> item : sectionAdapter.b().entrySet()) {

            final PhotosSection items = (PhotosSection) item.getValue();

            if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {

                // remianingList starts as a copy of the whole section and loses the selected
                // items. imageList and selectedImageDataHiderx also start with the whole section
                // and lose the unselected ones, so in the end they hold only the selected photos.
                List<MediaStoreData> remianingList = new ArrayList<>();
                remianingList.addAll(items.getDataList());
                imageList.addAll(items.getDataList());
                selectedImageDataHiderx.addAll(items.getDataList());

                List<Integer> selectedPosition = new ArrayList<>();
                for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {
                    selectedPosition.add(items.selectedPhtoSelection.keyAt(i));
                }

                // Indexes are removed from highest to lowest so earlier removals do not shift
                // later ones. For example, with keys 1 and 3 in a list of five, index 3 goes first
                // and then index 1; in ascending order, removing 1 would move the old index 3 to
                // 2.
                Collections.sort(selectedPosition);
                Collections.reverse(selectedPosition);

                for (int index = 0; index < selectedPosition.size(); index++) {
                    try {
                        long lid = items.getDataList().get(selectedPosition.get(index)).rowId;
                        lIdList.add(lid);
                        // The (int) cast picks List.remove(int index), not remove(Object), because
                        // the value is an Integer.
                        remianingList.remove((int) selectedPosition.get(index));
                    }
                    catch (Exception exception)
                    {
                        Log.d("Position Exception", exception.toString());
                    }
                }

                // Per-section selection must be cleared before updateList, or stale indexes would
                // point at the shortened list.
                items.selectedPhtoSelection.clear();
                items.updateList(remianingList);

                // Removing every unselected item leaves only the selected ones in imageList and
                // selectedImageDataHiderx. remove(Object) takes only the first equal match, so
                // duplicates that compare equal may remain.
                for (int i = 0; i < remianingList.size(); i++) {
                    imageList.remove(remianingList.get(i));
                    selectedImageDataHiderx.remove(remianingList.get(i));
                }


                sectionAdapter.notifyDataSetChanged();
            }
        }

        // Each selected photo leaves allPhotoList and becomes a File from its uri string. Its
        // index in imageList is recorded twice: in itemsPosition for the task and in
        // photoListToLockHiderx for hideInApp.
        for(int positionIndex = 0 ; positionIndex < imageList.size() ; positionIndex++)
        {
            allPhotoList.remove(imageList.get(positionIndex));
            lockFiles.add(new File(imageList.get(positionIndex).uri));
            itemsPosition.add(positionIndex);
            photoListToLockHiderx.add(positionIndex);
        }



        if (lIdList.size() > 0) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // On R and later the files go to AndroidRKt.hiderxMultipleItemsFromFileRImage.
                // Earlier versions move them in the background with MoveImageFileAsyntask, which
                // reports to onMovedFileSuccessfully with the positions.
                if (AndroidRKt.isR()) {
                    AndroidRKt.hiderxMultipleItemsFromFileRImage(getActivity(),lockFiles);
                } else
                {
                    new MoveImageFileAsyntask(getActivity(), this, imageList, itemsPosition, commingFromPrivate, Boolean.FALSE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }

        // Finishing the mode runs onDestroyActionMode, which clears selectedItems and rebinds.
        if (actionMode != null) {
            actionMode.finish();
        }
        // Sections whose list became empty are dropped after the lists have been updated.
        removeEmptySections();
    }

    /**
     * Builds sections in the order keys are first seen. LinkedHashMap keeps that order, so with
     * the newest-first input the newest groups come first. It adds to whatever sectionAdapter
     * already holds.
     */
    private void addSectionInAdapter(List<MediaStoreData> photoList) {
        Map<String, List<MediaStoreData>> itemList = new LinkedHashMap<>();
        // The stored column count, default 3, picks the item layout for every section built here.
        int GridButtonCount = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3);
        // Duplicate mode: photos whose hashCode strings match go into the same bucket.
        if (mFindDuplicate) {


            for (int index = 0; index < photoList.size(); index++) {

                // The key is the hashCode as text, so two items share a bucket only if
                // MediaStoreData.hashCode gives the same value for both.
                if (!itemList.containsKey(photoList.get(index).hashCode() + "")) {
                    List<MediaStoreData> mediaStoreDataList = new ArrayList<>();
                    mediaStoreDataList.add(photoList.get(index));
                    itemList.put(photoList.get(index).hashCode() + "", mediaStoreDataList);
                } else {
                    itemList.get(photoList.get(index).hashCode() + "").add(photoList.get(index));
                }


            }

            for (Map.Entry<String, List<MediaStoreData>> videoLink : itemList.entrySet()) {

                String key = videoLink.getKey();
                List<MediaStoreData> mItem = videoLink.getValue();

                // Single-item buckets are skipped, so only groups of two or more are shown. For
                // example, hash codes A, B, A give one section of two photos, and B is left out.
                if (mItem != null && mItem.size() > 1) {

                    // The section title is the first item's file name. If that item's uri is null,
                    // the title falls back to its date text.
                    String itemName = getFileName(mItem.get(0).uri);

                    if (itemName != null) {
                        // Here a count of exactly 3 picks photos_fragment_item, and any other
                        // value picks photos_fragment_item_grid_2.
                        PhotosSection otherSection =  GridButtonCount == 3 ? new PhotosSection(itemName, mItem, R.layout.photos_fragment_item) : new PhotosSection(itemName, mItem, R.layout.photos_fragment_item_grid_2);
                        sectionAdapter.addSection(itemName, otherSection);
                    } else {
                        PhotosSection otherSection = GridButtonCount == 3 ? new PhotosSection(mItem.get(0).dateForamt, mItem, R.layout.photos_fragment_item) : new PhotosSection(mItem.get(0).dateForamt, mItem, R.layout.photos_fragment_item_grid_2);
                        sectionAdapter.addSection(mItem.get(0).dateForamt, otherSection);
                    }
                }
            }
        } else {

            // Date mode: every photo is kept and grouped by its dateForamt string, so each
            // distinct date text becomes one section.
            for (int index = 0; index < photoList.size(); index++) {

                if (!itemList.containsKey(photoList.get(index).dateForamt)) {
                    List<MediaStoreData> mediaStoreDataList = new ArrayList<>();
                    mediaStoreDataList.add(photoList.get(index));
                    itemList.put(photoList.get(index).dateForamt, mediaStoreDataList);
                } else {
                    itemList.get(photoList.get(index).dateForamt).add(photoList.get(index));
                }


            }

            // One section per date key, and the key is also the section's name in the adapter.
            for (Map.Entry<String, List<MediaStoreData>> item : itemList.entrySet()) {

                // Here a count of exactly 2 picks the grid_2 layout, and any other value picks
                // photos_fragment_item.
                PhotosSection otherSection = GridButtonCount == 2 ?
                        new PhotosSection(item.getKey(), item.getValue(), R.layout.photos_fragment_item_grid_2) : new PhotosSection(item.getKey(), item.getValue(), R.layout.photos_fragment_item);
                sectionAdapter.addSection(item.getKey(), otherSection);
            }
        }

    }


    /**
     * Runs from onActivityCreated and again after every permission result. If permission is still
     * missing it only asks again; otherwise it shows a fresh cancelable progress dialog and starts
     * the load.
     */
    private void afterPermissionGranted() {
        // ThemeKt decides which permission set counts as granted.
        if (!ThemeKt.checkPermission(getActivity())) {
            ThemeKt.requestPermissions(getContext());
        } else {


            // A dialog left showing from an earlier call is closed before it is replaced, so two
            // dialogs never stack.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            mProgressDialog = new AppProgressDialog(getActivity());
            mProgressDialog.show();
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            // The progress dialog is closed later by loadViewModalData or dismissAppDialog.
            loadViewModal(this);
            setHasOptionsMenu(true);
        }
    }

    /**
     * Accepts two to nine selected images. Zero and one show distinct toasts, and ten or more show
     * the limit toast. For example, ten selected photos give the limit message.
     * getImagesForCollage rebuilds the list on each call here.
     */
    private void createCollage() {

        // The size is read again for each test, so each comparison walks all sections once more.
        if (getImagesForCollage().size() <= 9) {

            if (getImagesForCollage().size() == 0) {
                ToastUtils.error(getContext(), getResources().getString(R.string.no_selected_image_toast)).show();
            } else if (getImagesForCollage().size() == 1) {
                ToastUtils.warning(getContext(), getResources().getString(R.string.select_more_images_collage_toast)).show();
            } else {
                FirebaseAnalyticsUtils.sendEvent(getActivity(), "CreateCollageFromMainScreen", "CreateCollageFromMainScreen");
                new CollageMaker(getContext(), getImagesForCollage());
            }
        } else {
            ToastUtils.error(getContext(), getResources().getString(R.string.image_limit_10_collage_toast)).show();
        }
    }

    /**
     * Runs from the pre-R delete dialog. It gathers the selected items, removes them from
     * allPhotoList and from their sections, then hands them to background tasks.
     */
    private void deleteSelectedItems() {
        ArrayList<MediaStoreData> allselectedData = new ArrayList<>();
        for (Map.Entry<String, Section> item : sectionAdapter.b().entrySet()) {

            final PhotosSection items = (PhotosSection) item.getValue();

            if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {

                List<MediaStoreData> remianingList = new ArrayList<>();
                remianingList.addAll(items.getDataList());

                List<Integer> selectedPosition = new ArrayList<>();
                for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {
                    selectedPosition.add(items.selectedPhtoSelection.keyAt(i));
                }

                Collections.sort(selectedPosition);
                Collections.reverse(selectedPosition);

                for (int index = 0; index < selectedPosition.size(); index++) {
                    try {
                        allselectedData.add(items.getDataList().get(selectedPosition.get(index)));
                        // remove(Object) on allPhotoList drops the first entry equal to this item.
                        allPhotoList.remove(items.getDataList().get(selectedPosition.get(index)));
                        remianingList.remove((int) selectedPosition.get(index));
                    }
                    catch (Exception exception)
                    {
                        Log.d("Position Exception", exception.toString());
                    }
                }

                items.selectedPhtoSelection.clear();
                items.updateList(remianingList);
            }
        }

        // No task starts when nothing was collected, but the action mode still finishes and empty
        // sections are still pruned.
        if (allselectedData.size() > 0) {

            if (getActivity() != null && !getActivity().isFinishing()) {
                    // Both tasks run on the shared thread pool with the same list, and
                    // DeleteAsyncTask reports back through onFileDeletionComplete.
                    new DeleteAsyncTask(getActivity(), this, allselectedData, Boolean.FALSE,Boolean.FALSE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    new MoveAsyncTask(getActivity(),this,allselectedData,Boolean.FALSE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        if (actionMode != null) {
            actionMode.finish();
        }

        // This runs after every section's list has been replaced, so sections left with zero items
        // are removed.
        removeEmptySections();
    }

    /**
     * Closes the progress dialog only while the activity is not destroyed, because dismissing a
     * dialog of a destroyed window is skipped here.
     */
    private void dismissAppDialog()
    {
        if (getActivity() != null && !getActivity().isDestroyed())
        {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * With permission granted, it fires the camera intent if some activity can handle it.
     * Otherwise it asks for camera and storage through EasyPermissions with code 123, which
     * onPermissionsGranted routes back here.
     */
    private void dispatchTakePictureIntent() {


        // The same ThemeKt permission check gates this path as the photo load.
        if (ThemeKt.checkPermission(getActivity())) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_NEW);
            }
        } else {

            // Request code 123 is what onPermissionsGranted checks to relaunch this method.
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.camera_permission), 123, PermissionContacts.CAMERA_AND_WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Returns the last path segment, for example "IMG.jpg" for "/a/b/IMG.jpg", or null for a null
     * path.
     */
    private String getFileName(String namePath) {
        if (namePath != null) {
            File file = new File(namePath);
            return file.getName();
        }

        return null;
    }

    /**
     * Collects the uris of selected items from every section, sorts them and copies them with
     * moveToAlbum. It returns an empty list when nothing is selected or an IOException occurs, and
     * null when a source file is missing.
     */
    public static ArrayList<File> getSelectedImage(Context context) {
        ArrayList<String> filesPathString = new ArrayList<>();
        // Reads the static adapter, so it works on whatever sections the last loaded fragment
        // built.
        Map<String, Section> itemList = sectionAdapter.b();
        ArrayList<File> movedfiles = new ArrayList<>();

        for (Map.Entry<String, Section> item : itemList.entrySet()) {

            final PhotosSection items = (PhotosSection) item.getValue();

            if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {

                for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {

                    filesPathString.add(items.getDataList().get(items.selectedPhtoSelection.keyAt(i)).uri);
                }
            }
        }


        ArrayList<String> sortedList = new ArrayList<>();
        // Sorted ascending, then copied in reverse, so the paths are handled in descending order.
        // For example, c, a, b becomes a, b, c and then c, b, a.
        Collections.sort(filesPathString);

        for (int index = filesPathString.size() - 1; index >= 0; index--) {
            sortedList.add(filesPathString.get(index));
        }

        try {
            // moveToAlbum only runs when at least one path was found.
            if (filesPathString.size() > 0) {
                movedfiles = moveToAlbum(context, sortedList);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return movedfiles;
    }

    private void loadViewModal(LifecycleOwner lifecycleOwner) {

        mediaStoreViewModel = new ViewModelProvider(this).get(MediaStoreViewModel.class);
        mediaStoreViewModel.loadAllBucketImages(mBucketIdArray).observe(lifecycleOwner, new Observer<List<MediaStoreData>>() {
            @Override
            public void onChanged(List<MediaStoreData> photoList) {

                loadViewModalData(photoList);
            }
        });
    }

    private void loadViewModalData(List<MediaStoreData> photoList) {

        if(counter == 0)
        {
            ++counter;
            if (photoList != null)
            {
                try {

                    if (photoList.size() > 0)
                    {
                        Collections.sort(photoList, (o1, o2) -> Long.valueOf(o2.dateTaken).compareTo(o1.dateTaken));

                        allPhotoList = photoList;

                        sectionAdapter = new SectionedRecyclerViewAdapter();
                        selectedItems = new SparseBooleanArray();

                        if (mColumnCount == 3) {
                            changeLayoutGrid(3, false);
                        } else {
                            changeLayoutGrid(2, false);
                        }


                        mRecyclerView.setAdapter(sectionAdapter);

                        allPhotoList = photoList;

                        addSectionInAdapter(photoList);

                        mProgressDialog.dismiss();
                    }
                }
                catch (Exception exception) {
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Issue Exception in All Photo Load finish",exception));
                }
            }
        }

        dismissAppDialog();
    }



    private void lockImagesButtonClicked() {

        if (ThemeUtils.getActivityIsAlive(getActivity())) {

            moveToPrivate = true;

            if (GalleryVaultUtils.userAlreadyHasAccount(getContext())) {
                Intent intent = new Intent(getContext(), GalleryVaultActivity.class);
                Bundle args = new Bundle();
                ArrayList<MediaStoreData> allSelectedItemData = getAllSelectedItem();

                ArrayList<Integer> selectedItemsPosition = selectedItemPosition(allSelectedItemData);

                PhotoDataHolder.setData(allSelectedItemData);
                PhotoDataHolder.setPosition(selectedItemsPosition);

                args.putString(Constant.File_Type, Constant.Images);
                intent.putExtras(args);

                startActivity(intent);

            } else {
                TheameDialogUtility.showLockDialog(getActivity(),
                        this,
                        (getContext().getResources().getString(R.string.lock) + " " + selectedItems.size() + getResources().getString(R.string.photos_unlock))
                        , getResources().getString(R.string.lockDialogMsgImage), commingFromPrivate);
            }
        }
    }


    /**
     * Copies each path into the new album folder under the current time in milliseconds, "_", the
     * list index and ".jpg". It then deletes the MediaStore row whose DATA column equals the source's canonical
     * path. If a source file is missing, null is returned at once; files copied before that stay
     * in place and are not reported.
     */
    private static ArrayList<File> moveToAlbum(Context context, ArrayList<String> filepathsList) throws IOException {
        ArrayList<File> movedfiles = new ArrayList<>();
        int index = 0;

        // Each pass copies one file, then removes its MediaStore row. index also forms part of the
        // file name, so files made in the same millisecond still differ: T_0.jpg, T_1.jpg.
        while (index < filepathsList.size()) {
            File sd = Environment.getExternalStorageDirectory();
            Long tsLong = System.currentTimeMillis();
            // The album folder name comes from CreateAlbum.newAlbumName. This code does not create
            // the folder; the add-to-album action creates it first.
            File dstFile = new File(sd.getAbsolutePath() + "/" + CreateAlbum.newAlbumName + "/" + tsLong + "_" + index + ".jpg");
            File srcFile = new File(filepathsList.get(index));
            movedfiles.add(dstFile);

            // dstFile is already in movedfiles when this check fails, but the null return discards
            // the whole list.
            if (!srcFile.exists()) {
                return null;
            }

            FileInputStream fileInputStream = new FileInputStream(srcFile);
            FileOutputStream fileOutputStream = null;
            try {
                FileChannel src = fileInputStream.getChannel();
                fileOutputStream = new FileOutputStream(dstFile);
                FileChannel dst = fileOutputStream.getChannel();

                // transferFrom copies src.size() bytes from position 0 of the source into the new
                // file.
                if (dst != null && src != null) {
                    dst.transferFrom(src, 0, src.size());
                }

                if (src != null) {
                    src.close();
                }
                if (dst != null) {
                    dst.close();
                }
            } finally {
                // The streams close in finally, so a failed copy does not leave the input stream
                // open. The exception still propagates to the caller.
                fileInputStream.close();
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }

            // getCanonicalPath resolves links and relative parts, so the DATA match uses the same
            // form MediaStore stores.
            String path = srcFile.getCanonicalPath();
            // The source file itself stays on disk. Only its MediaStore row is deleted, so
            // galleries stop listing it.
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{path});

            ++index;
        }

        return movedfiles;
    }

    /**
     * Flips one adapter position and writes the new count into the action mode title, for example
     * "3" followed by the selected-suffix string.
     */
    private void myToggleSelection(int idx) {
        toggleSelection(idx);
        String title = getSelectedItemCount() + getResources().getString(R.string.action_mode_selected);
        if (actionMode != null) {
            actionMode.setTitle(title);
        }
    }

    /**
     * Packs column count, bucket id and duplicate flag into arguments. onCreate then overwrites
     * the column count with the stored preference.
     */
    public static PhotosItemFragment newInstance(int columnCount, String bucketId, boolean findDuplicate) {
        PhotosItemFragment fragment = new PhotosItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putString(ARG_COLUMN_BUCKET_ID, bucketId);
        args.putBoolean(ARG_COLUMN_FILTER_DUPLICTE, findDuplicate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks the section keys in reverse and removes, through sectionAdapter.q, every section whose
     * list is empty. Any exception is swallowed, so a failed prune leaves the adapter as it was.
     */
    private void removeEmptySections() {
        if (PhotosItemFragment.sectionAdapter == null) return;
        try
        {

            Map<String, Section> mMap = sectionAdapter.b();
            List<String> mKeys = new ArrayList(mMap.keySet());
            // Reverse order matches the removal pattern used elsewhere, so removals do not disturb
            // the keys still to visit.
            Collections.reverse(mKeys);

            for (int index = 0; index < mKeys.size(); index++)
            {
                PhotosSection item = (PhotosSection) mMap.get(mKeys.get(index));

                // A section with a null list is kept.
                if (item.list != null && item.list.size() < 1)
                {
                    // The section was added under its title, so the title is the key passed for
                    // removal.
                    sectionAdapter.q(item.title);
                }
            }

            if (mRecyclerView != null) {
                // Clearing the pool forces recycled holders to rebind instead of showing the rows
                // of deleted sections.
                mRecyclerView.getRecycledViewPool().clear();
            }

            sectionAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Turns the bitmap upright. Content uris use the MediaStore ORIENTATION column in degrees;
     * other uris use the file's EXIF tag, where 90, 180 and 270 rotate and every other value
     * returns the image unchanged.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, Context context, Uri selectedImage) throws IOException {

        String scheme = selectedImage.getScheme();

        // The scheme comparison picks between the MediaStore lookup and the EXIF read.
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {

            String[] orientationColumn = {MediaStore.Images.Media.ORIENTATION};
            Cursor cur = context.getContentResolver().query(selectedImage, orientationColumn, null, null, null);
            // With no row found, the image is returned as it came in, and the cursor is still
            // closed.
            if (cur.moveToFirst()) {
                int orientation = cur.getInt(0);
                img = TransformationUtils.rotateImage(img, orientation);
            }
            cur.close();
            return img;

        } else {

            // The uri's path is treated as a file path for ExifInterface.
            ExifInterface ei = new ExifInterface(selectedImage.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return TransformationUtils.rotateImage(img, 90);

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return TransformationUtils.rotateImage(img, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return TransformationUtils.rotateImage(img, 270);

                default:
                    return img;
            }
        }
    }

    /**
     * Writes a PNG into Pictures/gallery under a random name, after rotation, then asks the media
     * scanner to index it. Errors while writing are printed, and the scan runs anyway.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap, Uri uri) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/gallery");
        myDir.mkdirs();

        // nextInt(10000) gives names from Image_0.png to Image_9999.png, so a name may repeat.
        String mImageName = "Image_" + (new Random().nextInt(10000)) + ".png";
        File file = new File(myDir, mImageName);
        // A file that already has the chosen name is deleted and replaced.
        if (file.exists()) file.delete();
        try {


            // getImageUri has already inserted this bitmap into MediaStore, so rotation reads
            // orientation from that new row.
            finalBitmap = rotateImageIfRequired(finalBitmap, getActivity(), uri);

            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    /**
     * Two-argument overload. It only sets the check state and leaves any cover view alone.
     */
    private void setCheckItem(boolean selected, CheckView checkview) {
        if (selected) {
            checkview.setChecked(true);
        } else {
            checkview.setChecked(false);
        }
    }

    /**
     * Builds the list of uris from valid in-range selected indexes, clears the selections and ends
     * the action mode before sharing. An empty list gives an info toast instead.
     */
    private void shareSelectedItems() {
        try {

            Map<String, Section> itemList = sectionAdapter.b();
            ArrayList<String> ShareList = new ArrayList<>();

            for (Map.Entry<String, Section> item : itemList.entrySet()) {

                final PhotosSection items = (PhotosSection) item.getValue();

                if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {


                    for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {
                        int index = items.selectedPhtoSelection.keyAt(i);
                        // Indexes outside the section's list are skipped, so stale selections
                        // after a list change cannot throw here.
                        if (index > -1 && index < items.getDataList().size()) {
                            ShareList.add(items.getDataList().get(index).uri);
                        }
                    }
                    // Per-section selection is cleared even if the share fails afterwards.
                    items.selectedPhtoSelection.clear();
                }
            }

            // Finishing here clears selectedItems through onDestroyActionMode before the share
            // sheet opens.
            if (actionMode != null) {
                actionMode.finish();
            }


            // A share failure shows the protected-photos toast and is logged as a Throwable.
            if (ShareList.size() > 0) {
                try {
                    Utils.shareMultiplePhotos(getActivity(), ShareList);
                } catch (Exception e) {
                    ToastUtils.errorWithDuration(getActivity(), getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in Muiltiple image sharrig",e));

                }
            } else {
                if (ThemeUtils.getActivityIsAlive(getActivity())) {
                    ToastUtils.info(getActivity(), getResources().getString(R.string.no_selected_item_to_share_toast), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception exception) {
            ToastUtils.info(getActivity(), getResources().getString(R.string.err_try_again_toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a confirmation dialog only when selectedItems is non-empty. Its title joins the
     * delete text, the count and the files text, and its positive button runs deleteSelectedItems.
     */
    private void showDeleteDialog(Activity activity) {

        // The count comes from the fragment-wide set, not from the per-section sets that
        // deleteSelectedItems reads.
        if (selectedItems != null && selectedItems.size() > 0) {
            new MaterialDialog.Builder(activity)
                    .s(getResources().getString(R.string.delete) + " " + selectedItems.size() + " " + getResources().getString(R.string.files))
                    .theme(Theme.LIGHT)
                    .f(R.string.delete_dialog_warning)
                    .n(R.string.delete)
                    .j(R.string.cancel)
                    .m(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            deleteSelectedItems();
                        }
                    }).p();
        }
    }


    /**
     * Shows a short hint snackbar on the list view, using night or day colours from ThemeUtils.
     * Any failure, such as a missing view, is ignored.
     */
    private void showSnakBar(View view) {
        try {
            Snackbar snackbar = Snackbar
                    .make(view.findViewById(R.id.list), "Long press to delete the photo!", Snackbar.LENGTH_SHORT);

            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.textcolormain));

            if (getActivity() != null && !getActivity().isDestroyed() && ThemeUtils.checkNightMode(getActivity())) {

                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bg_default));
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                textView.setTextColor(getResources().getColor(R.color.material_gray_900));
            }

            snackbar.setActionTextColor(getResources().getColor(R.color.nit_common_color));
            snackbar.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Marks one adapter position selected and refreshes the title and the whole adapter. Failures
     * are printed, not thrown; a null actionMode here raises an exception inside the try.
     */
    public void addItemOfSelection(int pos) {
        try {

            if (selectedItems != null) {
                // put keeps one entry per position, so calling it twice for the same position does
                // not raise the count.
                selectedItems.put(pos, true);
            }

            // The title starts with the count and ends with the localized selected suffix.
            String title = getSelectedItemCount() + getResources().getString(R.string.action_mode_selected);

            if (!TextUtils.isEmpty(title)) {
                actionMode.setTitle(title);
            }

            if (PhotosItemFragment.sectionAdapter != null) {
                PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Rebuilds the grid with a new column count, but only once photos are loaded.
     * isChanageFromIcon true stores the count for later loads. Headers span the whole row and
     * items take one cell.
     */
    public void changeLayoutGrid(int gridSpan, boolean isChanageFromIcon) {

        // Before the first load allPhotoList is null, so the call does nothing and onCreateView's
        // layout stays.
        if (allPhotoList != null && allPhotoList.size() > 0) {

            sectionAdapter.notifyDataSetChanged();

            // Only the menu toggle persists the value. The first load passes false and keeps what
            // is stored.
            if (isChanageFromIcon) {
                AppThemePrefrences.SetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", gridSpan);
            }

            GridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), gridSpan);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        // headers take the whole row
                        int viewById = sectionAdapter.l(position);
                        // For example, with gridSpan 3 a position whose value is 0 takes all 3
                        // cells, and any other takes 1.
                        return viewById == 0 ? gridSpan : 1;
                    } catch (Exception e) {
                        return 1;
                    }
                }
            });

            // Replaces the spacing decoration at index 0, so spacing for the old column count does
            // not stack with the new one.
            mRecyclerView.removeItemDecorationAt(0);
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(gridSpan, spacingInPixels, true));
            mRecyclerView.setLayoutManager(layoutManager);
            // Setting the adapter again makes the new layout manager lay out all rows from
            // scratch.
            mRecyclerView.setAdapter(sectionAdapter);
            // Sections are re-added from allPhotoList so each one picks the layout for the new
            // column count.
            addSectionInAdapter(allPhotoList);
            // Rebuilds the options menu so the grid icon matches the new count.
            getActivity().invalidateOptionsMenu();

        }
    }

    /**
     * Clears only the fragment-wide set. Per-section sets are cleared on bind by
     * cleanSelectedSelectionItems once no action mode is active.
     */
    public void clearSelections() {

        if (selectedItems != null) {
            selectedItems.clear();
        }

        if (PhotosItemFragment.sectionAdapter != null) {
            PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Returns the selected photos from all sections, in section order and then list order. It
     * starts from each section's full list and removes the unselected entries, leaving section
     * lists and selections unchanged.
     */
    public ArrayList<MediaStoreData> getAllSelectedItem() {
        Map<String, Section> itemList = sectionAdapter.b();
        ArrayList<Long> lIdList = new ArrayList<>();
        ArrayList<Integer> mPositionList = new ArrayList<>();
        ArrayList<MediaStoreData> remianingList = new ArrayList<>();

        for (Map.Entry<String, Section> item : itemList.entrySet()) {

            final PhotosSection items = (PhotosSection) item.getValue();

            if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {

                List<MediaStoreData> list = new ArrayList<>();
                list.addAll(items.getDataList());
                remianingList.addAll(items.getDataList());


                List<Integer> selectedPosition = new ArrayList<>();
                for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {
                    selectedPosition.add(items.selectedPhtoSelection.keyAt(i));
                }

                Collections.sort(selectedPosition);
                Collections.reverse(selectedPosition);

                // Reverse-order removal from the copy keeps the remaining indexes valid while
                // selected entries are taken out.
                for (int index = 0; index < selectedPosition.size(); index++) {
                    try {
                        long lid = items.getDataList().get(selectedPosition.get(index)).rowId;
                        lIdList.add(lid);
                        list.remove((int) selectedPosition.get(index));

                    }
                    catch (Exception exception)
                    {
                        Log.d("Position Exception", exception.toString());
                    }
                }

                // What remains in list are the unselected photos, and removing them from
                // remianingList leaves only the selected ones.
                for (int i = 0; i < list.size(); i++) {
                    remianingList.remove(list.get(i));
                }


                sectionAdapter.notifyDataSetChanged();
            }
        }


        // lIdList is filled but only this list is returned.
        return remianingList;
    }

    /**
     * Inserts the bitmap into MediaStore with the title "Title" and returns the uri string it
     * gives back, parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage writes its own copy, so the JPEG bytes compressed above do not reach this
        // call.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Lists the uri of each selected item in section order, without bounds checks, so a stale
     * index would throw here.
     */
    public ArrayList<String> getImagesForCollage() {

        Map<String, Section> itemList = sectionAdapter.b();
        List<MediaStoreData> remianingList = new ArrayList<>();
        ArrayList<String> ImageList2 = new ArrayList<>();
        for (Map.Entry<String, Section> item : itemList.entrySet()) {

            final PhotosSection items = (PhotosSection) item.getValue();

            if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {

                for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {
                    ImageList2.add(items.getDataList().get(items.selectedPhtoSelection.keyAt(i)).uri);
                }
            }
        }


        return ImageList2;
    }

    /**
     * Throws if called before loadViewModalData has created selectedItems.
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Must follow LockSelectedItems, which fills both lists. The last argument tells the task
     * whether the device runs R or later.
     */
    public void hideInApp() {

        // Reports through onMovedFileSuccessfully, which maps the returned indexes back into
        // selectedImageDataHiderx.
        new MoveImageFileAsyntask(getActivity(), this, selectedImageDataHiderx, photoListToLockHiderx, commingFromPrivate, AndroidRKt.isR()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs inside the Presenter background step. It copies the selected photos into the new album
     * and scans each copy so it appears in MediaStore.
     */
    public void moveImagesToTheAlbum() {

        // A null or empty result, whether from no selection or a missing source file, leads to the
        // toast branch.
        ArrayList<File> movedFile = PhotosItemFragment.getSelectedImage(getContext());

        if (movedFile != null && movedFile.size() > 0) {
            for (int index = 0; index < movedFile.size(); index++) {
                if (PhotoApplication.getAppContext() != null) {
                    MediaScanner scanner = new MediaScanner(PhotoApplication.getAppContext());
                    scanner.scan(movedFile.get(index).getAbsolutePath());
                }
            }

        } else {
            // This method runs off the UI thread, so the toast is posted through runOnUiThread.
            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                getActivity().runOnUiThread(() -> ToastUtils.errorWithDuration(getContext(), getResources().getString(R.string.no_selected_image_toast), Toast.LENGTH_LONG).show());
            }
        }
    }

    /**
     * Dispatches action-mode menu items. The method returns false on every path, including after
     * handling an item.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {

            // On R and later, deletion skips the confirmation dialog and runs on a background
            // thread with files built from each valid selected index.
            if (AndroidRKt.isR()) {

                // The selected sections are read and cleared off the main thread here, while UI
                // code may also touch them.
                ContextKt.executeOnBackGroundThread(() -> {

                    Map<String, Section> mItemList = sectionAdapter.b();
                    ArrayList<File> listTask = new ArrayList<>();

                    for (Map.Entry<String, Section> items_ : mItemList.entrySet()) {

                        final PhotosSection items = (PhotosSection) items_.getValue();

                        if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {


                            for (int index = 0; index < items.selectedPhtoSelection.size(); index++) {
                                int indexPosition = items.selectedPhtoSelection.keyAt(index);
                                // Out-of-range indexes are skipped, the same guard
                                // shareSelectedItems uses.
                                if (indexPosition > -1 && indexPosition < items.getDataList().size()) {
                                    File file = new File(items.getDataList().get(indexPosition).uri);
                                    listTask.add(file);
                                }
                            }
                            // Clears the per-section selection after collecting, so the items show
                            // as unselected on the next bind.
                            items.selectedPhtoSelection.clear();
                        }
                    }
                    // Sections and allPhotoList are not changed here; the list changes only after
                    // a later reload.
                    AndroidRKt.deleteMultipleItemsFromFileRImage(listTask, getContext());
                    return null;
                });

            } else {
                // Before R, the dialog asks first and deleteSelectedItems does the work.
                showDeleteDialog(getActivity());
            }

        } else if (id == R.id.action_share) {
            shareSelectedItems();

        } else if (id == R.id.action_lock) {

            lockImagesButtonClicked();

        } else if (id == R.id.collage) {
            createCollage();
        } else if (id == R.id.action_add_img_to_album) {
            // The flags from setOpenScreenName pick collage, move to private, or copy to a new
            // album, tested in that order.
            if (collage == true) {
                createCollage();
            } else if (toPrivate == true) {
                // With nothing selected, an empty-selection dialog appears instead of the lock
                // flow.
                if(selectedItems!= null && selectedItems.size() > 0)
                {
                    lockImagesButtonClicked();
                }
                else{
                    if(ThemeUtils.getActivityIsAlive(getActivity())) {
                        TheameDialogUtility.showEmptyDialog(getActivity(),"photo");
                    }
                }

            } else {

                // The album folder is created in the background and the photos are copied only if
                // that succeeds. onPostExeCute then calls CompeteTaskUpdateData.updateData.
                new Presenter(new Presenter.OnCoroutineScope() {
                    @Override
                    public void doInBackground() {
                        // When folder creation fails, nothing is copied and no toast is shown.
                        boolean isFolderCreated = CreateAlbum.Companion.createAlbumFolder();
                        if (isFolderCreated) {
                            moveImagesToTheAlbum();
                        }
                    }

                    @Override
                    public void onPreExeCute() {

                    }

                    @Override
                    public void onPostExeCute() {

                        // Uses the application context, because the activity may already be
                        // finishing by the time the task ends.
                        CompeteTaskUpdateData.updateData(PhotoApplication.getAppContext());

                    }
                }).startTask();

                // RESULT_OK is set and the activity finishes right after the task starts, without
                // waiting for the copy to end.
                if (ThemeUtils.getActivityIsAlive(getActivity())) {

                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        }
        // Returning false here does not undo the work done above.
        return false;
    }

    /**
     * The language is set before loading, and the cast assumes the host is an AppCompatActivity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ThemeUtils.setLanguage((AppCompatActivity) getContext());
        // Starts the permission check and the first data load.
        afterPermissionGranted();
    }

    /**
     * Handles several request codes one after another with separate ifs, so one result can match
     * only its own block. super runs last for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera returns only a small bitmap in the "data" extra, which is saved through
        // getImageUri and saveImageToExternalStorage.
        if (requestCode == REQUEST_IMAGE_CAPTURE_NEW && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // A missing extra or non-bitmap value lands in the outer catch and is printed.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    Log.e("BITMAP111", "-------  " + photo);

                    try {
                        // The insertion must come first so rotateImageIfRequired has a MediaStore
                        // uri to query.
                        Uri tempUri = getImageUri(getContext().getApplicationContext(), photo);
                        saveImageToExternalStorage(photo, tempUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        // For request 783 the counter is reset so loadViewModalData accepts the next emission and
        // rebuilds the sections.
        if (requestCode == 783 && resultCode == Activity.RESULT_OK) {

            // Without this reset the new observer's data would be ignored by the counter gate.
            counter = 0;

            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                if (getActivity() != null) {
                    mProgressDialog.dismiss();
                }
            }

            // Reloads only while the fragment is attached and its activity is not finishing.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                loadViewModal(this);
            }
        }


        // Returning from FullScreenPhotos with RESULT_OK only refreshes rows; the sections are not
        // rebuilt.
        if (requestCode == DELETE_ITEM && resultCode == Activity.RESULT_OK) {
            if (PhotosItemFragment.sectionAdapter != null) {
                PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
            }
        }


        // Request 5 replaces this fragment through reloadFragment. mProgressDialog is read without
        // a null check here.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            reloadFragment();

            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        // Requests 1876 and 1880 reset the counter and load again while the activity is alive.
        if (requestCode == 1876 && resultCode == Activity.RESULT_OK && ThemeUtils.getActivityIsAlive(getActivity())) {
            counter = 0;
            loadViewModal(this);
        }

        if (requestCode == 1880 && resultCode == Activity.RESULT_OK && ThemeUtils.getActivityIsAlive(getActivity())) {
            counter = 0;
            loadViewModal(this);
        }

        // Forwarding last lets the base fragment see every result after this class's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement
     * OnListFragmentInteractionListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For example, a host that lacks the interface gets its own toString plus the message in
        // the exception.
        if (!(context instanceof OnListFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Reads the spacing dimension, calls EventBus.c().p(this), sets the language, creates the
     * Radio receiver and applies the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default of 8 with the spacing2 dimension before onCreateView uses it.
        spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        EventBus.c().p(this);
        ThemeUtils.setLanguage(getContext());
        radio = new Radio();
        if (getArguments() != null) {
            // This value is overwritten at the end of onCreate by the stored preference.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            String bucketId = getArguments().getString(ARG_COLUMN_BUCKET_ID);
            // A null bucket id leaves mBucketIdArray null, which is what loadAllBucketImages
            // receives.
            if (bucketId != null) {
                mBucketIdArray = new String[]{bucketId};
            }

            // A missing key reads as false, so bundles without it use date grouping.
            mFindDuplicate = getArguments().getBoolean(ARG_COLUMN_FILTER_DUPLICTE);
            setHasOptionsMenu(true);
        }

        // The stored count, default 3, wins over the argument. For example, newInstance(2, ...)
        // with a stored 3 still gives 3 columns.
        mColumnCount = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3);

    }


    /**
     * Chooses the action-mode menu by the host activity's toString. AlbumSelectImage gets the
     * collage or add-to-album menu, and every other host gets photo_item_frag_menu.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();

        // The match is a substring test on the activity's toString, which includes its class name.
        if (getActivity().toString().contains("com.ixrovel.photosgallery.AlbumSelectImage")) {
            if (collage == true) {
                inflater.inflate(R.menu.collage_menu, menu);
            } else {
                inflater.inflate(R.menu.album_add_image_menu, menu);
            }

        } else {
            inflater.inflate(R.menu.photo_item_frag_menu, menu);
        }

        if (menu != null) {
            MenuItem lockItem = menu.findItem(R.id.action_lock);
            if (lockItem != null) {
                // The lock item is hidden on R and later and shown on earlier versions, when the
                // menu has one.
                lockItem.setVisible(!AndroidRKt.isR());
            }
        }

        return true;
    }

    /**
     * Inflates the grid toggle and picks its icon from the stored column count.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.multi_column_menu, menu);


        MenuItem gridMenuItem = menu.findItem(R.id.grid);

        int GRID = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3);

        // Three stored columns show grid_drawable. Any other value shows list_drawable.
        if (GRID == 3) {
            gridMenuItem.setIcon(ContextCompat.getDrawable(getContext(), grid_drawable));
        } else {
            gridMenuItem.setIcon(ContextCompat.getDrawable(getContext(), list_drawable));
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Creates the list view. For more than one column no layout manager is set here;
     * changeLayoutGrid sets a grid one after data loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rooView = inflater.inflate(R.layout.fragment_item_list, container, false);


        Context context = rooView.getContext();
        mRecyclerView = (RecyclerView) rooView.findViewById(R.id.list);

        // A count of 1 or less uses a vertical linear list. onCreate sets at least the preference
        // default of 3, so this branch needs a stored value of 1 or less.
        if (mColumnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        // This decoration sits at index 0, which changeLayoutGrid later removes and replaces.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(mColumnCount, spacingInPixels, true));


        return rooView;
    }

    /**
     * Unregisters from EventBus before the fragment is torn down, so onEvent is not called
     * afterwards.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs whenever the action mode ends, including through finish() calls. It resets the mode,
     * hides check boxes and clears fragment-wide selection.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {

        actionMode = null;
        showSelectedCheckBox = false;
        clearSelections();
        // Clearing the pool makes every visible holder rebind, so check boxes and covers disappear
        // at once.
        mRecyclerView.getRecycledViewPool().clear();
        sectionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Runs on the main thread for each GalleryVaultEventsListDemo posted on the bus, replacing
     * this fragment with a fresh one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GalleryVaultEventsListDemo event) {

        reloadFragment();
    }


    /**
     * Called by DeleteAsyncTask when deletion finishes. It flags a PhotoAlbumDetailActivity host
     * and shows a success toast.
     */
    @Override
    public void onFileDeletionComplete() {

        Activity activity = getActivity();

        if (activity != null && !activity.isDestroyed()) {

            // The flag lets that activity know photos were deleted from this fragment.
            if (activity instanceof PhotoAlbumDetailActivity) {
                ((PhotoAlbumDetailActivity) activity).deletedFlagFromFragment = true;
            }
            Toast.makeText(activity, getResources().getString(R.string.deleted_successful_toast), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called with indexes into selectedImageDataHiderx. Matching items leave allPhotoList, and in
     * toPrivate mode they are returned to the caller.
     */
    @Override
    public void onMovedFileSuccessfully(ArrayList<Integer> itemsPosition) {
        try {
            ArrayList<MediaStoreData> movedItem = new ArrayList<>();
            for (int index = 0; index < itemsPosition.size(); index++) {
                int position = itemsPosition.get(index);
                // Indexes at or past the list size are skipped. For example, positions [0, 5] with
                // three stored items keep only index 0.
                if (position < selectedImageDataHiderx.size()) {
                    movedItem.add(selectedImageDataHiderx.get(position));
                    allPhotoList.remove(selectedImageDataHiderx.get(position));
                }
            }

            if (actionMode != null) {
                actionMode.finish();
            }

            if (PhotosItemFragment.sectionAdapter != null) {
                PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
            }

            if (getContext() != null) {
                ToastUtils.success(getContext(), itemsPosition.size() + " " + getContext().getString(R.string.successful_file_moved_toast), Toast.LENGTH_SHORT).show();
            }

            // In toPrivate mode the moved items go back as the serializable "moved_items" extra
            // with RESULT_OK, and the activity finishes.
            if (toPrivate) {
                Intent intent = new Intent();
                Bundle args = new Bundle();
                args.putSerializable("moved_items", movedItem);
                intent.putExtras(args);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Handles the home button and the grid toggle, and passes every other id to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // After home is handled, execution falls through and returns true, because the grid test
        // below fails for home.
        if (itemId == android.R.id.home) {
            if (ThemeUtils.getActivityIsAlive(getActivity()) && getActivity() instanceof PhotoAppBaseActivity) {
                ((PhotoAppBaseActivity) getActivity()).onBackPressed();
            }
        } else if (itemId != R.id.grid) {
            // Every id other than home and grid is passed to super.
            return super.onOptionsItemSelected(item);
        }

        if (ThemeUtils.getActivityIsAlive(getActivity()) && item.getItemId() == R.id.grid) {

            if (PhotosItemFragment.sectionAdapter != null) {

                int getGridButtonValue = AppThemePrefrences.GetIntSharedPreference(getContext(), "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3);

                // Toggles between 3 and 2 based on the stored value. For example, stored 3 becomes
                // 2 and stored 2 becomes 3, and changeLayoutGrid stores the new value.
                if (getGridButtonValue == 3) {
                    mColumnCount = 2;
                    changeLayoutGrid(2, true);
                } else {
                    mColumnCount = 3;
                    changeLayoutGrid(3, true);
                }

            }
        }

        return true;
    }

    /**
     * Unregisters Radio, ends the action mode and clears the selection, so returning to the screen
     * starts with nothing selected.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Radio may already have unregistered itself after a broadcast, so the
        // IllegalArgumentException from a second unregister is ignored.
        try {
            getActivity().unregisterReceiver(radio);
        } catch (IllegalArgumentException ignored) {
        }
        // finish() triggers onDestroyActionMode. The lines below reset the same state again for
        // the case with no active mode.
        if (actionMode != null) {
            actionMode.finish();
        }
        actionMode = null;
        showSelectedCheckBox = false;
        clearSelections();
        if (PhotosItemFragment.sectionAdapter != null) {
            PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When a permission was denied permanently, AppSettingsDialog.Builder(this).a().d() is called.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).a().d();
        }
    }

    /**
     * Code 123 relaunches the camera flow. Any other code repeats the progress dialog and data
     * load that afterPermissionGranted does.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // 123 is the code that dispatchTakePictureIntent passes to EasyPermissions.
        if (requestCode == 123) {
            dispatchTakePictureIntent();
        } else {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                if (getActivity() != null) {
                    mProgressDialog.dismiss();
                }
            }

            mProgressDialog = new AppProgressDialog(getActivity());
            mProgressDialog.show();
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            loadViewModal(this);
            setHasOptionsMenu(true);
        }

    }


    /**
     * Required of the host activity by onAttach.
     */
    public interface OnListFragmentInteractionListener {
        void onPhotoItemListFragmentInteraction(ArrayList<MediaStoreData> item, int position);
    }

    /**
     * Called by the lock dialog, since this fragment is passed as its listener. The lock path
     * hides files; the other path only removes the selected photos from their section lists.
     */
    @Override
    public void onPositiveButtonClick() {

        // moveToPrivate is set by lockImagesButtonClicked before the dialog opens.
        if (moveToPrivate)
        {
            LockSelectedItems();
        }
        else
        {
            // This path changes only section lists, not allPhotoList or any file, so a later
            // layout change rebuilds from the unchanged allPhotoList.
            ArrayList<MediaStoreData> allselectedData = new ArrayList<>();
            for (Map.Entry<String, Section> item : sectionAdapter.b().entrySet()) {

                final PhotosSection items = (PhotosSection) item.getValue();

                if (items.selectedPhtoSelection != null && items.selectedPhtoSelection.size() > 0) {

                    List<MediaStoreData> remianingList = new ArrayList<>();
                    remianingList.addAll(items.getDataList());

                    List<Integer> selectedPosition = new ArrayList<>();
                    for (int i = 0; i < items.selectedPhtoSelection.size(); i++) {
                        selectedPosition.add(items.selectedPhtoSelection.keyAt(i));
                    }

                    Collections.sort(selectedPosition);
                    Collections.reverse(selectedPosition);

                    for (int index = 0; index < selectedPosition.size(); index++) {
                        try {
                            allselectedData.add(items.getDataList().get(selectedPosition.get(index)));
                            remianingList.remove((int) selectedPosition.get(index));
                        }
                        catch (Exception exception)
                        {
                            Log.d("Position Exception", exception.toString());
                        }
                    }

                    items.selectedPhtoSelection.clear();
                    items.updateList(remianingList);
                }
            }
        }

        if(actionMode != null)
        {
            actionMode.finish();
        }

    }

    /**
     * No menu changes are needed after creation, so false is returned.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied, then
     * afterPermissionGranted checks the permission again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // This runs for every request code, including camera code 123, so a granted camera request
        // also restarts the photo load.
        afterPermissionGranted();
    }

    /**
     * Registers Radio for RELOAD_RQST through ThemeKt each time the fragment resumes. onPause
     * unregisters it.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        // Only the RELOAD_RQST action is in the filter.
        intentFilter.addAction(RELOAD_RQST);
        ThemeKt.registerReceiverExported(getActivity(), radio, intentFilter);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Refreshes rows, then replaces whatever is in R.id.container with a new instance tagged
     * "HOME_PAGE". It does nothing while sectionAdapter is null.
     */
    public void reloadFragment() {

        if (PhotosItemFragment.sectionAdapter != null) {
            PhotosItemFragment.sectionAdapter.notifyDataSetChanged();

            // The new instance asks for two columns, no bucket and date grouping, but its onCreate
            // then uses the stored column count.
            PhotosItemFragment mItemFragment = PhotosItemFragment.newInstance(2, null /* no bucket id */, false);
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                // commitAllowingStateLoss lets the replace go through even after the activity's
                // state has been saved, such as during a broadcast.
                fm.beginTransaction().replace(R.id.container, mItemFragment, "HOME_PAGE").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Removes one adapter position from the fragment-wide set and refreshes only that row.
     * Positions not in the set only refresh the title.
     */
    public void removeItemOfSelection(int pos) {

        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        }

        String title = getSelectedItemCount() + getResources().getString(R.string.action_mode_selected);

        if (actionMode != null) {
            actionMode.setTitle(title);
        }

        if (PhotosItemFragment.sectionAdapter != null) {
            mRecyclerView.getRecycledViewPool().clear();
            PhotosItemFragment.sectionAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Returns the indexes 0 to n−1 of the given list. For example, three items give [0, 1, 2],
     * matching what GalleryVaultActivity receives next to the same list.
     */
    public ArrayList<Integer> selectedItemPosition(ArrayList<MediaStoreData> selectedData) {
        ArrayList<Integer> selectedItemPosition = new ArrayList<>();

        for (int index = 0; index < selectedData.size(); index++) {
            selectedItemPosition.add(index);
        }

        return selectedItemPosition;
    }

    /**
     * The 8 is replaced in onCreate by the spacing2 dimension.
     */
    private int spacingInPixels = 8;


    /**
     * Called by the hosting screen to choose the add-to-album behavior and the action-mode menu
     * branch.
     */
    public void setOpenScreenName(boolean collage, boolean toPrivate, boolean createAlbum) {
        this.collage = collage;
        this.toPrivate = toPrivate;
        this.createAlbum = createAlbum;
    }

    /**
     * Flips an adapter position in the fragment-wide set and refreshes the whole adapter. The
     * per-section set is flipped separately by togglePhotoSelection.
     */
    public void toggleSelection(int pos) {

        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }

        sectionAdapter.notifyDataSetChanged();
    }

    public void update() {
    }


    /**
     * One titled group of photos. It binds headers and items, and keeps its own selection keyed by
     * index in list, which callers translate to adapter positions by adding
     * sectionAdapter.n(title).
     */
    private class PhotosSection extends SectionBase {
        private String title;
        private List<MediaStoreData> list;


        /**
         * Indexes here point into list. Replacing list through updateList requires clearing this
         * first, as the delete and lock paths do.
         */
        private SparseBooleanArray selectedPhtoSelection = new SparseBooleanArray();


        /**
         * The item layout comes from the caller, and every section uses R.layout.section_item as
         * its header.
         */
        PhotosSection(String title, List<MediaStoreData> list, int layoutId) {
            super(new SectionParameters.Builder(layoutId)
                    .n(R.layout.section_item)
                    .m());

            this.title = title;
            this.list = list;

        }

        @Override
        public int getContentItemsTotal() {
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            // Drops leftover per-section selection when no action mode is active, so rebinding
            // after a mode ends shows nothing selected.
            cleanSelectedSelectionItems();


            headerHolder.tvTitle.setText(title);

            // The header check is cleared only when nothing in this section is selected. A partial
            // selection leaves the header's state as it was.
            if (selectedPhtoSelection.size() == 0) {
                headerHolder.checkView.setChecked(false);
                headerHolder.checkView.setSelected(false);
            }

            // Tapping the header check starts an action mode if needed, then selects or clears
            // every item in this section in both selection sets.
            headerHolder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The mode starts before the loop, so addItemOfSelection has a non-null mode
                    // for its title.
                    if (actionMode == null) {
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotosItemFragment.this);
                    }

                    boolean selctedHeader = headerHolder.checkView.isSelected();

                    // The header's selected flag, not the item states, decides between select all
                    // and clear all.
                    if (selctedHeader) {

                        headerHolder.checkView.setChecked(false);
                        headerHolder.checkView.setSelected(false);

                        for (int index = 0; index < list.size(); index++) {
                            selectedPhtoSelection.delete(index);
                            // Adapter position is the section's start plus the index. For example,
                            // start 10 and index 2 give position 12.
                            removeItemOfSelection(sectionAdapter.n(PhotosSection.this.title) + index);
                        }

                        sectionAdapter.notifyDataSetChanged();

                    } else {
                        headerHolder.checkView.setChecked(true);
                        headerHolder.checkView.setSelected(true);

                        for (int index = 0; index < list.size(); index++) {
                            selectedPhtoSelection.put(index, true);
                            addItemOfSelection(sectionAdapter.n(PhotosSection.this.title) + index);
                        }

                        sectionAdapter.notifyDataSetChanged();

                    }
                }
            });

            // The title acts like the header check only during an action mode. Otherwise it opens
            // the full-screen viewer.
            headerHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without an active mode, a title tap does not start selection.
                    if (actionMode != null) {

                        if (headerHolder.checkView.isSelected()) {

                            headerHolder.checkView.setChecked(false);
                            headerHolder.checkView.setSelected(false);

                            for (int index = 0; index < list.size(); index++) {
                                selectedPhtoSelection.delete(index);
                                removeItemOfSelection(sectionAdapter.n(PhotosSection.this.title) + index);
                            }

                            sectionAdapter.notifyDataSetChanged();

                        } else {
                            headerHolder.checkView.setChecked(true);
                            headerHolder.checkView.setSelected(true);

                            for (int index = 0; index < list.size(); index++) {
                                selectedPhtoSelection.put(index, true);
                                addItemOfSelection(sectionAdapter.n(PhotosSection.this.title) + index);
                            }

                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Outside AlbumSelectImage, the viewer opens on all photos at index 0, not
                        // on this section's own list.
                        if (!(getContext() instanceof AlbumSelectImage)) {
                            FullScreenPhotos.startFullScreenActivity(getActivity(), FullScreenPhotos.class, allPhotoList, 0, false);
                        }
                    }


                }
            });
        }

        public List<MediaStoreData> getDataList() {
            return list;
        }

        /**
         * Loads the thumbnail, shows or hides the check box, draws the selection state and wires
         * click and long-click handlers for this index.
         */
        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            cleanSelectedSelectionItems();

            if (getActivity() != null) {
                // A 5% size thumbnail shows first while the full center-cropped image loads, with
                // a flat color placeholder until then.
                RequestBuilder<?> drawableRequestBuilder = Glide.with(getActivity())
                        .asDrawable()
                        .thumbnail(0.05f)
                        .load(list.get(position).uri)
                        .centerCrop()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                drawableRequestBuilder.placeholder(new ColorDrawable(getActivity().getResources().getColor(R.color.image_placeholder))).into(itemHolder.imageView);
            }

            // Inside AlbumSelectImage, check boxes are always shown because that screen is for
            // picking photos.
            if (getActivity().toString().contains("com.ixrovel.photosgallery.AlbumSelectImage")) {
                showSelectedCheckBox = true;
            }

            if (showSelectedCheckBox) {
                if (itemHolder.itemCheckView.getVisibility() == View.GONE) {
                    itemHolder.itemCheckView.setVisibility(View.VISIBLE);
                }
            } else {
                if (itemHolder.itemCheckView.getVisibility() == View.VISIBLE) {
                    itemHolder.itemCheckView.setVisibility(View.GONE);
                }
            }

            // Draws from this section's own set, using the in-section index, not the adapter
            // position.
            setCheckItem(selectedPhtoSelection.get(position), itemHolder.itemCheckView, itemHolder.coverbgView);

            // During an action mode a tap toggles the item in both sets. Otherwise it either
            // starts selection in AlbumSelectImage or opens the viewer.
            itemHolder.rootView.setOnClickListener(v -> {

                if (actionMode != null) {
                    // Converts the in-section index to the adapter position used by selectedItems.
                    int pos = sectionAdapter.n(title) + position;
                    myToggleSelection(pos);
                    togglePhotoSelection(position);
                } else {

                    // In AlbumSelectImage the first tap starts the mode and selects this item, so
                    // no long press is needed.
                    if (getActivity().toString().contains("com.ixrovel.photosgallery.AlbumSelectImage")) {
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotosItemFragment.this);

                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotosItemFragment.this);
                        showSelectedCheckBox = true;


                        itemHolder.itemCheckView.setSelected(true);
                        itemHolder.itemCheckView.setChecked(true);

                        int pos = sectionAdapter.n(title) + position;

                        myToggleSelection(pos);

                        togglePhotoSelection(position);

                    } else {
                        // The viewer gets only this section's list through PhotoDataHolder, with
                        // the tapped index as "POS".
                        if (list != null && list.size() > 0) {
                            Intent mIntent = new Intent(getActivity(), FullScreenPhotos.class);
                            mIntent.putExtra("POS", position);
                            // The list is handed over through a static holder, not inside the
                            // intent.
                            PhotoDataHolder.setData(list);

                            itemHolder.imageView.setTransitionName("thumbnailTransition");
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), itemHolder.imageView, "thumbnailTransition");

                            // Uses DELETE_ITEM as the request code, so a RESULT_OK return
                            // refreshes the adapter in onActivityResult.
                            startActivityForResult(mIntent, DELETE_ITEM, options.toBundle());
                        }
                    }

                }
            });


            // Starts selection mode and selects this item. An already running mode leaves the long
            // press unhandled.
            itemHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // If an action mode is already running, the long press is not consumed.
                    // Otherwise selections are cleared before the new mode starts.
                    if (actionMode != null) {


                        return false;
                    }

                    // Starting from an empty fragment-wide set keeps the title count in line with
                    // the single item about to be selected.
                    clearSelections();

                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotosItemFragment.this);

                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotosItemFragment.this);

                    showSelectedCheckBox = true;


                    itemHolder.itemCheckView.setSelected(true);
                    itemHolder.itemCheckView.setChecked(true);

                    try {
                        int pos = sectionAdapter.n(title) + position;
                        myToggleSelection(pos);
                    } catch (IllegalArgumentException exception) {
                        PhotoGalleryExtensionFunctionKt.logException(exception);
                    }

                    togglePhotoSelection(position);

                    return true;
                }
            });
        }


        /**
         * Only clears when no action mode is active, so rebinds during selection keep their state.
         */
        private void cleanSelectedSelectionItems() {
            if (actionMode == null && selectedPhtoSelection != null && selectedPhtoSelection.size() > 0) {
                selectedPhtoSelection.clear();
            }
        }

        /**
         * Removes one item and refreshes the whole adapter, since positions after it shift.
         */
        private void removeItemFromPhotoSection(int position) {
            list.remove(position);
            if (PhotosItemFragment.sectionAdapter != null) {
                PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
            }
        }


        /**
         * Replaces the list reference and refreshes. Callers clear selectedPhtoSelection first,
         * because its indexes were taken from the old list.
         */
        public void updateList(List<MediaStoreData> remianingList) {
            this.list = remianingList;
            if (PhotosItemFragment.sectionAdapter != null) {
                PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
            }

        }

        /**
         * Flips one index in this section's set, then refreshes the whole adapter.
         */
        private void togglePhotoSelection(int pos) {

            if (selectedPhtoSelection.get(pos, false)) {
                selectedPhtoSelection.delete(pos);
            } else {
                selectedPhtoSelection.put(pos, true);
            }

            PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Holds the title text and the select-all check for a section header.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final CheckView checkView;

        HeaderViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.sectionTextView);
            checkView = (CheckView) view.findViewById(R.id.check_view);
        }
    }

    /**
     * Holds the thumbnail, the check box and the cover view that shows over selected items.
     * rootView is the whole item view and receives the click listeners.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final View rootView;
        private final CheckView itemCheckView;
        private final View coverbgView;

        ItemViewHolder(View view) {

            super(view);
            this.rootView = view;
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            // The cover view's visibility is switched by the three-argument setCheckItem.
            this.coverbgView = view.findViewById(R.id.coverbg);
            this.itemCheckView = (CheckView) view.findViewById(R.id.item_check_view);

        }

    }

    /**
     * Selected items show the cover and a checked box; unselected ones hide the cover and uncheck.
     */
    private void setCheckItem(boolean selected, CheckView checkview, View coverAllitems) {
        if (selected) {
            coverAllitems.setVisibility(View.VISIBLE);
            checkview.setChecked(true);
        } else {
            checkview.setChecked(false);
            coverAllitems.setVisibility(View.GONE);
        }
    }


    /**
     * Listens for the RELOAD_RQST action. On receipt it refreshes the adapter, replaces the
     * fragment and unregisters itself.
     */
    private class Radio extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Other actions are ignored; only RELOAD_RQST is in the filter registered in onResume.
            if (intent.getAction().equals(RELOAD_RQST)) {
                if (PhotosItemFragment.sectionAdapter != null) {
                    PhotosItemFragment.sectionAdapter.notifyDataSetChanged();
                }

                reloadFragment();

                // After this, a second unregister in onPause throws IllegalArgumentException,
                // which onPause catches.
                context.unregisterReceiver(radio);
            }
        }
    }

}
