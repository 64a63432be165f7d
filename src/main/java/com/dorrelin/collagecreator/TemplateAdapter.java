/*
 * Builds the list a RecyclerView shows from templates, inserting a header entry, labelled with the
 * slot count, before each run of neighbouring templates that share that count. Headers report view
 * type 1 and get the header layout, templates report 0. Only neighbours are compared, so equal
 * counts that are not adjacent get separate headers.
 */
package com.dorrelin.collagecreator;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.resources3.LayoutIds;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {
    private final Context context;
    private int headerMode;
    private TemplateViewHolder.TemplateClickListener listener;
    private LayoutInflater inflater;
    private final ArrayList<TemplateItem> items;
    private boolean marginsFixed;

    public TemplateAdapter(Context context, int headerMode, ArrayList<TemplateItem> items, TemplateViewHolder.TemplateClickListener listener) {
        this.context = context;
        this.headerMode = headerMode;
        this.listener = listener;
        // A new list is built; the caller's list is only read, though its TemplateItem objects are
        // changed below.
        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);

        String prevlabel = "";
        int prevstart = 0;
        int span = -1;
        int headerCount = 0;

        // loop over data and create headers
        for (int i = 0; i < items.size(); i++) {
            TemplateItem item = items.get(i);
            String label = "" + item.getImages().size();

            if (!TextUtils.equals(prevlabel, label)) {

                // insert header
                TemplateItem header = new TemplateItem();
                // prevstart is the header's own position in this.items, counting headers already
                // added; slot counts [2,2,3] give a header at 0, items at 1 and 2, a header at 3
                // and an item at 4.
                prevstart = i + headerCount;
                headerCount++;
                header.setHeader(true);
                header.setLabel(label);
                header.setSpan(1);
                header.setSectionStart(prevstart);
                this.items.add(header);

                // set new label
                prevlabel = label;
                // The label is never empty, so the first item always opens a section and span
                // never keeps its initial -1.
                span = 1;
            }

            item.setSectionStart(prevstart);
            item.setSpan(span);
            item.setHeader(false);
            this.items.add(item);
        }
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TemplateViewHolder(inflater.inflate(viewType == 1 ? LayoutIds.header_item : LayoutIds.item_preview_template, viewGroup, false), viewType);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {

    }

    public void setHeaderMode(int mode) {
        headerMode = mode;
        refreshHeaders();
    }

    /**
     * Only header positions are notified; template rows are left as they are.
     */
    private void refreshHeaders() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader()) {
                notifyItemChanged(i);
            }
        }
    }

    public void setMarginsFixed(boolean marginsFixed) {
        this.marginsFixed = marginsFixed;
        refreshHeaders();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        boolean isHeader = items.get(position).isHeader();
        return isHeader ? 1 : 0;
    }
}
