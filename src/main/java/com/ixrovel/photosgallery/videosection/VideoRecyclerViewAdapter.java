/*
 * Binds a list of video files to list rows or grid cells showing a thumbnail, name, duration,
 * modified date and size, and reports extra positions past the data when the base adapter has ad
 * content. Adapter positions are turned into list indices through getItemPosition before any
 * click, selection or menu action touches mValues. A click goes to the long-press listener while
 * action mode is on, and to the fragment listener otherwise. Delete, trash and lock work from a
 * media store id, a plain path or, when androidRType is set, a URI string in filePath. Several of
 * them remove the entry from the shared list and notify both the RecyclerView and
 * iDataNotifyListener. Selection, checkbox visibility and action mode are set by the owner and
 * only show on the next bind.
 */
package com.ixrovel.photosgallery.videosection;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.content.ContentUris;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.utils.StorageUtils;
import com.ixrovel.photosgallery.IDataNotifyListener;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultActivity;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils;
import com.ixrovel.photosgallery.galleryvault.MoveSingleVideoFileAsyntask;
import com.ixrovel.themelibrary.ui.CheckView;
import com.ixrovel.photosgallery.ui.DialogUtils;
import com.ixrovel.photosgallery.utils.Constant;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.LongPressListener;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.BaseRecylerViewAdapter;
import com.ixrovel.themelibrary.crosspromotion.AppPromotion;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Row adapter for video entries, built on a base adapter that supplies ad handling, position
 * mapping and view-holder creation.
 */
public class VideoRecyclerViewAdapter
        extends BaseRecylerViewAdapter {
    /**
     * Receives item taps and list-removal notices; it is also cast to Activity and
     * AppCompatActivity for Glide, dialogs and sharing, so it must be an activity.
     */
    private final VideoListFragment.OnListFragmentInteractionListener mListener;
    LongPressListener mLongPressListener;
    /**
     * Held by reference, not copied: lockVideo and deleteFile remove entries from it directly, so
     * the caller's list changes too.
     */
    private List<VideoFileInfo> mValues;
    private Context mContext;
    /**
     * Selection flags keyed by list index (not adapter position), supplied through
     * setSelectedSparseArray; binding skips selection styling while it is null.
     */
    private SparseBooleanArray selectedItems;
    private boolean shownDeleteDialog = true;
    private RequestOptions requestOptions;

    /**
     * Stays null unless mListener is an AppCompatActivity; the constructor reads resources through
     * it right away.
     */
    AppCompatActivity appCompatActivity = null;
    private boolean showSelectedCheckBox = false;
    private boolean actionModeEnable = false;
    /**
     * Row background for selected items, chosen by getSelectedItemBg from the current theme;
     * uncheckedCOlor is the transparent background for the rest.
     */
    int checkedcolor = 0;
    int uncheckedCOlor = 0;
    /**
     * Chooses which popup menu and which lock or unlock wording are used, and is passed on to the
     * background move task.
     */
    private boolean mUnlock = false;
    /**
     * When true, filePath values are handled as URI strings (parsed with Uri.parse and opened as
     * DocumentFile) rather than file system paths.
     */
    private boolean androidRType = false;

    public IDataNotifyListener iDataNotifyListener;
    private final DrawableCrossFadeFactory mDrawableCrossFadeFactory;

    /**
     * Order matters here: typecastIntoActivity must run before getSelectedItemBg and the color
     * lookup, because both read appCompatActivity.
     */
    public VideoRecyclerViewAdapter(Context context, List<VideoFileInfo> items,
                                    LongPressListener longPressListener, VideoListFragment.OnListFragmentInteractionListener listener,
                                    int noOfColumns, boolean unlockBool) {
        super(context);
        mContext = context;
        mValues = items;
        mListener = listener;
        mUnlock = unlockBool;
        // mAdItems and numberOfColumCount belong to the base adapter; the column count also
        // decides the thumbnail height in ViewHolder.
        mAdItems = new ArrayList<>();
        mLongPressListener = longPressListener;
        numberOfColumCount = noOfColumns;
        shownDeleteDialog = true;
        typecastIntoActivity();
        requestOptions = new RequestOptions();
        // Placeholder options kept for requests; onBindItemViewHolder sets its own placeholder on
        // each Glide request.
        requestOptions.placeholder(R.drawable.transparent_bg);
        getSelectedItemBg();
        uncheckedCOlor = appCompatActivity.getResources().getColor(R.color.transparent);
        // Cross-fade factory built once per adapter so it can be reused instead of being rebuilt
        // for every bind.
        mDrawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    }

    /**
     * Night mode always wins; outside night mode, gradient themes get a semi-transparent highlight
     * and other themes a light gray one.
     */
    private void getSelectedItemBg() {
        if (!ThemeUtils.checkNightMode(appCompatActivity)) {
            if (ThemeUtils.checkGradientMode(appCompatActivity)) {
                checkedcolor = appCompatActivity.getResources().getColor(R.color.semi_transparent_25);
            } else {
                checkedcolor = appCompatActivity.getResources().getColor(R.color.material_gray_200);
            }
        } else {
            checkedcolor = appCompatActivity.getResources().getColor(R.color.night_mode_bg_checkednav);
        }
    }

    /**
     * Empty or null data gives 0. Data with no ad state (addLoaded false and appInfoData null)
     * gives the plain size. Otherwise one slot per full 250 items plus one is added, e.g. 600
     * items gives 600 / 250 + 1 = 3 and a count of 603. If addLoaded is false but appInfoData is
     * set, the ad slots are still counted.
     */
    @Override
    public int getItemCount() {
        if (mValues == null || mValues.size() <= 0) {
            return 0;
        } else if (!addLoaded) {
            if (appInfoData == null) {
                return mValues.size();
            }
        }
        // One extra slot per 250 items for ads
        int adSlots = mValues.size() / 250 + 1;
        return mValues.size() + adSlots;
    }

    /**
     * Only holders of this adapter's ViewHolder type are bound here; any other holder type the
     * base adapter creates is left alone.
     */
    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ViewHolder) {
            // Converts the adapter position into an index into mValues, so every lookup below,
            // including the selection flag, uses that index.
            int i = getItemPosition(pos);
            ((ViewHolder) holder).mItem = mValues.get(i);
            ((ViewHolder) holder).titleText.setText(mValues.get(i).fileName);
            String duration = ((ViewHolder) holder).mItem.getFormattedDuration();
            // Hides the duration label when no formatted duration is available, so recycled rows
            // don't show another video's time.
            if (!TextUtils.isEmpty(duration)) {
                ((ViewHolder) holder).duration.setText(duration);
                ((ViewHolder) holder).duration.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).duration.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).creationtimeText.setText("Modified: " + ((ViewHolder) holder).mItem.getFormattedDate());
            ((ViewHolder) holder).sizeoffile.setText("Size " + ((ViewHolder) holder).mItem.getFormattedSize());
            // Glide loads the frame from filePath as a bitmap, first showing a 4% scale thumbnail,
            // then fading the full image in with animationObject; a failed load shows the video
            // placeholder.
            if (mValues != null && mValues.get(i) != null && mValues.get(i).filePath != null) {

                Glide.with((Activity) mListener)
                        .asBitmap().load(mValues.get(i).filePath)
                        .thumbnail(0.04f)
                        .error(R.drawable.video_placeholder)
                        .placeholder(R.drawable.transparent_bg)
                        .transition(GenericTransitionOptions.with(animationObject))
                        .into(((ViewHolder) holder).thumbnail);
            }
            // Visibility is only changed when it differs from the wanted state, and the rule must
            // be set on every bind because holders are recycled.
            if (showSelectedCheckBox) {
                if (((ViewHolder) holder).checkView.getVisibility() == View.GONE) {
                    ((ViewHolder) holder).checkView.setVisibility(View.VISIBLE);
                }
            } else {
                if (((ViewHolder) holder).checkView.getVisibility() == View.VISIBLE) {
                    ((ViewHolder) holder).checkView.setVisibility(View.GONE);
                }
            }
            // The overflow menu is hidden during action mode so taps there are treated as
            // selection.
            if (actionModeEnable) {
                ((ViewHolder) holder).menu.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).menu.setVisibility(View.VISIBLE);
            }
            // Sets both the check mark and the row background from the same flag; a missing key in
            // the sparse array reads as false, so that row is unselected.
            if (selectedItems != null) {
                setCheckItem(selectedItems.get(i), ((ViewHolder) holder).checkView);
                if (selectedItems.get(i)) {
                    ((ViewHolder) holder).mView.setBackgroundColor(checkedcolor);
                } else {
                    ((ViewHolder) holder).mView.setBackgroundColor(uncheckedCOlor);
                }
            }
        }

    }

    /**
     * Fade-in used as the Glide transition: the view starts fully transparent and its alpha goes
     * to 1 over 500 ms.
     */
    ViewPropertyTransition.Animator animationObject = new ViewPropertyTransition.Animator() {
        @Override
        public void animate(View view) {

            view.setAlpha(0);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            fadeAnim.setDuration(500);
            fadeAnim.start();

        }
    };



    /**
     * Holds one row's views and turns taps and long presses into listener calls, always passing
     * the list index from getItemPosition.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final View mView;
        ImageView thumbnail, menu;
        TextView titleText, creationtimeText, sizeoffile, duration;
        ProgressBar seekBarResumeduration;
        public VideoFileInfo mItem;
        public CheckView checkView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            menu = view.findViewById(R.id.menu);
            thumbnail = view.findViewById(R.id.thumbnailimageView1);
            // In multi-column layouts the thumbnail is given a 3:4 portrait height from its max
            // width, e.g. a max width of 300 gives 300 * 4 / 3 = 400.
            if (numberOfColumCount > 1) {
                thumbnail.getLayoutParams().height = thumbnail.getMaxWidth() * 4 / 3;
            }
            duration = view.findViewById(R.id.duration);
            titleText = view.findViewById(R.id.title);
            sizeoffile = view.findViewById(R.id.byfileSize);
            creationtimeText = view.findViewById(R.id.creationtime);
            seekBarResumeduration = view.findViewById(R.id.resumepositionView);
            checkView = view.findViewById(R.id.item_check_view);
            // Row and thumbnail share this holder's click handler, which tells them apart by view
            // id; the menu icon uses it too.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            menu.setOnClickListener(this);
            thumbnail.setOnClickListener(this);
            // A long press on the thumbnail reports the whole row view, not the thumbnail, to the
            // long-press listener.
            thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View thumbnailView) {
                    if (mLongPressListener != null) {
                        mLongPressListener.onLongPressListener(view, getItemPosition(getAdapterPosition()));
                    }
                    return true;
                }
            });
            // Passes the check view's current selected state and the list index, leaving the
            // toggle decision to the listener.
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mLongPressListener != null) {
                        mLongPressListener.onCheckViewClicked(checkView.isSelected(), getItemPosition(getAdapterPosition()));
                    }
                }
            });
        }

        /**
         * Resolves the list index first; a negative index (a position that maps to no data, or no
         * position at all) ends the click at once.
         */
        @Override
        public void onClick(View view) {
            int j = getItemPosition(getAdapterPosition());
            if (j < 0) {
                return;
            }
            // The menu only opens when the index is inside the current list, guarding against a
            // list that shrank since this row was bound.
            if (view.getId() == menu.getId() && mValues != null && j < mValues.size()) {
                showPopupMenu(view, j);
            }
            // In action mode a row tap toggles selection through the long-press listener;
            // otherwise all three listener overloads are called in turn with the item, the list
            // and the index, and the storage mode.
            if (view.getId() == mView.getId()) {
                if (mLongPressListener != null && actionModeEnable) {
                    mLongPressListener.onClickListener(getItemPosition(getAdapterPosition()));
                } else {
                    if (mListener != null) {
                        mListener.onListFragmentInteraction(mItem);
                        mListener.onListFragmentInteraction(mValues, j);
                        mListener.onListFragmentInteraction(mValues, j, androidRType);

                    }
                }
            }
            // Same routing as a row tap, with an added bounds check on the index before the list
            // is handed out.
            if (view.getId() == thumbnail.getId() && mListener != null) {
                if (mValues != null && j < mValues.size()) {
                    if (mLongPressListener != null && actionModeEnable) {
                        mLongPressListener.onClickListener(getItemPosition(getAdapterPosition()));
                    } else {
                        mListener.onListFragmentInteraction(mItem);
                        mListener.onListFragmentInteraction(mValues, j);
                        mListener.onListFragmentInteraction(mValues, j, androidRType);
                    }
                }
            }
        }


        /**
         * Returns true so the long press is consumed and no click follows it.
         */
        @Override
        public boolean onLongClick(View view) {
            Log.d("kahanhotum", "358 vrva");
            if (mLongPressListener != null) {
                mLongPressListener.onLongPressListener(view, getItemPosition(getAdapterPosition()));
            }
            return true;
        }


    }


    /**
     * Sets the check view from the selection flag for the row being bound.
     */
    private void setCheckItem(boolean status, CheckView checkView) {
        if (status) {
            checkView.setChecked(true);
        } else {
            checkView.setChecked(false);
        }
    }

    /**
     * Casts the listener to AppCompatActivity when it is one; other listener types leave
     * appCompatActivity null.
     */
    private void typecastIntoActivity() {
        if (mListener != null) {
            if (mListener instanceof AppCompatActivity) {
                appCompatActivity = (AppCompatActivity) mListener;
            }
        }
    }


    /**
     * Shows a confirm dialog. The positive button deletes, choosing the path by mode: on Android R
     * with androidRType off, the item's path is handed to the R-specific delete helper; otherwise
     * deleteFile removes the file and the row. The negative button does nothing.
     */
    private void showDeleteDialog(Activity activity,
                                  VideoFileInfo filePath, int position) {

        new MaterialDialog.Builder(activity)
                .title(R.string.delete_dialog_title)
                .theme(Theme.LIGHT)
                .content(R.string.delete_dialog_content)
                .positiveText(R.string.delete_permanently)
                .negativeText("Move to Trash")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (AndroidRKt.isR() && !androidRType) {
                            if (AndroidRKt.isR()) {
                                Log.d("rrrrrr", "416  vrva");
                                AndroidRKt.deleteSingleItemFromPathRVideo(mValues.get(position).filePath, mContext);
                            } else {
                                Log.d("rrrrrr", "419  vrva");
                                deleteFile(mValues.get(position), position);
                            }

                        } else {
                            deleteFile(filePath, position);
                        }

                    }

                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            }
        }).show();
    }

    /**
     * Picks lock or unlock wording from mUnlock and builds a title such as "Lock Videos?" from the
     * string resources; confirming calls lockVideo only if the item is present and the activity is
     * still alive.
     */
    private void showLockDialog(Activity activity, final VideoFileInfo videoFileInfo, final int position) {
        String actionTitle = activity.getResources().getString(R.string.lock);
        String content = activity.getResources().getString(R.string.video_lock_title);
        if (mUnlock) {
            actionTitle = activity.getResources().getString(R.string.unlock);
            content = activity.getResources().getString(R.string.video_unlock_msg);
        }
        new MaterialDialog.Builder(activity).
                title(actionTitle + " " + activity.getResources().getString(R.string.videos) + "?").
                theme(Theme.LIGHT).
                content(content).
                positiveText(actionTitle).
                negativeText(R.string.cancel).
                onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (videoFileInfo != null && ThemeUtils.getActivityIsAlive(appCompatActivity)) {
                            lockVideo(videoFileInfo, position);
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            }
        }).show();
    }

    /**
     * Builds the per-row popup and dispatches on the chosen item id; any exception while building
     * or showing it is logged instead of crashing the list.
     */
    private void showPopupMenu(View view, final int position) {
        try {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            MenuInflater inflater = popup.getMenuInflater();
            // With mUnlock set, the video options menu is used as is; otherwise the other menu is
            // inflated and trimming is hidden below Lollipop or in URI mode, and locking is hidden
            // on Android R and above.
            if (mUnlock) {
                inflater.inflate(R.menu.list_menu_video_options, popup.getMenu());
            } else {
                inflater.inflate(R.menu.list_menu_vault_options_unlock, popup.getMenu());
                if (popup.getMenu() != null) {
                    if (!ThemeUtils.isGreaterThanEqualsLollipop() || androidRType) {
                        popup.getMenu().findItem(R.id.action_trim_video).setVisible(false);
                    }
                    popup.getMenu().findItem(R.id.action_lock).setVisible(!AndroidRKt.isR());
                }

            }
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    // Delete is forwarded as a move to trash; the owner of iDataNotifyListener
                    // does the move, and nothing happens if no listener is set.
                    if (item.getItemId() == R.id.action_delete) {

                        if (position > -1 && mValues != null && position < mValues.size()) {
                            Log.d("rrrrrr", "411  vrva");
                            if (iDataNotifyListener != null) {
                                iDataNotifyListener.moveToTrash(mValues.get(position), position);
                            }
                        }
                    } else if (item.getItemId() == R.id.action_detail) {
                        DialogUtils.showPropertiesDialog((AppCompatActivity) mListener, mValues.get(position));
                    } else if (item.getItemId() == R.id.action_share) {
                        if (mValues != null && position < mValues.size()) {
                            if (mValues.get(position) != null) {
                                // When sharing from inside the vault activity, its showLockScreen
                                // flag is set before the share sheet opens.
                                if (ThemeUtils.getActivityIsAlive((Activity) mContext) && (Activity) mContext instanceof GalleryVaultActivity) {
                                    ((GalleryVaultActivity) mContext).showLockScreen = true;
                                }
                                // URI-mode items go through the URI-aware share helper; others are
                                // shared by file path.
                                if (androidRType) {
                                    ThemeUtils.shareVideoAndroidRType((AppCompatActivity) mListener, mValues.get(position).filePath);
                                } else {
                                    ThemeUtils.shareVideo((AppCompatActivity) mListener, mValues.get(position).filePath);
                                }
                            }
                        }

                    } else if (item.getItemId() == R.id.action_lock) {
                        Log.d("kjhgbn", "453");
                        // With an existing vault account, the single item and its index are placed
                        // in the static VideoDataHolder before the vault activity starts, so that
                        // activity can read them back. Without an account, the lock dialog is
                        // shown instead.
                        if (GalleryVaultUtils.userAlreadyHasAccount(appCompatActivity)) {
                            Intent intent = new Intent(appCompatActivity, GalleryVaultActivity.class);
                            Bundle bundle = new Bundle();
                            LinkedList<VideoFileInfo> selectedFiles = new LinkedList<>();
                            selectedFiles.add(mValues.get(position));
                            ArrayList<Integer> selectedPosition = new ArrayList<Integer>();
                            selectedPosition.add(position);
                            VideoDataHolder.setVideos(selectedFiles);
                            VideoDataHolder.setPositions(selectedPosition);
                            bundle.putString(Constant.File_Type, Constant.Videos);
                            intent.putExtras(bundle);
                            appCompatActivity.startActivity(intent);

                        } else {
                            Log.d("kjhgbn", "hji");
                            showLockDialog(appCompatActivity, mValues.get(position), position);
                        }

                    } else if (item.getItemId() == R.id.action_open_with) {
                        // A value with a scheme is used as a URI as is; a plain path has no scheme
                        // and is wrapped as a file URI.
                        Uri uri = Uri.parse(mValues.get(position).filePath);
                        if (uri.getScheme() == null) {
                            uri = Uri.fromFile(new File(mValues.get(position).filePath));
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setDataAndType(uri, "video/*");

                        Activity activity = (Activity) view.getContext();
                        try {
                            // Started with request code 21; a failure, such as no app that can
                            // play the URI, is only logged.
                            activity.startActivityForResult(intent, 21);
                        } catch (Exception e) {
                            PhotoGalleryExtensionFunctionKt.logException(e);
                        }

                    } else if (item.getItemId() == R.id.action_edit_video) {
                        // No action for editing
                    } else if (item.getItemId() == R.id.action_trim_video) {
                        // Opens the trimmer for this file, passing a package name from
                        // AppPromotion, and then records an analytics event.
                        ThemeUtils.openTrimmer(view.getContext(), mValues.get(position).filePath, AppPromotion.VIDEO_TO_MP3_CONVERTER.getPackageName());

                        FirebaseAnalyticsUtils.sendEvent(view.getContext(), "VIDEO_LIST_FRAGMENT", "TRIM_VIDEO");
                    }
                    // Returns false for every item, including the ones handled above.
                    return false;
                }
            });

            popup.show();
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log("CUSTOM ERROR = " + e.getMessage());
        }
    }


    /**
     * Starts the vault move on the thread-pool executor and removes the row at once without
     * waiting for the task to finish. notifyItemRangeChanged rebinds the rows that shifted up, so
     * their stored positions stay correct.
     */
    private void lockVideo(VideoFileInfo videoFileInfo, int position) {
        new MoveSingleVideoFileAsyntask(appCompatActivity, videoFileInfo, mUnlock, AndroidRKt.isR()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (mValues != null) {
            mValues.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mValues.size());
        }
        // Both listeners are told about the removal after the list has changed, so they see the
        // new size.
        if (mListener != null) {
            mListener.onRemoveItemFromVideoList();
        }
        if (iDataNotifyListener != null) {
            iDataNotifyListener.onRemoveData(videoFileInfo, position);
        }
    }


    /**
     * From Oreo on, the file is shared through the FileProvider authority as a content URI; older
     * versions use a file URI. Any failure, such as a path outside the provider's roots, shows an
     * error toast.
     */
    public void shareVideo(Activity activity, VideoFileInfo mValues) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("video/*");
        try {
            if (ThemeUtils.isGreaterThanEqualsOreo()) {
                intent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity,
                                "com.ixrovel.photosgallery.provider",
                                new File(mValues.filePath)));
                activity.startActivity(Intent.createChooser(intent, "Share video"));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(mValues.filePath)));
                activity.startActivity(Intent.createChooser(intent, "Share video"));
            }
        } catch (Exception e) {
            Toast.makeText(activity, "Error in sharing!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks the media scanner to rescan the deleted path so the media store drops its entry;
     * failures are logged.
     */
    private void sendBrodcastToRemove(File file) {
        try {
            if (appCompatActivity != null) {
                appCompatActivity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        } catch (Exception e) {
            Log.e("ERROR ON DELETING", e.toString());
        }
    }


    /**
     * Items with a media store id are deleted through the content resolver, or as a DocumentFile
     * in URI mode. Items without an id fall back to their path. The row is then removed whatever
     * the delete returned, but only while the activity is alive.
     */
    public void deleteFile(VideoFileInfo videoFileInfo, final int position) {
        if (videoFileInfo != null) {
            long id = videoFileInfo.fileId;
            if (ThemeUtils.getActivityIsAlive(appCompatActivity)) {

                if (id > 0) {
                    if (androidRType) {
                        DocumentFile f = DocumentFile.fromSingleUri(appCompatActivity, Uri.parse(videoFileInfo.filePath));
                        f.delete();
                    } else {
                        Utils.deleteSingleVideoUsingContentResolver(appCompatActivity, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
                    }

                } else {
                    if (videoFileInfo.filePath != null) {
                        if (androidRType) {
                            DocumentFile f = DocumentFile.fromSingleUri(appCompatActivity, Uri.parse(videoFileInfo.filePath));
                            f.delete();
                        } else {
                            deleteFile((videoFileInfo.filePath));
                        }
                    }
                }

                mValues.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, mValues.size());
                if (iDataNotifyListener != null) {
                    iDataNotifyListener.onRemoveData(videoFileInfo, position);
                }
            }
        }
    }

    /**
     * An id above zero is deleted through the media store URI; otherwise the path overload deletes
     * the file and triggers a rescan. Exceptions are logged, not thrown.
     */
    public void deletefilePermanantly(VideoFileInfo file) {
        try {
            if (ThemeUtils.getActivityIsAlive(appCompatActivity)) {
                if (file.fileId > 0) {
                    Utils.deleteSingleVideoUsingContentResolver(appCompatActivity.getApplicationContext(), ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.fileId));
                } else {
                    deletefilePermanantly(file.filePath);
                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletefilePermanantly failed", e));

        }
    }

    /**
     * A null path does nothing; otherwise the file is deleted and the scanner broadcast is sent
     * even if the delete returned false.
     */
    public void deletefilePermanantly(String filePath) {
        try {
            if (filePath != null) {
                File file = new File(filePath);
                file.delete();
                sendBrodcastToRemove(file);
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletefilePermanantly failed", e));
        }
    }

    /**
     * Returns the File.delete result, or false for a null path or an exception, and does not
     * notify the media scanner.
     */
    public boolean deleteFile(String path) {
        if (path != null) {
            try {
                File file = new File(path);
                return file.delete();
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("Issue in FIle Deletion", e));
            }
        }
        return false;
    }

    /**
     * Only stores the flag; the checkboxes change on the next bind, so the caller has to refresh
     * the adapter.
     */
    public void showSelectedCheckBox(boolean isShow) {
        showSelectedCheckBox = isShow;
    }

    @Override
    public long getItemId(int pos) {
        return super.getItemId(pos);
    }

    /**
     * Stores the flag without notifying, so menu visibility and click routing change only after a
     * refresh.
     */
    public void setActionMode(boolean enabled) {
        actionModeEnable = enabled;

    }

    /**
     * The adapter keeps the caller's array, so changes the caller makes to it show up on the next
     * bind.
     */
    public void setSelectedSparseArray(SparseBooleanArray array) {
        this.selectedItems = array;
    }

    public void setAndroidRType(boolean isAndroidR){
        androidRType = isAndroidR;
    }

    /**
     * Affects only holders created after this call, since the thumbnail height is set in the
     * ViewHolder constructor.
     */
    public void updateCoutOfColom(int numberOfColum) {
        numberOfColumCount = numberOfColum;
    }

    /**
     * Swaps the data without notifying; the caller must trigger a refresh before the RecyclerView
     * reads the new list.
     */
    public void updateList(LinkedList<VideoFileInfo> selectedFilesInfo) {
        mValues = selectedFilesInfo;
    }

    /**
     * Swaps the data and rebinds everything at once.
     */
    public void updateAndNoitfy(LinkedList<VideoFileInfo> selectedFilesInfo) {
        mValues = selectedFilesInfo;
        notifyDataSetChanged();
    }

    /**
     * The target is the trash folder plus the file name, e.g. a.mp4 becomes <trash>/a.mp4. Items
     * with an id are moved by path. Others in URI mode on Android R are first resolved to a path,
     * and if the move reports false the content is copied from the URI into the trash and the
     * source DocumentFile is deleted. The list is not touched here.
     */
    public void moveFileToTrash(VideoFileInfo info, Boolean androidRType) {
        try {
            if (ThemeUtils.getActivityIsAlive(appCompatActivity)) {
                if (info.fileId > 0) {
                    com.ixrovel.photosgallery.galleryvault.StorageUtils.move(info.filePath, StorageUtils.getTrashPath(mContext) + "/" + info.fileName);
                } else {

                    boolean isItJustMoved = false;
                    // The androidRType parameter shadows the field, so this check uses the value
                    // passed in, not the adapter's own mode.
                    if (androidRType && AndroidRKt.isR()) {
                        String path = RootHelper.getPathFromUri(mContext, Uri.parse(info.filePath));
                        isItJustMoved = com.ixrovel.photosgallery.galleryvault.StorageUtils.move(path, StorageUtils.getTrashPath(mContext) + "/" + info.fileName);
                    } else {
                        isItJustMoved = com.ixrovel.photosgallery.galleryvault.StorageUtils.move(info.filePath, StorageUtils.getTrashPath(mContext) + "/" + info.fileName);
                    }
                    if (!isItJustMoved) {
                        StorageUtils.moveHiddenVideoHider(mContext, Uri.parse(info.filePath), StorageUtils.getTrashPath(mContext) + "/" + info.fileName);
                        DocumentFile f = DocumentFile.fromSingleUri(mContext, Uri.parse(info.filePath));
                        f.delete();
                    }

                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletefilePermanantly failed", e));
        }
    }

    /**
     * The ad list is not changed here; this only triggers a full rebind so getItemCount and the
     * bound rows pick up the base adapter's ad state.
     */
    @Override
    protected void insertAdInDataList() {

        notifyDataSetChanged();
    }


    /**
     * View type 1 inflates the grid cell and any other type the list row. If inflating with the
     * parent's context throws, it is retried with the activity; if there is no activity, the code
     * falls through to the list-row inflate at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItenViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            try {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_video_grid_item, parent, false);
                return new ViewHolder(view);
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.log("Video GRID Failed");
                PhotoGalleryExtensionFunctionKt.logException(e);
                if (appCompatActivity != null) {
                    View view = LayoutInflater.from(appCompatActivity).inflate(R.layout.fragment_video_grid_item, parent, false);
                    return new ViewHolder(view);
                } else {
                    PhotoGalleryExtensionFunctionKt.log("Video GRID Adapter Now Working fine");
                }
            }
        } else {
            try {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_videoitem, parent, false);
                return new ViewHolder(view);
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.log("Video Adapter Failed");
                PhotoGalleryExtensionFunctionKt.logException(e);
                if (appCompatActivity != null) {
                    View view = LayoutInflater.from(appCompatActivity).inflate(R.layout.fragment_videoitem, parent, false);
                    return new ViewHolder(view);
                }
            }
        }
        View view = LayoutInflater.from(appCompatActivity).inflate(R.layout.fragment_videoitem, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Passes straight through to the base adapter.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return super.onCreateViewHolder(parent, viewType);
    }


}
