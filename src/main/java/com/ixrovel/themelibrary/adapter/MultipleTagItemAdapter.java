/*
 * Shows a row of selectable tag chips, capped at 55, and reports taps through TagClickListener.
 * One selectedPosition index, shared by the adapter and its holders, decides which row is drawn
 * with the selected background and white text. A tap updates that index, calls the listener with
 * the tapped tag and redraws every row. The fromYtube flag only picks which item layout is
 * inflated.
 */
package com.ixrovel.themelibrary.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.TagClickListener;
import com.ixrovel.themelibrary.TagModel;

import java.util.List;

public class MultipleTagItemAdapter extends RecyclerView.Adapter<MultipleTagItemAdapter.MultipleTabItemAdapterHolder> {
    private final Activity mActivity;
    private List<TagModel> tabList;
    /**
     * Starts at 0 as an int field, so the first tag is drawn as selected until changed.
     */
    private int selectedPosition;
    private TagClickListener mTagClickListener;
    private final boolean fromYtube;
    /**
     * Caps the rows shown; for example 80 tags give 55 rows, and a null list gives 0.
     */
    public static final int MAX_ITEMS_TO_SHOW = 55;

    public MultipleTagItemAdapter(Activity mActivity, TagClickListener mTagClickListener, List<TagModel> tabList, boolean fromYtube) {
        this.tabList = tabList;
        this.mActivity = mActivity;
        this.mTagClickListener = mTagClickListener;
        this.fromYtube = fromYtube;
    }

    @Override
    public MultipleTabItemAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = fromYtube ? LayoutInflater.from(mActivity).inflate(R.layout.tr_multi_tab_item, parent, false)
                : LayoutInflater.from(mActivity).inflate(R.layout.eq_band_item, parent, false);
        return new MultipleTabItemAdapterHolder(view);
    }


    private void setLayoutForSelectedItem(MultipleTabItemAdapterHolder viewHolder) {

        viewHolder.mTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.tag_item_bg_selected));

        viewHolder.mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

    }


    private void setLayoutForUnselectedItem(MultipleTabItemAdapterHolder viewHolder) {

        viewHolder.mTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.tag_item_bg_unselected));

        viewHolder.mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.material_gray_500));

    }

    @Override
    public int getItemCount() {
        return tabList != null ? Math.min(tabList.size(), MAX_ITEMS_TO_SHOW) : 0;
    }

    /**
     * Only stores the index; rows show the change only after they are bound again, such as after a
     * notifyDataSetChanged call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(MultipleTabItemAdapterHolder holder, int position) {

        if (tabList != null && position < tabList.size()) {

            TagModel tag = tabList.get(position);
            if (tag != null) {
                String title = tag.title;
                // An empty title clears the view's existing text.
                if (!TextUtils.isEmpty(title)) {
                    holder.mTitle.setText(title);
                } else {
                    holder.mTitle.setText("");
                }

                // Both branches set the background and text color, because recycled holders keep
                // whatever style they were last given.
                if (position == selectedPosition) {

                    setLayoutForSelectedItem(holder);

                } else {

                    setLayoutForUnselectedItem(holder);
                }
            }
        }

    }

    /**
     * Inner (non-static) so that onClick can read and write the adapter's selectedPosition and
     * tabList.
     */
    public class MultipleTabItemAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mTitle;

        public MultipleTabItemAdapterHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.tab_item_title);

            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

            // Tapping the row that is already selected does nothing, so the listener is not called
            // again for it.
            int position = getAdapterPosition();
            if (position == selectedPosition) {
                return;
            }
            selectedPosition = position;

            if (tabList != null) {
                // getAdapterPosition can be -1 while the layout is changing; the range check then
                // skips the listener, but selectedPosition is still set and rows are redrawn.
                if (selectedPosition >= 0 && selectedPosition < tabList.size()) {
                    if(mTagClickListener!=null)
                    {
                        mTagClickListener.onTagClick(tabList.get(position));
                    }
                }

            }


            // Redraws every row so the old selection loses its highlight and the new one gains it.
            notifyDataSetChanged();

        }


    }
}
