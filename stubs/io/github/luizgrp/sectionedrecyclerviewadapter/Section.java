// Replacement for SectionedRecyclerViewAdapter 1.x (no registry here serves it): Section, the members the photo lists call.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a {@link SectionedRecyclerViewAdapter}: an optional header followed by its
 * content items, each inflated from the layout its {@link SectionParameters} name.
 */
public abstract class Section {
    final int itemResourceId;
    final Integer headerResourceId;

    public Section(SectionParameters sectionParameters) {
        itemResourceId = sectionParameters.itemResourceId;
        headerResourceId = sectionParameters.headerResourceId;
    }

    public final boolean hasHeader() {
        return headerResourceId != null;
    }

    /** Rows this section takes in the adapter: its items plus the header. */
    public final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("A section with a header must return its view holder");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** @param position the item's index within this section */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
