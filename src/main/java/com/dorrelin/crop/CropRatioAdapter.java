/*
 * Backs the horizontal list of crop shapes: each item has a title, an icon and a CropMode, one
 * item is highlighted by index, and clicks are reported to a CropModeListener. The Transformation
 * item at index 0 opens or closes two extra items, X and Y, inserted right after it. selectedIndex
 * and lastNonTransformIndex are kept in step with those shifting positions.
 */
package com.dorrelin.crop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;

import java.util.ArrayList;
import java.util.Objects;

import app.resources3.ColorResources;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.CropViewHolder> {

    private ArrayList<CropItem> items = new ArrayList<>();
    private boolean transformsExpanded = false;
    private CropImageView.CropMode selectedMode = CropImageView.CropMode.ORIGINAL;
    private CropModeListener listener;
    private View inflatedView;
    /**
     * Index 1 is Free while X and Y are absent, so Free starts highlighted.
     */
    private int selectedIndex = 1;
    /**
     * Position of the last picked item other than Transformation, used to restore the highlight
     * when X and Y are removed.
     */
    private int lastNonTransformIndex = 1;
    private final String packageName;

    public CropRatioAdapter(CropModeListener listener, String pkg) {
        this.listener = listener;
        this.packageName = pkg;
        buildItems();
    }
    interface CropModeListener {
        void onCropModeChanged(CropImageView.CropMode mode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Expanding inserts X and Y at positions 1 and 2, and a remembered position above 0 shifts by
     * two, so Square moves from 2 to 4. selectedIndex is left alone, since the Transformation
     * click already set it to 0.
     */
    public void toggleTransformItems() {
        if (!transformsExpanded) {
            items.add(1, new CropItem("X", CropImageView.CropMode.TRANSFORMS_X, DrawableIds.ic_gallery_icon_transformation_left));
            items.add(2, new CropItem("Y", CropImageView.CropMode.TRANSFORMS_Y, DrawableIds.ic_gallery_icon_transformation_rt));
            if (lastNonTransformIndex > 0) {
                lastNonTransformIndex += 2;
            }
            transformsExpanded = true;
        } else {
            // X and Y leave the list, so later items move back by two; X or Y fall back to Transformation.
            lastNonTransformIndex = lastNonTransformIndex > 2 ? lastNonTransformIndex - 2 : 0;
            // Example: Square at 4 goes back to 2 and is highlighted again, while a pick of X (1)
            // or Y (2) becomes 0.
            selectedIndex = lastNonTransformIndex;
            items.remove(1);
            items.remove(1);
            transformsExpanded = false;
        }
        notifyDataSetChanged();
    }

    public void buildItems() {
        // Transformation must stay at index 0, because toggleTransformItems inserts and removes at
        // positions 1 and 2 and shifts indices by two on that basis.
        items.add(new CropItem("Transformation", CropImageView.CropMode.TRANSFORMS, DrawableIds.ic_gallery_icon_transformation));
        items.add(new CropItem("Free", CropImageView.CropMode.FREE, DrawableIds.ic_gallery_icon_free));
        items.add(new CropItem("Square", CropImageView.CropMode.SQUARE, DrawableIds.ic_gallery_icon_squre));
        items.add(new CropItem("Portrait", CropImageView.CropMode.PORTRAIT, DrawableIds.ic_gallery_icon_portrait));
        items.add(new CropItem("Story", CropImageView.CropMode.STORY, DrawableIds.ic_gallery_icon_story));
        items.add(new CropItem("Post", CropImageView.CropMode.POST, DrawableIds.ic_gallery_icon_post));
        items.add(new CropItem("Cover", CropImageView.CropMode.COVER, DrawableIds.ic_gallery_icon_cover));
        items.add(new CropItem("Circle", CropImageView.CropMode.CIRCLE, DrawableIds.ic_gallery_icon_0));
        items.add(new CropItem(" 3:4", CropImageView.CropMode.RATIO_3_4, DrawableIds.ic_gallery_icon_3__4));
        items.add(new CropItem("4:3", CropImageView.CropMode.RATIO_4_3, DrawableIds.ic_gallery_icon_4_3));
        items.add(new CropItem("9:16", CropImageView.CropMode.RATIO_9_16, DrawableIds.ic_gallery_icon_9_16));
        items.add(new CropItem("16:9", CropImageView.CropMode.RATIO_16_9, DrawableIds.ic_gallery_icon_16_9));
    }

    public void setSelectedMode(CropImageView.CropMode mode) {
        this.selectedMode = mode;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull CropViewHolder holder, int position) {
        CropItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.icon.setImageResource(item.iconRes);
        // The highlight follows selectedIndex, not selectedMode, and its tint depends on the
        // package name.
        if (this.selectedIndex == position) {
            if (Objects.equals(this.packageName, "com.ixrovel.photosgallery")) {
                holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.yellow_new_ui_new));
            } else {
                holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.collage_blue_color));
            }
        } else {
            holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.grey700));
        }
    }
    @NonNull
    @Override
    public CropViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.crop_button, parent, false);
        return new CropViewHolder(inflatedView);
    }

    public class CropViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView icon;
        public CropViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(ViewIds.cropText);
            icon = itemView.findViewById(ViewIds.ratioIcon);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }
        private void onItemClicked(View v) {
            // Clicks without a valid adapter position (-1) are ignored. selectedIndex is set
            // before the listener runs, because a Transformation click makes the activity call
            // toggleTransformItems, which reads these fields and may overwrite them.
            if (listener != null && items.size() > 0 && getAdapterPosition() > -1) {
                selectedIndex = getAdapterPosition();
                // A Transformation click leaves lastNonTransformIndex unchanged, so the earlier
                // pick can be restored on collapse.
                if (items.get(getAdapterPosition()).mode != CropImageView.CropMode.TRANSFORMS) {
                    lastNonTransformIndex = selectedIndex;
                }
                listener.onCropModeChanged(items.get(getAdapterPosition()).mode);
                notifyDataSetChanged();
            }
        }
    }

    private class CropItem {
        String title;
        CropImageView.CropMode mode;
        int iconRes;

        public CropItem(String title, CropImageView.CropMode mode, int iconRes) {
            this.title = title;
            this.mode = mode;
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

    }
}
