/*
 * Binds a list of Facebook photo records to cells. Each cell loads its photo's first image source
 * with Glide and reports taps to the click listener with the photo and its position. The list
 * passed in is kept as given, and later pages are appended to it through updateListAndNotify.
 */
package rocks.photosgallery.fbphoto;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrovel.api.R;

import java.util.List;

public class FbPhotoAdapter extends RecyclerView.Adapter<FbPhotoAdapter.FbPhotoViewHolder> {

    /**
     * This is the same list object the constructor received, so appending in updateListAndNotify
     * also grows the caller's list.
     */
    private final List<FbPhotoModel.Photo> photos;
    /**
     * The listener must also be an Activity, because onBindViewHolder casts it to read the
     * placeholder colour from its resources.
     */
    private final FbPhotoFragment.OnPhotoClickListener clickListener;

    public FbPhotoAdapter(List<FbPhotoModel.Photo> items, FbPhotoFragment.OnPhotoClickListener listener) {
        photos = items;
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(final FbPhotoViewHolder holder, final int position) {
        holder.photo = photos.get(position);
        // Only the first entry of the photo's images is used, so every photo needs at least one
        // image or get(0) throws.
        final String imageUrl= photos.get(position).getImages().get(0).getSource();
        // A copy at 3% of full size shows first, and the placeholder colour fills the cell until
        // anything arrives. The full bitmap then fades in with fade_in, center cropped where the
        // target size allows.
        RequestBuilder requestBuilder = Glide.with(holder.imageView.getContext()).asBitmap().thumbnail(0.03f).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).optionalCenterCrop().transition(GenericTransitionOptions.with(R.anim.fade_in)).placeholder(new ColorDrawable(((Activity)clickListener).getResources().getColor(R.color.image_placeholder)));
        requestBuilder.into(holder.imageView);

        // The click listener is set again on every bind, so a recycled holder reports the photo
        // and position of its latest bind.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    clickListener.onPhotoClick(holder.photo, position);
                }
            }
        });

    }

    @Override
    public FbPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.ixrovel.photosgallery.R.layout.fb_photo_fragment, parent, false);
        return new FbPhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class FbPhotoViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public ImageView imageView;
        public FbPhotoModel.Photo photo;

        public FbPhotoViewHolder(View view) {
            super(view);
            rootView = view;
            imageView = view.findViewById(R.id.imageView);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * A null list is ignored. Otherwise the items are appended and the whole list is redrawn, not
     * only the inserted range.
     */
    public void updateListAndNotify(List<FbPhotoModel.Photo> list) {
        if (list != null) {
            photos.addAll(list);
            notifyDataSetChanged();
        }
    }

}
