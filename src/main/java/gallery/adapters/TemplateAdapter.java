/*
 * Shows template previews, reports a tapped template to TemplateSelectListener and draws a
 * selection overlay. The overlay depends on each TemplateItem's own isSelected flag together with
 * selectionEnabled. selectedPosition only stops repeat taps on the same item from firing again.
 */
package gallery.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.collagecreator.TemplateItem;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    /**
     * -1 means nothing has been tapped since creation or since selection mode was switched off.
     */
    int selectedPosition = -1;

    public interface TemplateSelectListener {
        void onTemplateSelected(TemplateItem template);
    }

    private ArrayList<TemplateItem> templates;
    private TemplateSelectListener listener;
    private boolean selectionEnabled = false;

    public TemplateAdapter(ArrayList<TemplateItem> templates, TemplateSelectListener listener) {
        this.templates = templates;
        this.listener = listener;
    }

    private void onItemClick(int position, View view){
        // With no listener, the position is still recorded but selectionEnabled and the redraw are
        // skipped, so a later tap on that same item does nothing.
        if(selectedPosition != position){
            selectedPosition = position;
            if (listener != null) {
                selectionEnabled = true;
                listener.onTemplateSelected(templates.get(position));
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectionMode(boolean enabled) {
        selectionEnabled = enabled;
        // Resetting to -1 lets the next tap on any template, including the last one tapped, notify
        // the listener again.
        if(!enabled)selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder viewHolder, int i) {
        Glide.with(viewHolder.preview.getContext()).load(templates.get(i).getPreview())
                .into(viewHolder.preview);

        // This adapter never sets isSelected, so the overlay follows whatever flag each
        // TemplateItem holds, and only while selection is enabled.
        if (templates.get(i).isSelected() && selectionEnabled) {
            viewHolder.selectedOverlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedOverlay.setVisibility(View.GONE);
        }

        viewHolder.preview.setOnClickListener(view -> onItemClick(i, view));
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        private ImageView preview;
        private View selectedOverlay;

        TemplateViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(ViewIds.imageView);
            selectedOverlay = itemView.findViewById(ViewIds.selectedView);
        }
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.
                item_preview_template, viewGroup, false);
        return new TemplateViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }
}
