/*
 * Binds a list of Sticker items to grid cells and loads each cell's image from the sticker's url
 * with Glide, showing a placeholder until it arrives. Each cell's holder listens for taps on its
 * share area and reports the sticker's url and adapter position to the StickerClickListener given
 * to the constructor.
 */
package rocks.EventsStickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrovel.photosgallery.R;

import stickers.Sticker;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    private Context context;
    private ArrayList<Sticker> stickers;
    private StickerClickListener listener;

    public StickerAdapter(Context context, ArrayList<Sticker> stickers, StickerClickListener listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }

    /**
     * A non-static inner class, so onClick can read the enclosing adapter's stickers list.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        ImageView imageView;
        StickerClickListener listener;
        LinearLayout shareLayout;

        public StickerViewHolder(View v, StickerClickListener listener) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.imageViewPhoto);
            shareLayout = v.findViewById(R.id.shareSticker);
            // Only the share area gets a click listener. onLongClick is never registered on any
            // view.
            shareLayout.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder no longer maps to an item, so the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onStickerClick(stickers.get(position).url, position);
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }

    @Override
    @NonNull
    public StickerAdapter.StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.stickers_layout,parent, false);
        return new StickerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        // The options set a progress placeholder and high priority for each cell's image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.progress_animation)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .priority(Priority.HIGH)
                .k()
                .l();
        Glide.with(context)
                .load(stickers.get(position).url)
                .d0()
                .apply(requestOptions)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }


}
