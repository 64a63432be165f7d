/*
 * Shows images loaded by MediaStoreViewModel in a sectioned RecyclerView grid of two or three
 * columns, and runs delete, share, lock, collage, move and copy-to-album actions on a selection
 * made in action mode. Data goes from the view model's LiveData into onMediaLoaded, which sorts it
 * newest first and hands it to buildSections; each PhotoSection then binds thumbnails and click
 * handlers. Selection is kept twice: the fragment-wide selectedItems, keyed by absolute adapter
 * position, feeds the action-mode title and counts, while each section's selectedPositions, keyed
 * by index within the section, decides which items the actions use. The adapter sits in a static
 * field, so the static copySelectedFiles works on whichever instance last processed a load.
 * Reloads are processed only after loadAttempts goes back to 0, and a "2031" broadcast or an
 * IndexSelection event swaps in a fresh instance through returnToHome.
 */
package app.photogallery.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.ixrovel.api.R;
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.photosgallery.AlbumSelectImage;
import com.ixrovel.photosgallery.CreateAlbum;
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
import com.ixrovel.themelibrary.ui.CheckView;
import com.ixrovel.themelibrary.ui.IDialogListener;
import com.ixrovel.themelibrary.ui.TheameDialogUtility;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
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

import kotlin.Unit;

import collage.CollageMaker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

import app.mediafiles.IndexSelection;
import app.mediafiles.MediaMoveTask;
import app.mediafiles.SelectionListener;
import app.mediafiles.TempValueChecker;

import app.media3.MediaUtils;
import app.media3.PrefKeys;

import toast.ToastUtils;

import display.GridSpacingDecoration;

import rocks.photosgallery.DeleteCallback;
import rocks.photosgallery.DeleteMediaTask;
import rocks.photosgallery.DeleteTask;
import rocks.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity;
import rocks.photosgallery.PhotoApplication;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;
import rocks.photosgallery.utils.PhotoDataHolder;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the permission callbacks for storage and camera, DeleteCallback for the delete tasks,
 * the action-mode callback for the selection menu, IDialogListener for the lock dialog and
 * SelectionListener for move results, so each of those flows reports back to this fragment.
 */
public class PhotoListFragment2 extends BridgeBaseFragment implements
        EasyPermissions.PermissionCallbacks, DeleteCallback, ActionMode.Callback,
        IDialogListener, SelectionListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_BUCKET_ID = "bucket_id";
    private static final String ARG_COLUMN_FILTER_DUPLICTE = "ARG_COLUMN_FILTER_DUPLICTE";
    /**
     * Preference key shared by buildSections, applyColumnCount, onCreate and the menu code, so all
     * of them read the same stored value; applyColumnCount only ever writes 2 or 3 to it.
     */
    private static final String SHARED_PREFERENCE_KEY_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT = "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT";
    /**
     * Request code for the camera permission; onPermissionsGranted sends it to openCamera instead
     * of starting a media reload.
     */
    private static final int CAMERA_PERMISSION_CODE = 123;

    /**
     * Full loaded list, newest first; the delete and move paths remove items from it, so the
     * title-tap viewer and applyColumnCount's rebuild see only what remains.
     */
    private List<MediaStoreData> mediaItems;
    private AppProgressDialog progressDialog;
    /**
     * Starts at 3, is overwritten in onCreate first by the argument and then by the saved
     * preference; onMediaLoaded only tells 3 apart from any other value.
     */
    private int columnCount = 3;
    private final boolean isInitialized = false;
    /**
     * Makes every bound item show its check box; set when action mode starts, cleared in
     * onDestroyActionMode and onPause, and forced on in the album picker host.
     */
    private boolean isActionModeActive = false;
    private View rootView;
    boolean collageMode;
    boolean pickMode;
    boolean albumPickMode;
    /**
     * Filled by deleteSelected and read by onProcessingDone and moveSelectedFiles;
     * selectedPositions holds indexes into selectedMediaList.
     */
    ArrayList<MediaStoreData> selectedMediaList = new ArrayList<>();
    ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * When true, buildSections shows only groups of items that share a hash code; set from the
     * argument in onCreate.
     */
    boolean filterDuplicates = true;
    /**
     * Static so the static copySelectedFiles can reach it; replaced on each processed load, and
     * methods such as deleteSelected and getSelectedPaths use it without a null check, so they
     * expect a processed load first.
     */
    public static SectionedRecyclerViewAdapter sectionAdapter;
    private String[] bucketIds;
    private ActionMode actionMode;
    /**
     * Fragment-wide selection keyed by absolute adapter position (section start plus item index);
     * only its size and entries drive the title and dialog counts, while the actions read the
     * per-section selections.
     */
    private SparseBooleanArray selectedItems;
    private RecyclerView recyclerView;
    /**
     * Set by lockSelected so that the lock dialog's positive button goes to deleteSelected.
     */
    public boolean deleteRequested = false;
    /**
     * Gate for onMediaLoaded: only a delivery seen while this is 0 is processed, after which it is
     * 1; onActivityResult sets it back to 0 before observing again.
     */
    int loadAttempts = 0;
    /**
     * Replaced in onCreate by the spacing2 dimension in pixels before any decoration uses it.
     */
    private int itemSpacing = 8;

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so repeated calls get the
     * same instance; results reach onMediaLoaded while the owner is at least started.
     */
    private void observeMedia(LifecycleOwner owner) {
        MediaStoreViewModel viewModel = new ViewModelProvider(this).get(MediaStoreViewModel.class);
        viewModel.loadAllBucketImages(bucketIds).observe(owner, this::onMediaLoaded);
    }

    /**
     * Processes only the first delivery after loadAttempts was reset; later deliveries and null or
     * empty lists just dismiss the progress dialog. For a non-empty list it sorts newest first,
     * creates a fresh adapter and selection, sets the grid to 3 or otherwise 2 columns, attaches
     * the adapter and builds the sections. Any exception on the way is logged.
     */
    private void onMediaLoaded(List<MediaStoreData> mediaStoreDataList) {
        if (loadAttempts == 0) {
            loadAttempts++;
            if (mediaStoreDataList != null && mediaStoreDataList.size() > 0) {
                try {
                    // Sorts in place by dateTaken, newest first: dates 100, 300, 200 become 300,
                    // 200, 100, which also fixes section order because buildSections keeps
                    // first-seen order.
                    Collections.sort(mediaStoreDataList, PhotoListFragment2::compareByDateDesc);

                    // Set before applyColumnCount runs, since that method does nothing while
                    // mediaItems is null or empty.
                    this.mediaItems = mediaStoreDataList;

                    sectionAdapter = new SectionedRecyclerViewAdapter();
                    selectedItems = new SparseBooleanArray();
                    // Any stored count other than 3 gives 2 columns; false leaves the saved
                    // preference as it is.
                    if (columnCount == 3) {
                        applyColumnCount(3, false);
                    } else {
                        applyColumnCount(2, false);
                    }
                    recyclerView.setAdapter(sectionAdapter);
                    mediaItems = mediaStoreDataList;
                    buildSections(mediaStoreDataList);

                    progressDialog.dismiss();
                } catch (Exception e) {
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Issue Exception in All Photo Load finish", e));
                }
            }
        }
        // Runs on every delivery, processed or not, so an ignored reload still clears the spinner;
        // it does nothing once the activity is destroyed.
        dismissProgress();
    }

    /**
     * Acts only while the host activity is alive. With no stored temp value the selection goes
     * straight to GalleryVaultActivity through PhotoDataHolder; otherwise the lock dialog opens,
     * and its positive button reaches deleteSelected because deleteRequested is now true.
     */
    private void lockSelected() {
        if (ThemeUtils.getActivityIsAlive(getActivity())) {
            deleteRequested = true;

            if (TempValueChecker.isTempValueEmpty(getContext())) {
                Intent intent = new Intent(getContext(), GalleryVaultActivity.class);
                Bundle bundle = new Bundle();
                ArrayList<MediaStoreData> lockedList = collectSelectedMedia();
                // Indexes are simply 0..n-1 in the order of lockedList, so three items give [0, 1,
                // 2].
                ArrayList<Integer> lockedIndex = buildIndexList(lockedList);

                // The lists travel through the static holder, not the intent; only the file type
                // goes in as an extra.
                PhotoDataHolder.setMediaList(lockedList);
                PhotoDataHolder.setPositions(lockedIndex);

                bundle.putString(PrefKeys.fileTypeKey, PrefKeys.imageType);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // The count in the title is the fragment-wide selectedItems size, not the
                // per-section selection that deleteSelected acts on.
                TheameDialogUtility.showLockDialog(getActivity(), this,
                        getContext().getResources().getString(R.string.lock) + " " +
                                selectedItems.size() + getResources().getString(R.string.photos_unlock),
                        getResources().getString(R.string.lockDialogMsgImage), false);
            }
        }
    }

    /**
     * Copies each path into the folder named by CreateAlbum.newAlbumName under the external
     * storage root, naming each copy by the current time in milliseconds plus .jpg, then deletes
     * the MediaStore row whose DATA column equals the source's canonical path. Each destination is
     * added to the result before its source is checked, and a missing source ends the whole call
     * with null, so callers handle null as well as copies already on disk. An IOException from
     * opening or transferring stops the loop and propagates.
     */
    private static ArrayList<File> copyToAlbum(Context context, ArrayList<String> imagesToMove) throws IOException {
        ArrayList<File> copiedFiles = new ArrayList<>();
        for (int i = 0; i < imagesToMove.size(); i++) {

            File sdcard = Environment.getExternalStorageDirectory();
            Long date = System.currentTimeMillis();
            File destPath = new File(sdcard.getAbsolutePath() + "/" + CreateAlbum.newAlbumName + "/" + date + ".jpg");
            File sourcePath = new File(imagesToMove.get(i));
            copiedFiles.add(destPath);
            if (!sourcePath.exists()) {
                return null;
            }

            // The input channel is opened before the try, so if opening the output fails the
            // finally block still closes the input; a failure opening the input throws before
            // anything needs closing.
            FileChannel inputChannel = new FileInputStream(sourcePath).getChannel();
            FileChannel outputChannel = null;
            try {
                outputChannel = new FileOutputStream(destPath).getChannel();
                if (outputChannel != null && inputChannel != null) {
                    // Transfers from position 0 up to the source's size in a single call.
                    outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                }
            } finally {
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            }

            // The row is matched on the DATA column by the canonical source path, passed as a
            // bound argument rather than built into the clause.
            String where = MediaStore.Images.Media.DATA + "=?";
            String[] args = {sourcePath.getCanonicalPath()};
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, args);

        }
        return copiedFiles;
    }

    /**
     * Flips the fragment-wide selection at the absolute position and retitles the action mode with
     * the new count followed by the selected string; the matching per-section flip is done
     * separately by toggleSelectedPosition.
     */
    private void toggleSelection(int position) {
        toggleItem(position);
        int count = getSelectedCount();
        String countText = count + getResources().getString(R.string.action_mode_selected);
        if (actionMode != null)
            actionMode.setTitle(countText);
    }

    /**
     * Mandatory Constructor for instantiating the PhotoListFragment2.
     */
    public PhotoListFragment2() {
    }

    /**
     * Arguments survive recreation through setArguments; the column count given here is later
     * replaced by the saved preference in onCreate, and a null bucketId leaves bucketIds null.
     */
    public static PhotoListFragment2 newInstance(int columnCount, @Nullable String bucketId, boolean filterDuplicate) {
        PhotoListFragment2 fragment = new PhotoListFragment2();
        Bundle photosFragment = new Bundle();
        photosFragment.putInt(ARG_COLUMN_COUNT, columnCount);
        photosFragment.putString(ARG_BUCKET_ID, bucketId);
        photosFragment.putBoolean(ARG_COLUMN_FILTER_DUPLICTE, filterDuplicate);
        fragment.setArguments(photosFragment);
        return fragment;
    }

    /**
     * Drops sections left empty by a delete, clears recycled views so stale check states aren't
     * reused, and refreshes the adapter. Titles come from a copy of the sections map, walked in
     * reverse insertion order, so removing sections doesn't disturb the walk. A section whose
     * items are null is skipped, and any exception is swallowed.
     */
    private void refreshAdapter() {

        if (sectionAdapter == null) {
            return;
        }

        try {

            Map<String, Section> sectionMap = sectionAdapter.getCopyOfSectionsMap();

            List<String> sectionTitles = new ArrayList<>(sectionMap.keySet());
            Collections.reverse(sectionTitles);
            for (int i = 0; i < sectionTitles.size(); i++) {
                PhotoSection photoSection = (PhotoSection) sectionMap.get(sectionTitles.get(i));
                if (photoSection.sectionItems != null) {
                    if (photoSection.sectionItems.size() < 1) {
                        sectionAdapter.removeSection(photoSection.sectionTitle);
                    }
                }
            }
            if (recyclerView != null) {
                recyclerView.getRecycledViewPool().clear();
            }
            sectionAdapter.notifyDataSetChanged();

        } catch (Exception e) {
        }
    }


    /**
     * For a content Uri it reads MediaStore's ORIENTATION column and rotates by that many degrees,
     * returning the bitmap unchanged if the query has no row; for any other Uri it reads EXIF from
     * getPath and maps ORIENTATION_ROTATE_90, 180 and 270 to those degrees, leaving normal,
     * flipped or missing tags unrotated. Any throwable is rethrown unchecked through sneakyThrow,
     * so callers get IOExceptions without a throws clause.
     */
    public static Bitmap rotateBitmapIfNeeded(Bitmap bitmap, Context context, Uri uri) {
        try {
            int orientation;
            if (uri.getScheme().equals("content")) {
                String[] projection = {MediaStore.Images.ImageColumns.ORIENTATION};
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor.moveToFirst()) {
                    orientation = cursor.getInt(0);
                    cursor.close();
                    return TransformationUtils.rotateImage(bitmap, orientation);
                }
                cursor.close();
                return bitmap;
            } else {
                ExifInterface exifReader = new ExifInterface(uri.getPath());
                orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return TransformationUtils.rotateImage(bitmap, 90);
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return TransformationUtils.rotateImage(bitmap, 180);
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return TransformationUtils.rotateImage(bitmap, 270);
                    default:
                        return bitmap;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes the rotated bitmap as a lossless PNG into Pictures/gallery and asks the media scanner
     * to index it; the Uri only decides the rotation. Write failures are printed and the scan is
     * still requested for that path.
     */
    private void saveBitmapToGallery(Bitmap bitmap, Uri uri) {

        String storageLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File directory = new File(storageLocation + "/gallery");
        directory.mkdirs();

        // The name is random in 0..9999, and a name already in use is drawn again, so an earlier
        // image is never replaced.
        String imageName = "Image_" + (new Random().nextInt(10000)) + ".png";

        File file = new File(directory, imageName);
        while (file.exists()) file = new File(directory, "Image_" + (new Random().nextInt(10000)) + ".png");
        try {
            Bitmap rotatedBitmap = rotateBitmapIfNeeded(bitmap, getActivity(), uri);
            FileOutputStream out = new FileOutputStream(file);
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The scan callback does nothing; the scan itself is what makes the new file show up in
        // MediaStore queries.
        MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    /**
     * Runs from the lock dialog's positive button and hands the selected items to a move: on isR()
     * devices to firstTimeMoveFileRImage, otherwise to MediaMoveTask, which reports back through
     * onProcessingDone. On the way it shrinks each section to its unselected items, removes the
     * selected ones from mediaItems and records them in selectedMediaList with positions 0..n-1.
     */
    private void deleteSelected() {

        this.selectedMediaList = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
        ArrayList<File> deletedFile = new ArrayList<>();
        ArrayList<Long> rowIds = new ArrayList<>();
        ArrayList<Integer> positions = new ArrayList<>();
        ArrayList<MediaStoreData> list = new ArrayList<>();

        for (Map.Entry<String, Section> entry : sectionAdapter.getCopyOfSectionsMap().entrySet()) {
            PhotoSection photoSection = (PhotoSection) entry.getValue();
            if (photoSection.selectedPositions != null &&
                    photoSection.selectedPositions.size() > 0) {
                // photoSectionItems starts as the full section and ends as its unselected
                // remainder, while list and selectedMediaList start with the full section and then
                // lose that remainder, leaving only the selected items, in section order.
                List<MediaStoreData> photoSectionItems = new ArrayList<>();
                photoSectionItems.addAll(photoSection.getItems());

                list.addAll(photoSection.getItems());
                this.selectedMediaList.addAll(photoSection.getItems());

                ArrayList<Integer> position = new ArrayList<>();
                for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                    position.add(photoSection.selectedPositions.keyAt(i));
                }

                // Indexes are removed highest first so each removal leaves the lower ones valid:
                // items [A,B,C,D] with {1,3} remove 3 then 1 to leave [A,C], whereas removing 1
                // first would push index 3 out of range.
                Collections.sort(position);
                Collections.reverse(position);

                for (int j = 0; j < position.size(); j++) {
                    try {
                        // Row ids are only used below to check that something was selected before
                        // starting the move.
                        rowIds.add(photoSection.getItems().get(position.get(j)).rowId);
                        photoSectionItems.remove(position.get(j).intValue());
                    } catch (Exception x) {
                        Log.d("Position Exception", x.toString());
                    }
                }

                // Cleared before setItems so old indexes don't mark the wrong items in the
                // shrunken section.
                photoSection.selectedPositions.clear();
                photoSection.setItems(photoSectionItems);

                for (int k = 0; k < photoSectionItems.size(); k++) {
                    // remove(Object) drops the first equal element, so with A and C remaining,
                    // list goes from [A,B,C,D] to [B,D].
                    list.remove(photoSectionItems.get(k));
                    this.selectedMediaList.remove(photoSectionItems.get(k));
                }

                sectionAdapter.notifyDataSetChanged();

            }
        }

        // Positions are just 0..n-1 in list order, matching selectedMediaList, which
        // onProcessingDone indexes with them.
        for (int h = 0; h < list.size(); h++) {
            mediaItems.remove(list.get(h));
            deletedFile.add(new File(list.get(h).uri));
            positions.add(h);
            selectedPositions.add(h);
        }

        // The move starts only if something was selected and the host activity is not finishing;
        // action mode ends and empty sections are dropped in either case.
        if (rowIds.size() > 0 && getActivity() != null && !getActivity().isFinishing()) {

            if (AndroidRKt.isR()) {
                AndroidRKt.firstTimeMoveFileRImage(getActivity(), deletedFile);
            } else {
                new MediaMoveTask(getActivity(), this, list, positions, false, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }

        if (actionMode != null) {
            actionMode.finish();
        }

        refreshAdapter();
    }

    /**
     * Selected items show the cover view and a checked box; unselected ones hide the cover with
     * GONE so it takes no layout space.
     */
    private void updateCheckState(boolean isSelected, CheckView checkView, View coverView) {
        if (isSelected) {
            coverView.setVisibility(View.VISIBLE);
            checkView.setChecked(true);
        } else {
            checkView.setChecked(false);
            coverView.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the uris of in-range selected positions from every section, clears each section's
     * selection and ends action mode before sharing, so the grid returns to normal even when
     * sharing fails. A share failure shows the protected-photos toast and is logged, an empty
     * selection shows a toast only while the activity is alive, and any other exception shows a
     * retry toast.
     */
    private void shareSelected() {

        try {

            Map<String, Section> sectionMap = sectionAdapter.getCopyOfSectionsMap();
            ArrayList<String> paths = new ArrayList<>();
            for (Map.Entry<String, Section> entry : sectionMap.entrySet()) {
                PhotoSection photoSection = (PhotoSection) entry.getValue();
                if (photoSection.selectedPositions != null &&
                        photoSection.selectedPositions.size() > 0) {

                    for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                        int position = photoSection.selectedPositions.keyAt(i);
                        if (position > -1 && position < photoSection.getItems().size()) {
                            paths.add(photoSection.getItems().get(position).uri);
                        }
                    }
                    photoSection.selectedPositions.clear();
                }
            }

            if (actionMode != null) {
                actionMode.finish();
            }

            if (paths.size() > 0) {

                try {
                    MediaUtils.shareImages(getActivity(), paths);
                } catch (Exception i) {
                    ToastUtils.errorWithDuration(getActivity(), getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in Muiltiple image sharrig", i));
                }
            } else {
                if (ThemeUtils.getActivityIsAlive(getActivity())) {
                    ToastUtils.normal(getActivity(), getResources().getString(R.string.no_selected_item_to_share_toast), Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            ToastUtils.normal(getActivity(), getResources().getString(R.string.err_try_again_toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dialog built from a custom layout with a fixed English message; the OK button dismisses it.
     */
    private void showEmptySelectionDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(com.ixrovel.photosgallery.R.layout.alert_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView(dialogView);
        TextView itemTextView = dialogView.findViewById(com.ixrovel.photosgallery.R.id.item_text);
        if (itemTextView != null) {
            itemTextView.setText("Please Select At Least One Photo");
        }
        dialogView.findViewById(com.ixrovel.photosgallery.R.id.ok_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Shows the confirmation only when the fragment-wide selection is non-empty; its title count
     * comes from selectedItems, and only the positive button runs deleteSelectedItems, so
     * cancelling keeps the selection.
     */
    private void confirmDelete(Activity activity) {
        if (selectedItems != null && selectedItems.size() > 0) {
            new MaterialDialog.Builder(activity)
                    .title(getResources().getString(R.string.delete) + " " + selectedItems.size() + " " + getResources().getString(R.string.files))
                    .theme(Theme.LIGHT)
                    .content(R.string.delete_dialog_warning)
                    .positiveText(R.string.delete)
                    .negativeText(R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            deleteSelectedItems();
                        }
                    })
                    .show();
        }
    }

    /**
     * Groups the list and adds sections to the current adapter in first-seen order. With
     * filterDuplicates, items are keyed by the decimal string of their hashCode and only groups of
     * two or more become sections, titled by the first item's file name or, when its uri is null,
     * its thumbnailPath; single items are not shown. Without it, items are grouped by
     * thumbnailPath and every group becomes a section titled by that value. The stored column
     * count picks the item layout.
     */
    private void buildSections(List<MediaStoreData> mediaStoreDataList) {
        Map<String, List<MediaStoreData>> sections = new LinkedHashMap<>();

        int noOfColumn = AppThemePrefrences.GetIntSharedPreference(getContext(), SHARED_PREFERENCE_KEY_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT, 3);

        if (filterDuplicates) {
            for (int i = 0; i < mediaStoreDataList.size(); i++) {
                // For example, A and B with hashCode 42 and C with 7 give {"42": [A, B], "7":
                // [C]}; only the first group becomes a section.
                if (!sections.containsKey(mediaStoreDataList.get(i).hashCode() + "")) {
                    List<MediaStoreData> list = new ArrayList<>();
                    list.add(mediaStoreDataList.get(i));
                    sections.put(mediaStoreDataList.get(i).hashCode() + "", list);
                } else {
                    sections.get(mediaStoreDataList.get(i).hashCode() + "").add(mediaStoreDataList.get(i));
                }
            }

            for (Map.Entry<String, List<MediaStoreData>> entry : sections.entrySet()) {
                String sectionTitle = entry.getKey();
                List<MediaStoreData> itemList = entry.getValue();

                if (itemList != null && itemList.size() > 1) {
                    // The title is the last path segment, so a uri ending in /x/IMG_1.jpg gives
                    // IMG_1.jpg; the title is also the tag the section is added under.
                    sectionTitle = fileNameOf(itemList.get(0).uri);
                    if (sectionTitle != null) {
                        PhotoSection photoSection;
                        // This branch tests for 3 and the other tests for 2; for the values 2 and
                        // 3 that applyColumnCount stores, both pick the same layout.
                        if (noOfColumn == 3) {
                            photoSection = new PhotoSection(sectionTitle, itemList, com.ixrovel.photosgallery.R.layout.photos_fragment_item);
                        } else {
                            photoSection = new PhotoSection(sectionTitle, itemList, com.ixrovel.photosgallery.R.layout.photos_fragment_item_grid_2);
                        }
                        sectionAdapter.addSection(sectionTitle, photoSection);
                    } else {
                        PhotoSection photoSection;
                        if (noOfColumn == 3) {
                            photoSection = new PhotoSection(itemList.get(0).thumbnailPath, itemList, com.ixrovel.photosgallery.R.layout.photos_fragment_item);
                        } else {
                            photoSection = new PhotoSection(itemList.get(0).thumbnailPath, itemList, com.ixrovel.photosgallery.R.layout.photos_fragment_item_grid_2);
                        }
                        sectionAdapter.addSection(itemList.get(0).thumbnailPath, photoSection);
                    }
                }
            }
        } else {
            for (int i = 0; i < mediaStoreDataList.size(); i++) {
                if (!sections.containsKey(mediaStoreDataList.get(i).thumbnailPath)) {
                    List<MediaStoreData> list = new ArrayList<>();
                    list.add(mediaStoreDataList.get(i));
                    sections.put(mediaStoreDataList.get(i).thumbnailPath, list);
                } else {
                    sections.get(mediaStoreDataList.get(i).thumbnailPath).add(mediaStoreDataList.get(i));
                }
            }

            for (Map.Entry<String, List<MediaStoreData>> entry : sections.entrySet()) {
                String sectionTitle = entry.getKey();
                List<MediaStoreData> itemList = entry.getValue();

                PhotoSection photoSection;

                if (noOfColumn == 2) {
                    photoSection = new PhotoSection(sectionTitle, itemList, com.ixrovel.photosgallery.R.layout.photos_fragment_item_grid_2);
                } else {
                    photoSection = new PhotoSection(sectionTitle, itemList, com.ixrovel.photosgallery.R.layout.photos_fragment_item);
                }
                sectionAdapter.addSection(sectionTitle, photoSection);
            }
        }
    }

    /**
     * With permission, replaces any showing progress dialog with a new cancelable one and starts
     * observing; without it, asks for permission, and onRequestPermissionsResult then calls this
     * method again.
     */
    private void checkPermissionAndLoad() {
        if (ThemeKt.checkPermission(getActivity())) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new AppProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            observeMedia(this);
            setHasOptionsMenu(true);
        } else {
            ThemeKt.requestPermissions(getContext());
        }
    }

    /**
     * Accepts 2 to 9 selected paths: 0 gives an error toast, 1 a warning, 10 or more the limit
     * toast, and for example 4 reaches CollageMaker. getSelectedPaths is recomputed for each
     * check, walking all sections every time.
     */
    private void createCollage() {
        if (getSelectedPaths().size() <= 9) {
            if (getSelectedPaths().size() == 0) {
                ToastUtils.error(requireContext(), getResources().getString(R.string.no_selected_image_toast)).show();
            } else if (getSelectedPaths().size() == 1) {
                ToastUtils.warning(requireContext(), getResources().getString(R.string.select_more_images_collage_toast)).show();
            } else {
                FirebaseAnalyticsUtils.sendEvent(getActivity(), "CreateCollageFromMainScreen", "CreateCollageFromMainScreen");
                // Constructing CollageMaker is the whole call; the instance isn't kept here.
                new CollageMaker(getContext(), getSelectedPaths());
            }
        } else {
            ToastUtils.error(requireContext(), getResources().getString(R.string.image_limit_10_collage_toast)).show();
        }
    }

    /**
     * Removes the selected items from their sections and from mediaItems straight away, then
     * deletes them: on isR() devices on a background thread, otherwise by starting both
     * DeleteMediaTask and DeleteTask with the same list. The grid updates before the files are
     * gone, and onDeleteComplete later shows the success toast.
     */
    private void deleteSelectedItems() {

        ArrayList<MediaStoreData> list = new ArrayList<>();

        for (Map.Entry<String, Section> entry : sectionAdapter.getCopyOfSectionsMap().entrySet()) {
            PhotoSection photoSection = (PhotoSection) entry.getValue();
            if (photoSection.selectedPositions != null &&
                    photoSection.selectedPositions.size() > 0) {

                List<MediaStoreData> photoSectionItems = new ArrayList<>();
                photoSectionItems.addAll(photoSection.getItems());

                ArrayList<Integer> position = new ArrayList<>();

                for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                    position.add(photoSection.selectedPositions.keyAt(i));
                }

                Collections.sort(position);
                Collections.reverse(position);
                for (int j = 0; j < position.size(); j++) {
                    try {
                        // list receives each section's items highest index first, so selection
                        // {0,2} in [A,B,C] adds C and then A.
                        list.add(photoSection.getItems().get(position.get(j)));
                        // mediaItems loses the item too, so a later applyColumnCount rebuild
                        // doesn't bring it back.
                        mediaItems.remove(photoSection.getItems().get(position.get(j)));
                        photoSectionItems.remove(position.get(j).intValue());
                    } catch (Exception x) {
                        Log.d("Position Exception", x.toString());
                    }
                }

                photoSection.selectedPositions.clear();
                photoSection.setItems(photoSectionItems);
            }
        }

        // The deletion is started only while the host activity is alive and something was
        // removed; isR() devices delete the files off the main thread instead of using the tasks.
        if (list.size() > 0 && getActivity() != null && !getActivity().isFinishing()) {

            if (AndroidRKt.isR()) {
                ArrayList<File> itemsToDelete = new ArrayList<>();
                for (MediaStoreData item : list) {
                    itemsToDelete.add(new File(item.uri));
                }
                // The context is read here on the main thread; the lambda runs later, when
                // getContext() could already return null if the fragment has been detached.
                Context deleteContext = getContext();
                ContextKt.executeOnBackGroundThread(() -> {
                    AndroidRKt.deleteMultipleItemsFromFileRImage(itemsToDelete, deleteContext);
                    return null;
                });
            } else {
                new DeleteMediaTask(getActivity(), this, list, false, false)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                new DeleteTask(getActivity(), this, list, false)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }

        if (actionMode != null) {
            actionMode.finish();
        }

        refreshAdapter();
    }

    /**
     * Skips when no activity is attached or it is destroyed; otherwise it dismisses only a showing
     * dialog, so repeated calls do nothing further.
     */
    private void dismissProgress() {
        if (getActivity() == null || getActivity().isDestroyed()) return;

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * With permission, starts image capture for request 1001, but only if some app can handle the
     * intent; otherwise asks for camera and storage through EasyPermissions under
     * CAMERA_PERMISSION_CODE, and a grant comes back here through onPermissionsGranted.
     */
    private void openCamera() {
        if (ThemeKt.checkPermission(getActivity())) {
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camera_intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(camera_intent, 1001);
            }
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.camera_permission),
                    CAMERA_PERMISSION_CODE, PermissionContacts.CAMERA_AND_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Works on the path string alone without touching the disk: "/a/b/c.jpg" gives "c.jpg", and a
     * null path gives null.
     */
    private String fileNameOf(String path) {
        if (path != null) {
            File file = new File(path);
            return file.getName();
        }
        return null;
    }

    /**
     * Static and read from the static adapter, so it copies whatever the last loaded instance has
     * selected. Paths are sorted and then taken in reverse, so copies are made in descending
     * string order, e.g. [b, a, c] becomes [c, b, a]. Returns an empty list when nothing is
     * selected or an IOException occurs, and null when copyToAlbum meets a missing source.
     */
    public static ArrayList<File> copySelectedFiles(Context context) {

        ArrayList<String> paths = new ArrayList<>();
        Map<String, Section> sectionMap = sectionAdapter.getCopyOfSectionsMap();
        ArrayList<File> files = new ArrayList<>();

        for (Map.Entry<String, Section> entry : sectionMap.entrySet()) {
            PhotoSection photoSection = (PhotoSection) entry.getValue();
            if (photoSection.selectedPositions != null &&
                    photoSection.selectedPositions.size() > 0) {

                for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                    int position = photoSection.selectedPositions.keyAt(i);
                    paths.add(photoSection.getItems().get(position).uri);
                }
            }
        }

        ArrayList<String> copyTopaths = new ArrayList<String>();
        Collections.sort(paths);
        for (int i = paths.size() - 1; i >= 0; i--) {
            copyTopaths.add(paths.get(i));
        }

        try {
            if (paths.size() > 0) {

                files = copyToAlbum(context, copyTopaths);
            }

        } catch (IOException e) {

            e.printStackTrace();
        }

        return files;
    }

    // ----------------------------------------------------------------------
    // UTILS
    // ----------------------------------------------------------------------
    private static int compareByDateDesc(MediaStoreData leftItem, MediaStoreData rightItem) {
        // Compares right to left so the larger dateTaken comes first; equal dates keep their order
        // because Collections.sort is stable, and compareTo avoids the overflow that subtracting
        // two longs could hit.
        return Long.valueOf(rightItem.dateTaken).compareTo(leftItem.dateTaken);
    }

    /**
     * Posted from scanCopiedFiles through runOnUiThread, since that method runs in the Presenter's
     * background step.
     */
    private void showNoSelectionToast() {
        ToastUtils.errorWithDuration(getContext(), getResources().getString(R.string.no_selected_image_toast), Toast.LENGTH_LONG)
                .show();
    }

    /**
     * Returns Unit so it fits a Kotlin function type. It collects the in-range selected files,
     * clears each section's selection and deletes them through deleteMultipleItemsFromFileRImage
     * on the calling thread; sections and mediaItems keep their items.
     */
    private Unit deleteSelectedInBackground() {
        ArrayList<File> itemsToDelete = new ArrayList<>();

        for (Map.Entry<String, Section> entry : sectionAdapter.getCopyOfSectionsMap().entrySet()) {
            PhotoSection photoSection = (PhotoSection) entry.getValue();

            if (photoSection.selectedPositions != null &&
                    photoSection.selectedPositions.size() > 0) {

                // Collect selected uri's
                for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                    int position = photoSection.selectedPositions.keyAt(i);
                    if (position > -1 && position < photoSection.getItems().size()) {
                        itemsToDelete.add(new File(photoSection.getItems().get(position).uri));
                    }
                }
                photoSection.selectedPositions.clear();
            }
        }
        AndroidRKt.deleteMultipleItemsFromFileRImage(itemsToDelete, getContext());
        return null;
    }

    /**
     * Ignored once the activity is gone; a PhotoAlbumDetailActivity host gets
     * deletedFlagFromFragment set before the toast shows.
     */
    @Override
    public void onDeleteComplete() {
        Activity activity = getActivity();

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        if (activity instanceof PhotoAlbumDetailActivity) {
            ((PhotoAlbumDetailActivity) activity).deletedFlagFromFragment = true;
        }

        Toast.makeText(activity, getResources().getString(R.string.deleted_successful_toast),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from the Presenter's doInBackground step. Each copied file is handed to MediaScanner
     * with the application context so it shows up in MediaStore; if nothing was copied, the
     * no-selection toast is posted to the UI thread, and only while the fragment is added.
     */
    public void scanCopiedFiles() {
        ArrayList<File> files = copySelectedFiles(getContext());
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                if (PhotoApplication.getAppContext() != null) {
                    new MediaScanner(PhotoApplication.getAppContext()).scan(files.get(i).getAbsolutePath());
                }
            }
        } else {
            if (ThemeUtils.getActivityIsAlive(getActivity()) && isAdded()) {
                getActivity().runOnUiThread(this::showNoSelectionToast);
            }
        }
    }

    /**
     * Replaces the container's fragment with a fresh instance tagged HOME_PAGE whose arguments are
     * 2 columns, no bucket and no duplicate filter, though onCreate then takes the saved column
     * count. commitAllowingStateLoss lets this run from a broadcast or event after state was saved
     * without throwing. Nothing happens while sectionAdapter is null.
     */
    public void returnToHome() {
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
            PhotoListFragment2 photosFragment = newInstance(2, null, false);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.beginTransaction()
                        .replace(R.id.container, photosFragment, "HOME_PAGE")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Deselects an item at a given position.
     *
     * @param position The position of the item to be deselected.
     */
    public void deselectItem(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        }

        int count = getSelectedCount();
        String countText = count + getResources().getString(R.string.action_mode_selected);

        if (actionMode != null)
            actionMode.setTitle(countText);

        // Only the changed position is rebound, after clearing recycled views so none come back
        // with an old check state.
        if (sectionAdapter != null) {
            recyclerView.getRecycledViewPool().clear();
            sectionAdapter.notifyItemChanged(position);
        }

    }

    /**
     * Positions 0..n-1 matching the list's order; the list's contents are not read.
     */
    public ArrayList<Integer> buildIndexList(ArrayList<MediaStoreData> mediaList) {
        ArrayList<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            indexList.add(i);
        }
        return indexList;
    }

    /**
     * Set by the host before use; collageMode and pickMode decide what the add-to-album item does
     * in onActionItemClicked, and collageMode also picks the menu in onCreateActionMode.
     */
    public void setModes(boolean collage, boolean pick, boolean albumPick) {
        this.collageMode = collage;
        this.pickMode = pick;
        this.albumPickMode = albumPick;
    }

    /**
     * A camera grant goes to openCamera; any other grant replaces the progress dialog and starts
     * the media load, as checkPermissionAndLoad does.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if (requestCode == CAMERA_PERMISSION_CODE) {
            openCamera();
            return;
        }

        if (progressDialog != null && progressDialog.isShowing() && getActivity() != null) {
            progressDialog.dismiss();
        }
        progressDialog = new AppProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        observeMedia(this);
        setHasOptionsMenu(true);
    }

    /**
     * Positions index the moved list, selectedMediaList; positions at or past its end are
     * skipped, and each moved item leaves mediaItems. In pick mode, the moved items go
     * back to the host as the Serializable extra "moved_items", and the host finishes.
     */
    @Override
    public void onProcessingDone(ArrayList<Integer> selectedPositions) {
        try {
            ArrayList<MediaStoreData> selectedDataList = new ArrayList<MediaStoreData>();
            for (int i = 0; i < selectedPositions.size(); i++) {
                int pos = selectedPositions.get(i);
                if (pos < this.selectedMediaList.size()) {
                    MediaStoreData movedItem = this.selectedMediaList.get(pos);
                    selectedDataList.add(movedItem);
                    mediaItems.remove(movedItem);
                }
            }
            // Action mode ends before the adapter refresh, so the grid redraws with the selection
            // that onDestroyActionMode has cleared.
            if (actionMode != null) {
                actionMode.finish();
            }
            if (sectionAdapter != null) {
                sectionAdapter.notifyDataSetChanged();
            }
            if (getContext() != null) {
                ToastUtils.success(getContext(), selectedPositions.size() + " " + getContext().getString(R.string.successful_file_moved_toast), Toast.LENGTH_SHORT).show();
            }
            if (pickMode) {
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("moved_items",selectedDataList);
                resultIntent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects an item at a given position and updates the UI.
     *
     * @param position The position of the item to be selected.
     */
    public void selectItem(int position) {

        try {
            if (selectedItems != null) {
                selectedItems.put(position, true);
            }

            int count = getSelectedCount();
            String countText = count + getResources().getString(R.string.action_mode_selected);

            if (!TextUtils.isEmpty(countText)) {
                actionMode.setTitle(countText);
            }

            if (sectionAdapter != null) {
                // Refreshes the whole adapter on each call; the header select-all loops call this
                // once per item in the section.
                sectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles the selection state of an item at a given position.
     *
     * @param position The position of the item to be toggled.
     */
    public void toggleItem(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until media has loaded. Otherwise it optionally saves the count, builds a grid
     * manager with that many spans, swaps the first item decoration for spacing sized to the new
     * count, reattaches the adapter, re-adds sections from mediaItems and invalidates the options
     * menu so onCreateOptionsMenu redraws the grid icon from the preference.
     */
    public void applyColumnCount(int columns, boolean saveToSharedReference) {

        if (mediaItems != null && mediaItems.size() > 0) {
            sectionAdapter.notifyDataSetChanged();
            if (saveToSharedReference) {
                AppThemePrefrences.SetIntSharedPreference(getContext(), SHARED_PREFERENCE_KEY_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT, columns);
            }

            final WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), columns);

            // A lookup that throws falls back to a span of 1.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        // Section headers take the whole row
                        if (sectionAdapter.getSectionItemViewType(position) != 0) {
                            return 1;
                        }
                        return columns;
                    } catch (Exception e) {
                        return 1;
                    }
                }
            });

            // Index 0 is the spacing decoration added in onCreateView, so exactly one spacing
            // decoration stays attached, sized for the current column count.
            recyclerView.removeItemDecorationAt(0);
            recyclerView.addItemDecoration(new GridSpacingDecoration(columns, itemSpacing, true));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(sectionAdapter);
            // buildSections reads the preference, which equals columns when saveToSharedReference
            // was true or when the stored value already matched, as in onMediaLoaded.
            buildSections(mediaItems);
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Clears the current selection of items.
     */
    public void clearSelection() {
        // Clears only the fragment-wide selection; per-section selections are cleared by
        // clearSelectionIfInactive when rows rebind after action mode has ended.
        if (selectedItems != null) {
            selectedItems.clear();
        }
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    public int getSelectedCount() {
        // Fragment-wide count; selectedItems is created on the first processed load, so this
        // expects one to have happened.
        return selectedItems.size();
    }

    /**
     * In this class only deleteSelected fills selectedMediaList and selectedPositions, so this
     * moves what the last deleteSelected gathered, or nothing while they are still the initial
     * empty lists; results arrive in onProcessingDone.
     */
    public void moveSelectedFiles() {
        new MediaMoveTask(getActivity(), this, selectedMediaList, selectedPositions, false, AndroidRKt.isR())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns the selected items of every section, in section order, without clearing the
     * selection or changing the sections; [A,B,C,D] with {1,3} yields [B,D]. Each section that had
     * a selection triggers an adapter refresh.
     */
    public ArrayList<MediaStoreData> collectSelectedMedia() {

        ArrayList<Long> rowIds = new ArrayList<>();
        ArrayList<MediaStoreData> selectedMedia = new ArrayList<>();

        for (Map.Entry<String, Section> entry : sectionAdapter.getCopyOfSectionsMap().entrySet()) {
            PhotoSection photoSection = (PhotoSection) entry.getValue();
            if (photoSection.selectedPositions != null &&
                    photoSection.selectedPositions.size() > 0) {

                List<MediaStoreData> photoSectionItems = new ArrayList<>();
                photoSectionItems.addAll(photoSection.getItems());

                selectedMedia.addAll(photoSection.getItems());

                ArrayList<Integer> position = new ArrayList<>();
                for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                    position.add(photoSection.selectedPositions.keyAt(i));
                }

                Collections.sort(position);
                Collections.reverse(position);

                for (int j = 0; j < position.size(); j++) {
                    try {
                        rowIds.add(photoSection.getItems().get(position.get(j)).rowId);
                        photoSectionItems.remove(position.get(j).intValue());
                    } catch (Exception x) {
                        Log.d("Position Exception", x.toString());
                    }
                }

                for (int k = 0; k < photoSectionItems.size(); k++) {
                    selectedMedia.remove(photoSectionItems.get(k));
                }

                sectionAdapter.notifyDataSetChanged();

            }
        }
        return selectedMedia;
    }

    /**
     * Adds the bitmap to MediaStore under the title "Title" through the platform's insertImage and
     * returns the resulting Uri, which saveBitmapToGallery uses only to work out rotation.
     */
    public Uri insertBitmapToMediaStore(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Uris of selected items, section by section, each in ascending index order because
     * SparseBooleanArray keeps its keys sorted.
     */
    public ArrayList<String> getSelectedPaths() {

        Map<String, Section> sections = sectionAdapter.getCopyOfSectionsMap();

        ArrayList<String> fileList = new ArrayList<>();
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            PhotoSection photoSection = (PhotoSection) entry.getValue();
            if (photoSection.selectedPositions != null &&
                    photoSection.selectedPositions.size() > 0) {

                for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                    int position = photoSection.selectedPositions.keyAt(i);
                    fileList.add(photoSection.getItems().get(position).uri);
                }
            }
        }
        return fileList;
    }

    /**
     * Dispatches the action-mode menu; on isR() devices delete runs without the confirmation
     * dialog. Every path returns false.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        if (item.getItemId() == R.id.action_delete) {

            if (AndroidRKt.isR()) {
                deleteSelectedItems();
            } else {
                confirmDelete(getActivity());
            }

        } else if (item.getItemId() == R.id.action_share) {

            shareSelected();

        } else if (item.getItemId() == R.id.action_lock) {

            lockSelected();

        } else if (item.getItemId() == R.id.collage) {

            createCollage();

        } else if (item.getItemId() == com.ixrovel.photosgallery.R.id.action_add_img_to_album) {

            // The add-to-album item means three things: a collage in collage mode, a hand-off to
            // lockSelected in pick mode, or a copy into a newly created album otherwise.
            if (collageMode) {
                createCollage();

            } else if (pickMode) {
                if (selectedItems != null && selectedItems.size() > 0) {
                    lockSelected();
                } else {
                    showEmptySelectionDialog();
                }

            } else {

                new Presenter(new Presenter.OnCoroutineScope() {
                    @Override
                    public void onPreExeCute() {

                    }

                    @Override
                    public void doInBackground() {
                        // The copy runs only when createAlbumFolder reports success.
                        if (CreateAlbum.Companion.createAlbumFolder()) {
                            scanCopiedFiles();
                        }
                    }

                    @Override
                    public void onPostExeCute() {
                        // This screen closes once the copy has ended, so only the lists behind it
                        // refresh on "2031".
                        if (ThemeUtils.getActivityIsAlive(getActivity())) {
                            try {
                                getActivity().unregisterReceiver(refreshReceiver);
                            } catch (IllegalArgumentException ignored) {
                            }
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                        // Sent through the application context, so it goes out even when the
                        // activity is already gone.
                        rocks.photosgallery.FullScreenPhotos.sendBroadcastAction("2031", PhotoApplication.getAppContext());
                    }
                }).startTask();
            }
        }
        return false;
    }

    /**
     * The cast requires an AppCompatActivity host, which the action-mode code also casts to;
     * loading starts only once the host exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ThemeUtils.setLanguage((AppCompatActivity) getContext());
        checkPermissionAndLoad();
    }

    /**
     * Request 1001 is the camera: the captured bitmap goes into MediaStore and again as a PNG into
     * Pictures/gallery. 783, 1876 and 1880 with RESULT_OK reset loadAttempts and observe again so
     * the next delivery rebuilds the grid; 201 refreshes after the full-screen viewer; 5 calls
     * returnToHome and closes the progress dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the "data"
                // extra, and that bitmap is what gets saved.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Log.e("BITMAP111", "-------  " + bitmap);
                try {
                    Uri imageUri = insertBitmapToMediaStore(getContext().getApplicationContext(), bitmap);
                    saveBitmapToGallery(bitmap, imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 783 && resultCode == Activity.RESULT_OK) {
            // Reset so onMediaLoaded processes the next delivery instead of ignoring it.
            loadAttempts = 0;
            if (progressDialog != null && !progressDialog.isShowing() && getActivity() != null) {
                progressDialog.dismiss();
            }
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                observeMedia(this);
            }

        }

        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            if (sectionAdapter != null) {
                sectionAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            returnToHome();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        if (requestCode == 1876 && resultCode == Activity.RESULT_OK) {

            if (ThemeUtils.getActivityIsAlive(this.getActivity())) {
                loadAttempts = 0;
                observeMedia(this);
            }

        }

        if (requestCode == 1880 && resultCode == Activity.RESULT_OK) {
            if (ThemeUtils.getActivityIsAlive(this.getActivity())) {
                loadAttempts = 0;
                observeMedia(this);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Throws a RuntimeException at attach unless the host implements the empty
     * OnListFragmentInteractionListener marker.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnListFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy, and creates the
     * refresh receiver that onResume registers. The column count from the arguments is read but
     * then replaced by the saved preference, default 3, so the preference wins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.spacing2);
        EventBus.getDefault().register(this);
        ThemeUtils.setLanguage(getContext());
        refreshReceiver = new RefreshReceiver();

        Log.d("jhsdvcsd", "onCreate: photos-item-fragment ");
        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            String bucketId = getArguments().getString(ARG_BUCKET_ID);
            if (bucketId != null) bucketIds = new String[]{bucketId};
            filterDuplicates = getArguments().getBoolean(ARG_COLUMN_FILTER_DUPLICTE);
            setHasOptionsMenu(true);
        }
        columnCount = AppThemePrefrences.GetIntSharedPreference(getContext(), SHARED_PREFERENCE_KEY_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT, 3);
    }

    /**
     * Chooses the menu by host: the album picker, recognised by its class name in toString(), gets
     * the collage or add-to-album menu depending on collageMode, and any other host gets the full
     * photo menu. The lock item is hidden on isR() devices.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();

        if (getActivity().toString().contains("com.ixrovel.photosgallery.AlbumSelectImage")) {
            if (collageMode) {
                inflater.inflate(com.ixrovel.photosgallery.R.menu.collage_menu, menu);

            } else {
                inflater.inflate(com.ixrovel.photosgallery.R.menu.album_add_image_menu, menu);
            }
        } else {
            inflater.inflate(com.ixrovel.photosgallery.R.menu.photo_item_frag_menu, menu);
        }

        if (menu != null) {
            MenuItem lockMenuItem = menu.findItem(R.id.action_lock);

            if (lockMenuItem != null) {
                lockMenuItem.setVisible(!AndroidRKt.isR());
            }
        }

        return true;
    }

    /**
     * The icon shows the stored count, one drawable for 3 and the other for any other value;
     * applyColumnCount invalidates the menu so this runs again after a toggle.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        getActivity().getMenuInflater().inflate(com.ixrovel.photosgallery.R.menu.multi_column_menu, menu);
        MenuItem menuItem = menu.findItem(com.ixrovel.photosgallery.R.id.grid);
        if (AppThemePrefrences.GetIntSharedPreference(getContext(), SHARED_PREFERENCE_KEY_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT, 3) == 3) {
            menuItem.setIcon(ContextCompat.getDrawable(getContext(), com.ixrovel.photosgallery.R.drawable.ic_gallery_icon_9c));
        } else {
            menuItem.setIcon(ContextCompat.getDrawable(getContext(), com.ixrovel.photosgallery.R.drawable.ic_gallery_icon_4c));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * columnCount here is the preference value from onCreate; 1 or less gets a linear manager,
     * otherwise the grid manager comes later from applyColumnCount. The spacing decoration added
     * here is the one applyColumnCount replaces at index 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.ixrovel.photosgallery.R.layout.fragment_item_list, container, false);
        final Context context = rootView.getContext();
        recyclerView = rootView.findViewById(com.ixrovel.photosgallery.R.id.list);
        if (columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.addItemDecoration(new GridSpacingDecoration(columnCount, itemSpacing, true));
        return rootView;
    }

    /**
     * Unregistering a receiver that isn't registered throws IllegalArgumentException, which is
     * ignored because the receiver may already have unregistered itself after "2031".
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        try {
            getActivity().unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroy();
    }

    /**
     * Runs however the mode ends; it clears the fragment-wide selection and cached views, and the
     * refresh makes each section clear its own selection on bind because actionMode is now null.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isActionModeActive = false;
        clearSelection();
        recyclerView.getRecycledViewPool().clear();
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Delivered on the main thread, where fragment transactions are made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexSelection selection) {
        returnToHome();
    }

    /**
     * Home calls back on a PhotoAppBaseActivity host and still returns true; items other than the
     * grid go to super. The grid item flips by the stored value: stored 3 sets 2 and saves it,
     * stored 2 sets 3, and the refreshed menu then shows the other icon.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            if (ThemeUtils.getActivityIsAlive(getActivity()) && getActivity() instanceof PhotoAppBaseActivity) {
                ((PhotoAppBaseActivity) getActivity()).onBackPressed();
            }
        } else if (itemId != com.ixrovel.photosgallery.R.id.grid) {
            return super.onOptionsItemSelected(item);
        }

        if (ThemeUtils.getActivityIsAlive(getActivity())) {
            if (item.getItemId() == com.ixrovel.photosgallery.R.id.grid && sectionAdapter != null) {
                if (AppThemePrefrences.GetIntSharedPreference(getContext(), SHARED_PREFERENCE_KEY_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT, 3) == 3) {
                    columnCount = 2;
                    applyColumnCount(2, true);
                } else {
                    columnCount = 3;
                    applyColumnCount(3, true);
                }
            }
        }
        return true;
    }

    /**
     * Leaving the screen ends action mode and drops the fragment-wide selection, so coming back
     * starts with nothing selected.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (actionMode != null) {
            actionMode.finish();
        }
        actionMode = null;
        isActionModeActive = false;
        clearSelection();

        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After lockSelected's dialog, deleteRequested sends this to deleteSelected. Otherwise the
     * selected items are removed from each section's shown list, highest index first, and each
     * section's selection is cleared, while mediaItems and the files stay as they are. Action mode
     * ends in both cases.
     */
    @Override
    public void onPositiveButtonClick() {
        if (deleteRequested) {
            deleteSelected();
        } else {
            ArrayList<MediaStoreData> list = new ArrayList<>();
            for (Map.Entry<String, Section> entry : sectionAdapter.getCopyOfSectionsMap().entrySet()) {
                PhotoSection photoSection = (PhotoSection) entry.getValue();
                if (photoSection.selectedPositions != null &&
                        photoSection.selectedPositions.size() > 0) {

                    List<MediaStoreData> photoSectionItems = new ArrayList<>();
                    photoSectionItems.addAll(photoSection.getItems());

                    ArrayList<Integer> position = new ArrayList<>();
                    for (int i = 0; i < photoSection.selectedPositions.size(); i++) {
                        position.add(photoSection.selectedPositions.keyAt(i));
                    }

                    Collections.sort(position);
                    Collections.reverse(position);
                    for (int j = 0; j < position.size(); j++) {
                        try {
                            list.add(photoSection.getItems().get(position.get(j)));
                            photoSectionItems.remove(position.get(j).intValue());
                        } catch (Exception x) {
                            Log.d("Position Exception", x.toString());
                        }
                    }

                    photoSection.selectedPositions.clear();
                    photoSection.setItems(photoSectionItems);
                }
            }
        }
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches to onPermissionsGranted or onPermissionsDenied;
        // checkPermissionAndLoad then loads if access is now granted and asks again if not.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        checkPermissionAndLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces any earlier registration. The receiver stays while paused, so it
        // hears "2031" from the viewer; it unregisters itself after handling "2031", and is
        // unregistered on destroy.
        try {
            getActivity().unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("2031");
        ThemeKt.registerReceiverExported(getActivity(), refreshReceiver, filter);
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings screen; a plain denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable, checked or not, propagate unchanged.
        throw (T) thrown;
    }

    /**
     * Created in onCreate, registered in onResume, and unregistered in onDestroy, after the
     * add-to-album copy, and by itself on "2031".
     */
    RefreshReceiver refreshReceiver;

    /**
     * On "2031" it refreshes the grid, replaces this fragment through returnToHome and unregisters
     * itself through the context it was delivered with.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("2031")) {
                if (sectionAdapter != null) {
                    sectionAdapter.notifyDataSetChanged();
                }
                returnToHome();
                context.unregisterReceiver(refreshReceiver);
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnListFragmentInteractionListener {
    }

    /**
     * Header row: the section title and the select-all check box.
     */
    private class SectionViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final CheckView headerCheckView;

        SectionViewHolder(View sectionView) {
            super(sectionView);
            titleView = sectionView.findViewById(com.ixrovel.photosgallery.R.id.sectionTextView);
            headerCheckView = sectionView.findViewById(com.ixrovel.photosgallery.R.id.check_view);
        }
    }

    /**
     * Item row: thumbnail, selection check box and the cover shown over selected items; itemRoot
     * takes the clicks.
     */
    private class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView photoView;
        private final CheckView checkView;
        private final View coverView;
        private final View itemRoot;

        PhotoViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            photoView = itemView.findViewById(com.ixrovel.photosgallery.R.id.imageViewPhoto);
            coverView = itemView.findViewById(com.ixrovel.photosgallery.R.id.coverbg);
            checkView = itemView.findViewById(com.ixrovel.photosgallery.R.id.item_check_view);
        }
    }

    /**
     * One group from buildSections. sectionItems is what it shows and counts, and setItems
     * replaces it after removals; selectedPositions holds selected indexes within sectionItems,
     * which the fragment's actions read. Header and item layouts come from SectionParameters.
     */
    private class PhotoSection extends Section {
        String sectionTitle;
        List<MediaStoreData> sectionItems;
        SparseBooleanArray selectedPositions = new SparseBooleanArray();

        PhotoSection(String sectionTitle, List<MediaStoreData> sectionItems, int layout) {

            super(new SectionParameters.Builder(layout)
                    .headerResourceId(com.ixrovel.photosgallery.R.layout.section_item)
                    .build());
            this.sectionTitle = sectionTitle;
            this.sectionItems = sectionItems;
        }

        /**
         * Called on every header and item bind, so once action mode ends any leftover per-section
         * selection disappears as soon as the section rebinds.
         */
        private void clearSelectionIfInactive() {
            if (actionMode == null) {
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    selectedPositions.clear();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new SectionViewHolder(view);
        }

        /**
         * Three cases: in action mode it flips both the fragment-wide state at the absolute
         * position and the section index; in the album picker host it starts action mode and
         * selects the item; otherwise it opens the full-screen viewer on this section's items at
         * the tapped index, with a shared-element transition on the thumbnail, for request 201.
         */
        private void onItemClick(int position, PhotoViewHolder itemHolder, View v) {
            if (actionMode != null) {
                // Absolute position is the section's position from the adapter plus the index
                // inside it, e.g. 10 + 2 = 12.
                int positionAbs = sectionAdapter.getSectionPosition(sectionTitle) + position;
                toggleSelection(positionAbs);
                toggleSelectedPosition(position);
            } else if (getActivity().toString().contains("com.ixrovel.photosgallery.AlbumSelectImage")) {
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotoListFragment2.this);
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotoListFragment2.this);
                isActionModeActive = true;
                itemHolder.checkView.setSelected(true);
                itemHolder.checkView.setChecked(true);
                int positionAbs = sectionAdapter.getSectionPosition(sectionTitle) + position;
                toggleSelection(positionAbs);
                toggleSelectedPosition(position);
            } else {
                final List<MediaStoreData> photoAppDataItems = sectionItems;
                if (photoAppDataItems != null && photoAppDataItems.size() > 0) {
                    final Intent intent = new Intent(getActivity(), FullScreenPhotos.class);
                    intent.putExtra("POS", position);
                    // The list goes through PhotoDataHolder; only the index travels in the intent,
                    // as POS.
                    PhotoDataHolder.setMediaList(photoAppDataItems);
                    itemHolder.photoView.setTransitionName("thumbnailTransition");
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(getActivity(), itemHolder.photoView, "thumbnailTransition");
                    startActivityForResult(intent, 201, optionsCompat.toBundle());
                }
            }

        }

        /**
         * Flips one index in this section and refreshes all rows so the check and cover views
         * redraw.
         */
        private void toggleSelectedPosition(int position) {
            if (selectedPositions.get(position, false)) {
                selectedPositions.delete(position);
            } else {
                selectedPositions.put(position, true);
            }
            sectionAdapter.notifyDataSetChanged();
        }

        /**
         * The header box is only forced off when nothing in the section is selected; nothing here
         * forces it on, so its checked look comes from its own clicks.
         */
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

            SectionViewHolder viewHolder = (SectionViewHolder) holder;
            // Clear selection whenever action mode is inactive
            clearSelectionIfInactive();

            viewHolder.titleView.setText(sectionTitle);
            if (selectedPositions.size() == 0) {
                viewHolder.headerCheckView.setChecked(false);
                viewHolder.headerCheckView.setSelected(false);
            }
            // A box click starts action mode if needed, then clears or selects every index of the
            // section in both stores, depending on whether the box was already selected.
            viewHolder.headerCheckView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (actionMode == null) {
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotoListFragment2.this);
                    }

                    if (viewHolder.headerCheckView.isSelected()) {
                        viewHolder.headerCheckView.setChecked(false);
                        viewHolder.headerCheckView.setSelected(false);

                        for (int i = 0; i < sectionItems.size(); i++) {
                            selectedPositions.delete(i);
                            deselectItem(sectionAdapter.getSectionPosition(sectionTitle) + i);
                        }
                        sectionAdapter.notifyDataSetChanged();

                    } else {
                        viewHolder.headerCheckView.setChecked(true);
                        viewHolder.headerCheckView.setSelected(true);
                        for (int i = 0; i < sectionItems.size(); i++) {
                            selectedPositions.put(i, true);
                            // A section at position 10 with 3 items selects absolute positions 10,
                            // 11 and 12.
                            selectItem(sectionAdapter.getSectionPosition(sectionTitle) + i);
                        }
                        sectionAdapter.notifyDataSetChanged();
                    }

                }
            });
            // A title tap in action mode does the same select-all toggle; outside action mode it
            // opens the viewer on the whole mediaItems list from index 0, except in the album
            // picker host.
            viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionMode != null) {
                        if (viewHolder.headerCheckView.isSelected()) {
                            viewHolder.headerCheckView.setChecked(false);
                            viewHolder.headerCheckView.setSelected(false);

                            for (int i = 0; i < sectionItems.size(); i++) {
                                selectedPositions.delete(i);
                                deselectItem(sectionAdapter.getSectionPosition(sectionTitle) + i);
                            }
                            sectionAdapter.notifyDataSetChanged();

                        } else {
                            viewHolder.headerCheckView.setChecked(true);
                            viewHolder.headerCheckView.setSelected(true);
                            for (int i = 0; i < sectionItems.size(); i++) {
                                selectedPositions.put(i, true);
                                selectItem(sectionAdapter.getSectionPosition(sectionTitle) + i);
                            }
                            sectionAdapter.notifyDataSetChanged();
                        }
                        return;
                    }

                    if (!(getContext() instanceof AlbumSelectImage)) {
                        FullScreenPhotos.openPhotoViewer(getActivity(), FullScreenPhotos.class, mediaItems, 0, false);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new PhotoViewHolder(view);
        }

        /**
         * Loads the thumbnail, sets check-box visibility, draws the selected state from
         * selectedPositions (false for unset indexes) and sets fresh click listeners on each bind,
         * capturing this position.
         */
        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final PhotoViewHolder itemHolder = (PhotoViewHolder) holder;
            clearSelectionIfInactive();
            if (getActivity() != null) {
                // Glide first shows a thumbnail at 5% of full size, crops to fill, skips the
                // memory cache but uses the disk cache, and shows a plain color placeholder until
                // the image loads.
                Glide.with(getActivity())
                        .asDrawable()
                        .thumbnail(0.05f)
                        .load(sectionItems.get(position).uri)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(new ColorDrawable(
                                getActivity().getResources().getColor(R.color.image_placeholder)
                        ))
                        .into(itemHolder.photoView);
            }

            // In the album picker host isActionModeActive is forced true, so check boxes show even
            // before action mode starts.
            if (getActivity().toString().contains("com.ixrovel.photosgallery.AlbumSelectImage")) {
                isActionModeActive = true;
            }

            if (isActionModeActive) {
                if (itemHolder.checkView.getVisibility() == View.GONE) {
                    itemHolder.checkView.setVisibility(View.VISIBLE);
                }
            } else {
                if (itemHolder.checkView.getVisibility() == View.VISIBLE) {
                    itemHolder.checkView.setVisibility(View.GONE);
                }
            }
            updateCheckState(selectedPositions.get(position), itemHolder.checkView, itemHolder.coverView);
            itemHolder.itemRoot.setOnClickListener(view -> onItemClick(position, itemHolder, view));
            itemHolder.itemRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // If action mode is already running, false lets the long press go unconsumed;
                    // otherwise the fragment-wide selection is wiped before action mode starts.
                    if (actionMode != null) {
                        return false;
                    }
                    clearSelection();
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotoListFragment2.this);
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(PhotoListFragment2.this);
                    isActionModeActive = true;

                    itemHolder.checkView.setSelected(true);
                    itemHolder.checkView.setChecked(true);
                    try {
                        // An IllegalArgumentException from the position lookup is logged and the
                        // section-level toggle below still runs.
                        int positionAbs = sectionAdapter.getSectionPosition(sectionTitle) + position;
                        toggleSelection(positionAbs);
                    }catch (IllegalArgumentException exe){
                        PhotoGalleryExtensionFunctionKt.logException(exe);
                    }
                    toggleSelectedPosition(position);
                    return true;
                }
            });
        }

        @Override
        public int getContentItemsTotal() {
            // The adapter sizes the section from this, so a swapped list must be followed by a
            // refresh, as setItems does.
            return sectionItems.size();
        }

        public List<MediaStoreData> getItems() {
            return sectionItems;
        }

        /**
         * Keeps the given list reference and refreshes; each caller clears selectedPositions first
         * so old indexes don't apply to the new list.
         */
        public void setItems(List<MediaStoreData> photoSectionItems) {
            this.sectionItems = photoSectionItems;
            if (sectionAdapter != null) {
                sectionAdapter.notifyDataSetChanged();
            }
        }

    }

}
