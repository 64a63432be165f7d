/*
 * Shows up to four photo or video thumbnails in a grid preview. A tap either opens the item or, on
 * the fourth cell, calls the hosting activity's last-position callback. For "Videos" or "Photos"
 * types the constructor starts a background FetchCount, whose result replaces the shared count
 * field and rebinds position 3, where onBindViewHolder draws a "+count" overlay. onBindViewHolder
 * picks photo or video handling from mType, loads the thumbnail with Glide and wires the click to
 * openImage or openVideo.
 */
package com.ixrovel.photosgallery.appbase;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import rocks.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
    private final Activity mContext;
    private final List<Object> mMediaStoreData;
    private final int mParentViewHeight;
    /**
     * Taken from the activity by cast, so constructing with an activity that does not implement
     * OnGridViewCLickListner throws ClassCastException.
     */
    private OnGridViewCLickListner lastPosClickListner;
    private VideoListFragment.OnListFragmentInteractionListener mListner;
    /**
     * Number shown in the "+N" overlay on position 3; 0 hides the overlay. It is written by the
     * constructor and by FetchCount.onPostExecute, both on the main thread.
     */
    private Integer count = 0;
    private String mType;
    /**
     * Cap on visible cells; the last one (index 3) doubles as the entry to the full list.
     */
    private int maxItemCount = 4;


    public PhotoGridAdapter(Activity activity, List<Object> items, String type, int parentViewHeight, VideoListFragment.OnListFragmentInteractionListener videoListner) {
        mContext = activity;
        mListner = videoListner;
        mMediaStoreData = items;
        mParentViewHeight = parentViewHeight;
        mType = type;
        lastPosClickListner = (OnGridViewCLickListner) activity;
        // The check is case-sensitive, so "Hidden videos" falls to the else branch and counts only
        // the passed list. For "Videos" count stays 0, hiding the overlay, until the query
        // finishes.
        if (type.contains("Videos")) {
            new FetchCount(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (type.contains("Photos")) {
            new FetchCount(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // Set at once so the overlay can show before the media-store total arrives and
            // overwrites it.
            count = items.size();
        } else {
            count = items.size();
        }
    }

    private class FetchCount extends AsyncTask<Void, Void, Integer> {
        private Uri contentUri;

        FetchCount(Uri contentUri) {
            this.contentUri = contentUri;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            Integer numItems = 0;
            if (mContext != null) {
                // Only _ID is requested because just the number of matching rows is needed.
                Cursor c = mContext.getContentResolver().query(contentUri,
                        new String[]{MediaStore.MediaColumns._ID},
                        null, null, null);

                // A null cursor yields 0, which hides the overlay.
                if (c == null) {
                    return 0;
                }
                c.moveToFirst();
                numItems = c.getCount();
                c.close();
            }
            return numItems;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Runs on the main thread; only position 3 shows the count, so only that cell is
            // rebound.
            count = integer;
            notifyItemChanged(3);
            super.onPostExecute(integer);
        }
    }

    @Override
    public PhotoGridAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.photo_rv_item, parent,
                false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoGridAdapter.PhotoViewHolder holder, final int position) {
        // Cell size is recomputed on every bind: width is the grid width (given twice the large
        // margin) less twice the small padding, and height is the grid height less half the
        // padding.
        int parentWidth = Utils.getGridViewWidth(mContext, (2 * mContext.getResources().getDimensionPixelOffset(R.dimen.large)));
        int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.small);
        holder.parent.getLayoutParams().width = (parentWidth - (2 * padding));
        holder.parent.getLayoutParams().height = Utils.getGridViewHeight(mContext, mParentViewHeight) - (padding / 2);

        // Lowercased so "Photos" and "Hidden photos" both match "photo"; openImage and openVideo
        // compare ignoring case, so they still match the lowered value.
        mType = mType.toLowerCase();
            if (mType.contains("photo")) {
                // Every element is cast, so the list must hold only MediaStoreData here
                // (VideoFileInfo in the other branch) or a ClassCastException is thrown; only the
                // element at position is then used.
                final List<MediaStoreData> itemList = new ArrayList<>();
                for (Object photo : mMediaStoreData) {
                    itemList.add((MediaStoreData) photo);
                }

                    // thumbnail(0.1f) shows a tenth-size image first, and the placeholder color
                    // fills the cell until any image arrives.
                    Glide
                            .with(mContext)
                            .asBitmap()
                            .thumbnail(0.1f)
                            .load(itemList.get(position).uri)
                            .transition(GenericTransitionOptions.with(ThemeUtils.animation))
                            .placeholder(new ColorDrawable(mContext.getResources().getColor(R.color.image_placeholder))).into(holder.image);

                    holder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openImage(itemList.get(position), position);
                        }
                    });
            } else {
                final List<VideoFileInfo> itemList = new ArrayList<>();
                for (Object video : mMediaStoreData) {
                    itemList.add((VideoFileInfo) video);
                }

                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                options.placeholder(R.drawable.video_placeholder);
                // The video is loaded through a file Uri built from its filePath, with the video
                // placeholder shown meanwhile.
                Glide
                        .with(mContext)
                        .asBitmap()
                        .load(Uri.fromFile(new File(itemList.get(position).filePath)))
                        .thumbnail(0.1f)
                        .apply(options)
                        .transition(GenericTransitionOptions.with(ThemeUtils.animation))
                        .into(holder.image);

                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openVideo(itemList.get(position), position);
                    }
                });

            }

        // Example: with 10 items passed and a media-store total of 250, cells 0-2 show plain
        // thumbnails and cell 3 shows "+250" over the overlay view.
        if (position == 3 && count != 0) {
            holder.transparentImage.setVisibility(View.VISIBLE);
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText("+" + count);
        } else {
            holder.transparentImage.setVisibility(View.GONE);
            holder.count.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 items give 4 cells, and 2 items give 2.
        if (mMediaStoreData.size() <= maxItemCount) {
            return mMediaStoreData.size();
        } else {
            return maxItemCount;
        }
    }

    private void openVideo(VideoFileInfo videoFileInfo, int position) {
        // Tapping index 3 forwards the type to the activity instead of opening the video; any type
        // other than the three listed does nothing on that cell.
        if (position == maxItemCount - 1) {
            if (mType.equalsIgnoreCase("Videos")) {
                lastPosClickListner.onClickLastPosition("Videos");
            }else if (mType.equalsIgnoreCase("Hidden videos")){
                lastPosClickListner.onClickLastPosition("Hidden videos");
            }else if (mType.equalsIgnoreCase("Statuses")){
                lastPosClickListner.onClickLastPosition("Statuses");
            }
        }else {
            mListner.onListFragmentInteraction(videoFileInfo);
        }
    }

    private void openImage(MediaStoreData item, int position) {
        // As for videos, index 3 hands the type to the activity, and any type other than these two
        // does nothing there.
        if (position == maxItemCount - 1) {
            if (mType.equalsIgnoreCase("Photos")) {
                lastPosClickListner.onClickLastPosition("Photos");
            }else if (mType.equalsIgnoreCase("Hidden photos")){
                lastPosClickListner.onClickLastPosition("Hidden photos");
            }
        }else {
            // The viewer gets a one-item list at index 0, so it shows only the tapped photo.
            List<MediaStoreData> mediaStoreData = new ArrayList<>();
            mediaStoreData.add(item);
            FullScreenPhotos.openPhotoViewer(mContext, FullScreenPhotos.class, mediaStoreData, 0, false);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public final View parent;
        public ImageView image;
        public ImageView transparentImage;
        public TextView count;

        /**
         * Looks up the thumbnail, count label and overlay once, so every bind reuses them.
         */
        PhotoViewHolder(View itemView) {
            super(itemView);
            this.parent = itemView.getRootView();
            image = itemView.findViewById(R.id.photo_view);
            count = itemView.findViewById(R.id.images_count);
            transparentImage = itemView.findViewById(R.id.transparent_view);
        }
    }
}
