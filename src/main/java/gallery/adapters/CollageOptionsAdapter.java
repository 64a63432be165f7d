/*
 * Hosts exactly two rows, each holding a nested horizontal RecyclerView: row 0 shows the supplied
 * TemplateAdapter and row 1 the PuzzleLayoutAdapter. Both inner adapters are built by the caller
 * and only attached here, so their data and selection state live outside this class.
 */
package gallery.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import puzzle.piece.PuzzleLayoutAdapter;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class CollageOptionsAdapter extends RecyclerView.Adapter<CollageOptionsAdapter.CollageOptionsViewHolder> {
    private TemplateAdapter.TemplateSelectListener templateListener;
    /**
     * Only compared against 9 in onBindViewHolder. It is not this adapter's item count, which is
     * always 2.
     */
    int templateCount;
    TemplateAdapter templateAdapter;
    private PuzzleLayoutAdapter secondAdapter;
    public CollageOptionsAdapter(int size, TemplateAdapter.TemplateSelectListener listener, TemplateAdapter templateAdapter, PuzzleLayoutAdapter secondAdapter) {
        this.templateCount = size;
        this.templateListener = listener;
        this.templateAdapter = templateAdapter;
        this.secondAdapter = secondAdapter;
    }
    public static class CollageOptionsViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView innerList;
        CollageOptionsViewHolder(View itemView) {
            super(itemView);
            innerList = itemView.findViewById(ViewIds.rcvInner);
        }
    }

    @Override
    public void onBindViewHolder(CollageOptionsViewHolder viewHolder, int position) {
        if(position == 0){
            // Row 0 is set up only for up to nine templates. With 12, for example, this bind gives
            // the inner list no layout manager or adapter, and it keeps whatever a recycled holder
            // carried.
            if (templateCount <= 9) {
                viewHolder.innerList.setHasFixedSize(true);
                // A span count of 2 with HORIZONTAL orientation lays items out in two rows that
                // scroll sideways. A new layout manager is created on every bind.
                viewHolder.innerList.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 2,
                        GridLayoutManager.HORIZONTAL, false));
                viewHolder.innerList.setAdapter(templateAdapter);
                viewHolder.innerList.setBackgroundColor(Color.WHITE);
            }
        }else {
            viewHolder.innerList.setHasFixedSize(true);
            viewHolder.innerList.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 2,
                    GridLayoutManager.HORIZONTAL, false));
            viewHolder.innerList.setAdapter(secondAdapter);
            viewHolder.innerList.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    @NonNull
    public CollageOptionsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds
              .collage_all_options_recyclerview_container_inner, viewGroup, false);
        return new CollageOptionsViewHolder(v);
    }
    @Override
    public int getItemCount() {
        return 2;
    }

}
