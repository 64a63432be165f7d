/*
 * Shows a grid of MediaStoreData thumbnails and keeps a list of selected uri strings, which taps
 * toggle up to maxSelection. Tap handling and the removal methods pass the adapter's own live list
 * to SelectionListener.onSelectionChanged, not a copy. Binding reads that list to draw each cell's
 * check mark and background, so the removal methods call notifyDataSetChanged to redraw.
 */
package gallery.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ui.CheckView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.resources3.ColorResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder> {
    /**
     * Static, so the cap is shared by every instance. Once it is reached, a tap shows a toast
     * instead of selecting.
     */
    public static int maxSelection = 20;
    private Context context;
    private List<MediaStoreData> items;
    /**
     * Holds MediaStoreData.uri values in the order they were selected, and removeSelectionAt
     * indexes into this order.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private SelectionListener listener;
    public void setSelectedPaths(ArrayList<String> arrayList){
        // Replaces the list by reference, so later selections write into the caller's list. No
        // redraw or listener call follows.
        selectedPaths = arrayList;
    }

    public interface SelectionListener {
        void onSelectionChanged(ArrayList<String> selected);
    }

    public ImageSelectAdapter(Context context, List<MediaStoreData> items, SelectionListener listener,ArrayList<String> selectedPaths) {
        // Copies the given entries into the adapter's own list, so the argument must be non-null
        // and later changes to it are not seen.
        this.addSelectedPaths(selectedPaths);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void addSelectedPaths(List<String> selectedPaths) {
        if(this.selectedPaths != null){
            this.selectedPaths.addAll(selectedPaths);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView selectedBackground;
        CheckView checkView;
        ImageViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(ViewIds.iv_image);
            selectedBackground = view.findViewById(ViewIds.selectedBg);
            checkView = view.findViewById(ViewIds.check_view);
        }
    }

    private void onItemClick(int position, ImageViewHolder holder, View view) {
        // At the cap, a new uri is refused with a toast, and the listener is still called with the
        // unchanged list.
        if (selectedPaths.contains(items.get(position).uri)) {
            selectedPaths.remove(items.get(position).uri);
            setItemChecked(holder.checkView,holder, false);
        } else if(selectedPaths.size() < maxSelection){
            selectedPaths.add(items.get(position).uri);
            setItemChecked(holder.checkView,holder,true);
        }else {
            // Only the toast colour depends on the app's package name; the message is the same.
            if(Objects.equals(context.getPackageName(), "com.ixrovel.photosgallery")){
                ThemeKt.showToast(context,
                        ColorResources.yellow_new_ui_new,
                        "You can select maximum 20 Photos.");
            }else {
                ThemeKt.showToast(context,
                        ColorResources.collage_blue_color,
                        "You can select maximum 20 Photos.");
            }
        }
        Log.d("DELETE_PATH", selectedPaths.size() + "called 1");
        listener.onSelectionChanged(selectedPaths);
    }
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(LayoutIds.image_card, viewGroup,  false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int i) {
        // Glide first shows a preview at 10% of full size and caches on disk but not in memory. An
        // OutOfMemoryError while starting the load is ignored, so the check state below is still
        // bound.
        try{
            com.bumptech.glide.Glide.with(context)
                    .load(items.get(i).uri)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.thumbnail);
        } catch (OutOfMemoryError ignore){
            //Ignore
        }

        if (selectedPaths.contains(items.get(i).uri)) {
            setItemChecked(holder.checkView,holder,true);
        } else {
            setItemChecked(holder.checkView,holder,false);
        }
        holder.thumbnail.setOnClickListener(view -> onItemClick(i, holder, view));
    }

    public void clearSelection() {
        // Unlike clearSelectionAndNotify, this neither redraws nor tells the listener.
        selectedPaths.clear();
    }

    public void removeSelectionAt(int position) {
        // The index points into the selection list, not the grid. -1 and indices past the end are
        // ignored.
        if(selectedPaths.size() <= position || position == -1){
            return;
        }
        selectedPaths.remove(position);
        Log.d("DELETE_PATH", selectedPaths.size() + "called 2");
        listener.onSelectionChanged(selectedPaths);
        Log.d("DELETE_PATH", selectedPaths.size() +"");
        notifyDataSetChanged();
    }


    public void clearSelectionAndNotify() {
        selectedPaths.clear();
        notifyDataSetChanged();
        // The list was just cleared, so this check always passes and the listener always receives
        // the empty list.
        if (selectedPaths.size() == 0) {
            Log.d("DELETE_PATH", selectedPaths.size() + "called 3");
            listener.onSelectionChanged(selectedPaths);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<MediaStoreData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeSelected(String uri) {
        // Removal needs at least two selected entries so that one remains. With one or none, a
        // toast is shown and nothing changes.
        if (selectedPaths.size() >= 2) {
            selectedPaths.remove(uri);
            notifyDataSetChanged();
            listener.onSelectionChanged(selectedPaths);
        } else {
            Toast.makeText(context, "Need at least one image to continue.", Toast.LENGTH_SHORT).show();
        }
    }

    public void setItemChecked(CheckView checkView, ImageViewHolder holder, boolean isChecked) {
        if (isChecked) {
            checkView.setChecked(true);
            holder.selectedBackground.setVisibility(View.VISIBLE);
        } else {
            checkView.setChecked(false);
            holder.selectedBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
