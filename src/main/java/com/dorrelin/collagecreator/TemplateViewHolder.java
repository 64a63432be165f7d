/*
 * Holds a row's view type and its text view, found by ViewIds.text. TemplateClickListener declares
 * no methods; TemplateActivity implements it.
 */
package com.dorrelin.collagecreator;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class TemplateViewHolder extends RecyclerView.ViewHolder {
    private int viewType;
    private TextView textView;

    TemplateViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        textView = itemView.findViewById(ViewIds.text);
    }

    public interface TemplateClickListener {
    }
}
