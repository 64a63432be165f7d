/*
 * Binds a list of VideoFileInfo entries to RecyclerView rows built as VideoViewHolder from a grid
 * or list layout, and routes taps, long presses and popup-menu choices to the host, a
 * LongPressListener and an IDataNotifyListener. Each adapter position goes through the base
 * class's getItemPosition before it indexes the video list, because getItemCount reserves extra
 * slots when ad data is present. Selection state is shared by reference through the
 * SparseBooleanArray set from outside, along with the showCheckBox and selectionMode flags. These
 * are read only at bind time, so callers change them and then request a rebind. The menu actions
 * lock or unlock, share, trash, open externally or trim a video, and the delete helpers move files
 * into a trash folder or remove them and notify the media scanner.
 */
package app.videolist;

import dialogs.FileUtils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.ixrovel.api.R;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.photosgallery.IDataNotifyListener;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.LongPressListener;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.BaseRecylerViewAdapter;
import com.ixrovel.themelibrary.crosspromotion.AppPromotion;
import com.ixrovel.themelibrary.ui.CheckView;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.mediafiles.VideoMoveTask;

import rocks.photosgallery.galleryvault.GalleryVaultActivity;

import app.folders.MediaPathResolver;

import display.FileInfoDialogs;

import app.media3.MediaUtils;
import app.media3.PrefKeys;

import app.mediafiles.TempValueChecker;

public class VideoListAdapter extends BaseRecylerViewAdapter {
    /**
     * Backing data, indexed by data position and never by raw adapter position; it is replaced
     * wholesale by setVideoList and shrunk in place by hideVideo.
     */
    private List<VideoFileInfo> videoList;
    private boolean active = true;
    /**
     * Non-null only when the host passed to the constructor is an AppCompatActivity; the theme
     * colours, lock flow, delete helpers and media-scanner broadcast all read it.
     */
    AppCompatActivity activity = null;
    LongPressListener longPressListener;
    private boolean showCheckBox = false;
    private boolean selectionMode = false;
    /**
     * Row background for selected items, chosen by updateCheckedColor from the night and gradient
     * theme modes.
     */
    int checkedColor = 0;
    int transparentColor = 0;
    /**
     * Host that opens and plays a video on a normal tap and is told when the list shrinks.
     */
    private final VideoListFragment.VideoListHost callback;
    /**
     * Picks the menu and the lock-or-unlock wording, and is forwarded to VideoMoveTask to set the
     * move direction.
     */
    private boolean isLockedList =  false;
    /**
     * When set, trimming is hidden, sharing uses the R-specific path, and the flag is passed on to
     * playVideos.
     */
    private boolean androidRMode=false;
    private Context context;
    public IDataNotifyListener dataNotifyListener;
    private RequestOptions requestOptions;
    /**
     * Shared with the caller and keyed by data position; null means bind leaves the check state
     * and background as the recycled view had them.
     */
    private SparseBooleanArray selectedItems;
    String shareText;
    private final DrawableCrossFadeFactory imageOptions;
    /**
     * Glide transition for thumbnails: the view is made fully transparent first, so the 500 ms
     * alpha animation always starts from 0 rather than from whatever alpha a recycled view kept.
     */
    ViewPropertyTransition.Animator fadeInListener = new ViewPropertyTransition.Animator() {
        @Override
        public void animate(View v) {
            v.setAlpha(0f);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
            fadeAnim.setDuration(500);
            fadeAnim.start();
        }
    };

    /**
     * Only hides the menu button on the next bind and makes row and thumbnail taps go to the
     * long-press listener instead of playback; it does not refresh rows by itself.
     */
    public void setSelectionMode(boolean inSelectionMode){
        selectionMode = inSelectionMode;
    }

    public void setAndroidRMode(boolean androidRMode) {
        this.androidRMode = androidRMode;
    }

    /**
     * Stores the caller's array itself, so later changes the caller makes are seen on the next
     * bind without calling this again.
     */
    public void setSelectedItems(SparseBooleanArray mArrayForCheckbox) {
        selectedItems = mArrayForCheckbox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    /**
     * The host must be set before resolveActivity runs, and activity must be resolved before
     * updateCheckedColor and the transparent colour lookup, which both dereference it.
     */
    public VideoListAdapter(Context context, List<VideoFileInfo> videoList, LongPressListener longPressListener,
                            VideoListFragment.VideoListHost host, int numberOfColumn, boolean isLockedList, String shareText)
    {
        super(context);
        this.context = context;
        this.videoList = videoList;
        this.shareText = shareText;
        this.callback = host;
        this.isLockedList = isLockedList;
        // Ad entries held by the base adapter start empty; ad slots are only counted once the base
        // class reports loaded ad data.
        this.mAdItems = new ArrayList<>();
        this.longPressListener = longPressListener;
        // The column count is read by each VideoViewHolder constructor to decide whether to
        // reshape the thumbnail.
        this.numberOfColumCount = numberOfColumn;
        active = true;
        resolveActivity();
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.transparent_bg);
        updateCheckedColor();
        transparentColor = activity.getResources().getColor(R.color.transparent);
        imageOptions = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
    }

    /**
     * With ads, one extra slot is reserved per full 250 videos plus one: 600 videos give 600/250 +
     * 1 = 3, so 603 rows; 100 videos give 101 rows. An empty or null list gives 0 even when ads
     * are loaded.
     */
    @Override
    public int getItemCount() {
        if (videoList == null || videoList.size() <= 0)
            return 0;
        else if (addLoaded || appInfoData != null) {
            int adItemsCount = videoList.size() /250+1;
            return videoList.size() + adItemsCount;
        } else {
            return videoList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Ad rows are accounted for in getItemCount and mapped by getItemPosition, so inserting an ad
     * only needs a full rebind, not a change to videoList.
     */
    @Override
    protected void insertAdInDataList() {
        notifyDataSetChanged();
    }

    private void setCheckState(boolean isChecked, CheckView checkView) {
        if (isChecked) {
            checkView.setChecked(true);
        } else {
            checkView.setChecked(false);
        }

    }

    /**
     * The incoming position is converted by the base class first; both videoList and selectedItems
     * are then indexed with the converted data position.
     */
    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int defaultPos) {
        int position=getItemPosition(defaultPos);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.videoInfo = videoList.get(position);

            videoViewHolder.title.setText(videoViewHolder.videoInfo.fileName);
            String videoDuration = videoViewHolder.videoInfo.getFormattedDuration();

            if (!TextUtils.isEmpty(videoDuration)) {
                videoViewHolder.duration.setText(videoDuration);
                videoViewHolder.duration.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.duration.setVisibility(View.GONE);
            }

            // The labels are fixed English text joined to the formatted values.
            videoViewHolder.creationTime.setText("Modified: " + videoViewHolder.videoInfo.getFormattedDate());
            videoViewHolder.fileSize.setText("Size " + videoViewHolder.videoInfo.getFormattedSize());

            if (videoList != null && videoList.get(position) != null && videoList.get(position).filePath != null) {

                // Glide is scoped to the host cast to Activity; thumbnail(0.04f) first shows a
                // copy at 4% of the full size while the full frame loads, and the error drawable
                // covers files that cannot be decoded.
                Glide.with((Activity)callback).asBitmap().load(videoList.get(position).filePath).thumbnail(0.04f)
                        .error(R.drawable.video_placeholder)
                        .placeholder(R.drawable.transparent_bg)
                        .transition(GenericTransitionOptions.with(fadeInListener))
                        .into(videoViewHolder.thumbnail);
            }
            // Visibility changes only when it differs from the wanted state. A recycled holder
            // still gets corrected because both directions are checked.
            if (showCheckBox) {

                if (videoViewHolder.checkView.getVisibility() == View.GONE)
                    videoViewHolder.checkView.setVisibility(View.VISIBLE);
            } else {

                if (videoViewHolder.checkView.getVisibility() == View.VISIBLE)
                    videoViewHolder.checkView.setVisibility(View.GONE);
            }
            if (selectionMode){
                videoViewHolder.menuButton.setVisibility(View.GONE);
            }
            else {
                videoViewHolder.menuButton.setVisibility(View.VISIBLE);
            }
            // Both the check view and the background are set on every bind, since a recycled
            // holder may still show the state of another item.
            if (selectedItems != null) {
                setCheckState(selectedItems.get(position), videoViewHolder.checkView);

                if (selectedItems.get(position)) {

                    videoViewHolder.itemRoot.setBackgroundColor(checkedColor);
                } else {

                    videoViewHolder.itemRoot.setBackgroundColor(transparentColor);

                }
            }
        }
    }

    /**
     * The host type is tested because the callback interface is not necessarily an Activity; when
     * it is not, activity stays null.
     */
    private void resolveActivity() {
        if (callback != null && callback instanceof AppCompatActivity) {
            activity = (AppCompatActivity) callback;
        }
    }


    /**
     * Dark mode always uses the night checked colour; light mode uses a semi-transparent tint in
     * gradient mode and light grey otherwise.
     */
    private void updateCheckedColor()
    {

        if (!ThemeUtils.checkNightMode(activity))
        {
            //Light Mode
            if (ThemeUtils.checkGradientMode(activity))
            {
                checkedColor=activity.getResources().getColor(R.color.semi_transparent_25);
            }
            else {
                checkedColor = activity.getResources().getColor(R.color.material_gray_200);
            }
        }
        else{
            //Dark Mode
            checkedColor = activity.getResources().getColor(R.color.night_mode_bg_checkednav);
        }
    }

    /**
     * One holder class serves both the grid and the list layouts; the click handlers compare view
     * ids to tell the row, thumbnail and menu button apart.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView thumbnail;
        TextView duration;
        TextView title;
        TextView fileSize;
        TextView creationTime;
        ImageView menuButton;
        ProgressBar resumeProgress;
        public final View itemRoot;
        /**
         * Set on each bind and passed to the host's openVideo when the row or thumbnail is tapped.
         */
        public VideoFileInfo videoInfo;
        public CheckView checkView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.itemRoot = itemView;
            menuButton = itemView.findViewById(com.ixrovel.photosgallery.R.id.menu);

            thumbnail =  itemView.findViewById(com.ixrovel.photosgallery.R.id.thumbnailimageView1);
            // In multi-column grids the thumbnail is made taller than wide at 4:3, e.g. a maximum
            // width of 300 gives a height of 400.
            if (numberOfColumCount>1) {
                thumbnail.getLayoutParams().height = thumbnail.getMaxWidth()*4/3;
            }
            duration =  itemView.findViewById(com.ixrovel.photosgallery.R.id.duration);

            title =  itemView.findViewById(R.id.title);

            fileSize =  itemView.findViewById(com.ixrovel.photosgallery.R.id.byfileSize);
            creationTime =  itemView.findViewById(com.ixrovel.photosgallery.R.id.creationtime);
            resumeProgress =  itemView.findViewById(com.ixrovel.photosgallery.R.id.resumepositionView);

            checkView = itemView.findViewById(com.ixrovel.photosgallery.R.id.item_check_view);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            menuButton.setOnClickListener(this);
            thumbnail.setOnClickListener(this);
            // A long press on the thumbnail reports the root item view rather than the thumbnail,
            // with the data position, and consumes the event so no click follows.
            thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    VideoViewHolder holder = VideoViewHolder.this;
                    VideoListAdapter adapter = holder.getOuterAdapter();
                    if (adapter.longPressListener != null) {
                        adapter.longPressListener.onLongPressListener(itemView,
                                adapter.getItemPosition(holder.getAdapterPosition()));
                    }
                    return true;
                }
            });

            // The check view reports its selected flag and the data position; toggling the
            // selection is left to the listener.
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoViewHolder holder = VideoViewHolder.this;
                    if (holder.getOuterAdapter().longPressListener != null) {
                        holder.getOuterAdapter().longPressListener.onCheckViewClicked(checkView.isSelected(),
                                holder.getOuterAdapter().getItemPosition(holder.getAdapterPosition()));
                    }
                }
            });

        }

        final VideoListAdapter getOuterAdapter() {
            return VideoListAdapter.this;
        }

        @Override
        public void onClick(View view) {
            // A holder that is no longer bound gives a negative position, so taps during removal
            // animations are dropped here.
            final int position = getOuterAdapter().getItemPosition(getAdapterPosition());
            if (position < 0) {
                return;
            }

            // Each tap goes to exactly one id check. The bounds check guards against a position
            // that is past the end of a list that has just shrunk.
            if (view.getId() == menuButton.getId()) {
                if (videoList != null && position < videoList.size()) {
                    showPopupMenu(view, position);
                }

            }
            if (view.getId() == itemRoot.getId()) {
                // In selection mode a tap toggles selection through the listener instead of
                // starting playback.
                if (getOuterAdapter().longPressListener != null && selectionMode){
                    getOuterAdapter().longPressListener.onClickListener(getOuterAdapter().getItemPosition(getAdapterPosition()));
                }
                else {
                    if (callback != null) {

                        // The host is called in this order: open the tapped item, then publish the
                        // list with the start index, then start playback from that index.
                        callback.openVideo(videoInfo);
                        callback.showVideoList(videoList, position);
                        callback.playVideos(videoList, position,androidRMode);
                    }
                }

            }
            if (view.getId() == thumbnail.getId()) {

                // Unlike the root view, the thumbnail path also checks the list and bounds before
                // any call, so a stale position cannot reach the host.
                if (callback != null && videoList != null && position < videoList.size()) {
                    if (getOuterAdapter().longPressListener != null && selectionMode){
                        getOuterAdapter().longPressListener.onClickListener(getOuterAdapter().getItemPosition(getAdapterPosition()));
                    }
                    else {
                        callback.openVideo(videoInfo);
                        callback.showVideoList(videoList, position);
                        callback.playVideos(videoList, position, androidRMode);
                    }
                }

            }

        }

        /**
         * Returning true consumes the long press, so the ordinary click does not also fire.
         */
        @Override
        public boolean onLongClick(View view) {
            Log.d("kahanhotum", "358 vrva");
            if (getOuterAdapter().longPressListener != null) {
                getOuterAdapter().longPressListener.onLongPressListener(view,
                        getOuterAdapter().getItemPosition(getAdapterPosition()));
            }
            return true;
        }

    }


    /**
     * View type 1 builds the grid layout and any other value the list layout. Inflation is tried
     * first with the parent's context and then, after an exception, with the activity.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItenViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            Log.d("ksjdjbcsdcsdv","f-1");
            try {
                final View layoutView = LayoutInflater.from(parent.getContext()).inflate(com.ixrovel.photosgallery.R.layout.fragment_video_grid_item, parent, false);
                return new VideoViewHolder(layoutView);
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.log("Video GRID Failed");
                PhotoGalleryExtensionFunctionKt.logException(e);
                if (activity != null) {
                    final View layoutView = LayoutInflater.from(activity).inflate(com.ixrovel.photosgallery.R.layout.fragment_video_grid_item, parent, false);
                    return new VideoViewHolder(layoutView);
                }
                PhotoGalleryExtensionFunctionKt.log("Video GRID Adapter Now Working fine");
            }
        } else {
            Log.d("ksjdjbcsdcsdv","f-2");
            try {
                final View layoutView = LayoutInflater.from(parent.getContext()).inflate(com.ixrovel.photosgallery.R.layout.fragment_videoitem, parent, false);
                return new VideoViewHolder(layoutView);
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.log("Video Adapter Failed");
                PhotoGalleryExtensionFunctionKt.logException(e);
                if (activity != null) {
                    final View layoutView = LayoutInflater.from(activity).inflate(com.ixrovel.photosgallery.R.layout.fragment_videoitem, parent, false);
                    return new VideoViewHolder(layoutView);
                }
            }
        }
       // Reached only when an inflation attempt above threw and no activity was available for the
       // retry.
       final View layoutView = LayoutInflater.from(activity).inflate(com.ixrovel.photosgallery.R.layout.fragment_videoitem, parent, false);

        return new VideoViewHolder(layoutView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Wording and confirm button text depend on isLockedList. Confirming runs hideVideo only if
     * the item exists and the adapter's activity is still alive.
     */
    private void showLockDialog(Activity activity, VideoFileInfo videoFileInfo, int position) {

        String title = activity.getResources().getString(R.string.lock);
        String content = activity.getResources().getString(R.string.video_lock_title);

        if (isLockedList) {
            //Unlock Dialog
            title = activity.getResources().getString(R.string.unlock);
            content = activity.getResources().getString(R.string.video_unlock_msg);
        }

        new MaterialDialog.Builder(activity)
                .title(title + " " + activity.getResources().getString(R.string.videos) + "?")
                .theme(Theme.LIGHT)
                .content(content)
                .positiveText(title)
                .negativeText(R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if(videoFileInfo!=null && ThemeUtils.getActivityIsAlive(VideoListAdapter.this.activity)) {
                            hideVideo(videoFileInfo, position);
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();

    }

    /**
     * The try covers only building and showing the menu. The click listener runs later, when an
     * item is chosen, outside this try.
     */
    private void showPopupMenu(View view, final int position) {
        try {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            MenuInflater inflater = popup.getMenuInflater();

            // Locked lists get the video options menu; other lists get the unlock-vault menu,
            // adjusted below.
            if (isLockedList) {
                inflater.inflate(com.ixrovel.photosgallery.R.menu.list_menu_video_options, popup.getMenu());
            } else {
                inflater.inflate(com.ixrovel.photosgallery.R.menu.list_menu_vault_options_unlock, popup.getMenu());

                if (popup.getMenu() != null) {
                    // Trimming is hidden below Lollipop or in androidRMode, and the lock item is
                    // hidden whenever AndroidRKt.isR() is true.
                    if (!ThemeUtils.isGreaterThanEqualsLollipop() || androidRMode){

                        popup.getMenu().findItem(com.ixrovel.photosgallery.R.id.action_trim_video).setVisible(false);
                    }
                    popup.getMenu().findItem(R.id.action_lock).setVisible(!AndroidRKt.isR());
                }
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {

                    if (item.getItemId() == R.id.action_delete) {
                        // Moving to trash is delegated to the data listener together with the
                        // position, which it can use to update its own copy.
                        if (position > -1 && videoList != null && position < videoList.size()) {
                            if (dataNotifyListener != null) {
                                dataNotifyListener.moveToTrash(videoList.get(position), position);
                            }
                        }

                    } else if (item.getItemId() == com.ixrovel.photosgallery.R.id.action_detail) {
                        FileInfoDialogs.showVideoInfo((AppCompatActivity) callback, videoList.get(position));
                    } else if (item.getItemId() == R.id.action_share) {
                        if (videoList != null && position < videoList.size()) {
                            if (videoList.get(position) != null) {

                                    // Marks the vault activity as navigating away before the share
                                    // sheet opens, so leaving for the share target is flagged
                                    // beforehand.
                                    if(ThemeUtils.getActivityIsAlive((Activity) context)) {

                                        if (context instanceof  Activity && context instanceof GalleryVaultActivity) {
                                            ((GalleryVaultActivity) context).navigatingAway = true;
                                        }
                                    }
                                if (androidRMode){
                                    ThemeUtils.shareVideoAndroidRType((AppCompatActivity) callback,videoList.get(position).filePath);
                                }
                                else {
                                    ThemeUtils.shareVideo((AppCompatActivity) callback, videoList.get(position).filePath,shareText);
                                }
                            }
                        }
                    } else if (item.getItemId() == R.id.action_lock) {
                        // When the stored temp value is empty, the single video and its position
                        // are handed over through VideoDataHolder's static setters and the vault
                        // activity is started for videos; otherwise the lock or unlock dialog is
                        // shown.
                        if (TempValueChecker.isTempValueEmpty(activity)){
                            Intent intent = new Intent(activity, GalleryVaultActivity.class);
                            Bundle args = new Bundle();
                            LinkedList<VideoFileInfo> list = new LinkedList<>();
                            ArrayList<Integer> pos = new ArrayList<>();
                            list.add(videoList.get(position));
                            pos.add(position);
                            VideoDataHolder.setVideos(list);
                            VideoDataHolder.setPositions(pos);
                            args.putString(PrefKeys.fileTypeKey,PrefKeys.videosFolder);
                            intent.putExtras(args);
                            activity.startActivity(intent);
                        }else
                        {
                            Log.d("kjhgbn", "hji");
                            showLockDialog(activity, videoList.get(position), position);
                        }

                    }
                    else if(item.getItemId() == com.ixrovel.photosgallery.R.id.action_open_with)
                    {
                        // A value with no URI scheme is treated as a plain file path and turned
                        // into a file URI, so content URIs and file paths both open.
                        Uri uri=Uri.parse(videoList.get(position).filePath);
                        if (uri.getScheme()==null) {
                            uri=Uri.fromFile(new File(videoList.get(position).filePath));
                        }
                        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                        intent.setDataAndType(uri,"video/*");
                        // Starting the chooser can throw when no app handles video; the exception
                        // is only logged.
                        try {
                            ((Activity)view.getContext()).startActivityForResult(intent,21);
                        } catch (Exception e) {
                            PhotoGalleryExtensionFunctionKt.logException(e);
                        }
                    }else if (item.getItemId() == com.ixrovel.photosgallery.R.id.action_edit_video)
                    {
                        // Video editing is not handled from this menu.
                    }
                    else if (item.getItemId() == com.ixrovel.photosgallery.R.id.action_trim_video)
                    {
                            // Opens the trimmer with the file path and the converter package name,
                            // then records an analytics event for the action.
                            ThemeUtils.openTrimmer(view.getContext(), videoList.get(position).filePath,AppPromotion.VIDEO_TO_MP3_CONVERTER.getPackageName());
                        FirebaseAnalyticsUtils.sendEvent(view.getContext(), "VIDEO_LIST_FRAGMENT","TRIM_VIDEO");
                    }
                    // Returning false reports the item as unhandled to the popup for every choice,
                    // including those acted on above.
                    return false;
                }
            });
            popup.show();
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.log("CUSTOM ERROR = " + e.getMessage());
        }
    }


    /**
     * The move runs on the shared thread pool while the row is removed at once. The remaining rows
     * are rebound because their positions shift, then the host and the data listener are told.
     */
    private void hideVideo(VideoFileInfo videoFileInfo, int position) {
        new VideoMoveTask(activity, videoFileInfo, isLockedList, AndroidRKt.isR()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (videoList != null) {
            videoList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, videoList.size());
        }

        if (callback != null) {
            callback.notifyListChanged();
        }

        if (dataNotifyListener != null) {
            dataNotifyListener.onRemoveData(videoFileInfo, position);
        }

    }

    /**
     * Replaces the list reference rather than copying it, so later changes the caller makes to
     * that list show up on the next bind.
     */
    public void setVideoList(LinkedList<VideoFileInfo> list) {
        videoList = (LinkedList<VideoFileInfo>) list;
        notifyDataSetChanged();
    }

    /**
     * Affects only holders created after this call; existing holders keep their thumbnail shape.
     */
    public void setNumberOfColumns(int numberOfColum) {
        this.numberOfColumCount = numberOfColum;
    }

    /**
     * Works only while the activity is alive. A positive playbackPosition is passed as an id to
     * MediaUtils.deleteVideoById; otherwise the file at filePath is deleted directly, and any
     * exception is logged.
     */
    public void deleteVideoPermanently(VideoFileInfo videoFileInfo) {

        try {
            if (ThemeUtils.getActivityIsAlive(activity)) {

                if (videoFileInfo.playbackPosition > 0) {
                    MediaUtils.deleteVideoById(activity.getApplicationContext(), videoFileInfo.playbackPosition);
                } else {
                    deleteFile(videoFileInfo.filePath);

                }
            }

        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletefilePermanantly failed", e));
        }

    }

    /**
     * The result of File.delete is not checked; the scanner is notified either way so the media
     * index can drop the entry.
     */
    public void deleteFile(String filePath) {
        if (filePath != null) {

            try {
                File file = new File(filePath);
                file.delete();
                notifyMediaScanner(file);

            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletefilePermanantly failed", e));
            }

        }
    }
    /**
     * Uses the application context of the activity for the broadcast and does nothing when no
     * activity was resolved.
     */
    private void notifyMediaScanner(File file) {
        Context mContext = activity;
        try {
            if(mContext != null) {
                mContext.getApplicationContext().sendBroadcast
                        (new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file)));
            }
        } catch (Exception e) {
            Log.e("ERROR ON DELETING", e.toString());
        }
    }

    /**
     * Moves the video into the trash folder under its file name while the activity is alive. A
     * positive playbackPosition renames filePath directly; other items try a rename first and fall
     * back to copy-then-delete.
     */
    public void deleteVideoFile(VideoFileInfo videoFileInfo, Boolean isUseDocumentApi) {
        try {
            if (ThemeUtils.getActivityIsAlive(activity)) {
                if (videoFileInfo.playbackPosition > 0) {
                    app.mediafiles.FileUtils.renameAndTouch(videoFileInfo.filePath, FileUtils.getTrashDir(context)+"/"+videoFileInfo.fileName);

                }
                else {
                    if (isUseDocumentApi&&AndroidRKt.isR()){

                        // On R with the document API, the content URI is resolved to a path and
                        // renamed into the trash folder; if that rename fails, the content is
                        // copied through the URI and the source is then deleted as a DocumentFile once the copy succeeds.
                        if (!(app.mediafiles.FileUtils.renameAndTouch(MediaPathResolver.getPath(context,Uri.parse(videoFileInfo.filePath)), FileUtils.getTrashDir(context)+ "/" + videoFileInfo.fileName))){

                            if (FileUtils.copyUriToFile(context, Uri.parse(videoFileInfo.filePath), FileUtils.getTrashDir(context)+"/"+videoFileInfo.fileName) != null) {
                                DocumentFile fdelete = DocumentFile.fromSingleUri(context,Uri.parse(videoFileInfo.filePath));
                                fdelete.delete();
                            }
                        }

                    }
                    else if (!(app.mediafiles.FileUtils.renameAndTouch(videoFileInfo.filePath, FileUtils.getTrashDir(context)+ "/" + videoFileInfo.fileName))) {


                        if (FileUtils.copyUriToFile(context, Uri.parse(videoFileInfo.filePath), FileUtils.getTrashDir(context)+"/"+videoFileInfo.fileName) != null) {
                            DocumentFile fdelete = DocumentFile.fromSingleUri(context,Uri.parse(videoFileInfo.filePath));
                            fdelete.delete();
                        }
                    }

                }
            }

        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletefilePermanantly failed", e));
        }

    }


}
