package gallery.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.datalibrary.model.AlbumModel;

import java.util.List;

import app.resources3.ColorResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


/**
 * Album list. Row 0 is a summary row: its count is the sum over all albums and its thumbnail is
 * taken from row 1.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    private Context context;

    private List<AlbumModel> albums;
    private AlbumClickListener listener;
    public boolean highlightFirst;


    public AlbumAdapter(Context context,
                        List<AlbumModel> albums, AlbumClickListener listener,boolean highlightFirst) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
        this.highlightFirst = highlightFirst;
    }

    /**
     * A non-empty bucket id goes to onPathSelected. Otherwise onNameSelected receives the album's
     * cover path.
     */
    private void onItemClick(int adapterPosition, View view) {
        if(!TextUtils.isEmpty(albums.get(adapterPosition).getBucketId())) {
            listener.onPathSelected(albums.get(adapterPosition).getBucketId());
        } else {
            listener.onNameSelected(albums.get(adapterPosition).getCoverPath());
        }
    }

    public interface AlbumClickListener {
        void onPathSelected(String bucketId);
        void onNameSelected(String folderName);
    }
    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {

        if(highlightFirst) {
            holder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.black));
        }

        if (position == 0) {
            // The first row shows the total count of all albums.
            int i = 0;
            // The sum covers every row, row 0 included. For example, values 3, 5 and 2 give 10.
            int total = 0;
            // Any exception while summing or loading is swallowed, so the name and click handler
            // below are still bound.
            try {
                for (i = 0; i < albums.size(); i++) {
                    total += albums.get(i).getAlbumNameAsInt();
                }
                // With only one album, neither the thumbnail nor the count is set here.
                if (albums.size() > 1) {
                    com.bumptech.glide.Glide.with(context).load(albums.get(1).getBucketData()).placeholder(ColorResources.gray_60_light_color).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.thumbnail);

                    holder.countText.setText(total + "");
                }
            } catch (Exception ignored) {
            }
        } else {

            com.bumptech.glide.Glide.with(context).load(albums.get(position).getBucketData()).placeholder(ColorResources.gray_60_light_color).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.thumbnail);

            holder.countText.setText(albums.get(position).getAlbumName());

        }


        holder.countText.setVisibility(View.VISIBLE);
        String albumname = albums.get(position).getBucketName();
        holder.nameText.setText(albumname);

        // The lambda captures the position passed to this bind.
        holder.rootView.setOnClickListener(view -> onItemClick(position, view));

    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView countText;
        TextView nameText;
        View rootView;

        public AlbumViewHolder( View rootView) {
            super(rootView);
            this.rootView = rootView;
            thumbnail = rootView.findViewById(ViewIds.iv_albumThumb);
            countText = rootView.findViewById(ViewIds.tv_bucketCount);
            nameText = rootView.findViewById(ViewIds.tv_albumName);
        }
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       return new AlbumViewHolder(LayoutInflater.from(context).inflate(LayoutIds.custom_album_single_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

}
