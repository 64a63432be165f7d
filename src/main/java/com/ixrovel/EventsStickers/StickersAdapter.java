/*
 * Binds each StickersModel to a grid cell that loads the sticker's URL with Glide, and forwards
 * taps on the cell's share control to a ShareStickerEventListener. The adapter holds the list it
 * was given, not a copy. Each ItemHolder looks up the URL at click time using its current adapter
 * position. The listener reaches the holder through the adapter's constructor and then
 * onCreateViewHolder.
 */
package com.ixrovel.EventsStickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrovel.photosgallery.R;

import java.util.ArrayList;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.ItemHolder> {
    private ArrayList<StickersModel> allStickersData;
    private ShareStickerEventListener shareStickerEventListener;
    private Context context;

    @Override
    public int getItemCount() {
        return allStickersData.size();
    }

    public StickersAdapter(Context context, ArrayList<StickersModel> eventsModels, ShareStickerEventListener shareStickerEventListener) {
        this.context = context;
        this.allStickersData = eventsModels;
        this.shareStickerEventListener = shareStickerEventListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // These options show an animated placeholder while loading, cache both the source and the
        // resized image on disk, load at high priority and turn off fade-in animation.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.progress_animation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();
        Glide.with(context)
                .load(allStickersData.get(position).url)
                .optionalFitCenter()
                .apply(requestOptions)
                .into(holder.stickerImageView);
    }


    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.stickers_layout, parent, false);
        return new ItemHolder(view, shareStickerEventListener);
    }

    /**
     * ViewHolder class for adapter
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView stickerImageView;
        ShareStickerEventListener shareStickerEventListener;
        LinearLayout shareSticker;

        public ItemHolder(@NonNull View itemView, ShareStickerEventListener shareStickerEventListener) {
            super(itemView);
            stickerImageView = itemView.findViewById(R.id.iv_photo);
            shareSticker = itemView.findViewById(R.id.shareSticker);
            // Only the share view gets the click listener, so taps elsewhere on the cell do
            // nothing. No long-click listener is registered here.
            shareSticker.setOnClickListener(this);
            this.shareStickerEventListener = shareStickerEventListener;

        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it reflects any shifts in the list since the
            // item was bound.
            shareStickerEventListener.shareSticker(allStickersData.get(getAdapterPosition()).url, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
