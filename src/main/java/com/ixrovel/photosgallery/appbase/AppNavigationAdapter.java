/*
 * Fills the navigation drawer list, first with the list the caller passes and then with rows
 * rebuilt in the background. Each row shows a title, an optional icon and, only on row index 3, a
 * number badge. count holds that badge value. It starts at 7 and is replaced by one less than the
 * size of the remote app data list once that arrives. Row state is changed by the checked and
 * title-visibility setters, and all of them except removeCheckedItem redraw the list.
 */
package com.ixrovel.photosgallery.appbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils;
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse;

import java.util.List;

public class AppNavigationAdapter extends BaseAdapter
{
    private List<AppNavigationItemAdapter> mList;
    private boolean titleVisibility =false;
    private final Context mcontext;
    /**
     * Badge value for row 3, kept until the background load replaces it. It stays 7 when no app
     * data comes back.
     */
    private int count = 7;

    public AppNavigationAdapter(Context context, List<AppNavigationItemAdapter> list)
    {
        this.mList = list;
        this.mcontext = context;
        // An exception thrown while scheduling the work is swallowed, and the adapter keeps
        // showing the list given to the constructor.
        try{
            // Builds the getNavigationAdapterItem rows and reads the app data off the
            // main thread.
            ContextKt.executeOnBackGroundThread(() -> {
                List<AppNavigationItemAdapter> items = AppNavigationList.getNavigationAdapterItem(context);
                AppDataResponse app = RetrofitUtils.Companion.getApp();

                // The list swap and notifyDataSetChanged have to run on the UI thread, so the
                // refresh is posted back there.
                ContextKt.executeOnUiThread(() -> {
                    mList = items;
                    if(app!=null){
                        // For example, an app data list of 10 entries gives a badge of 9. A list
                        // of 1 gives 0, and the badge is then hidden because getView needs count >
                        // 0.
                        count= app.getAppDataList().size() -1;
                    }
                    notifyDataSetChanged();
                    return null;
                });
                return null;
            });
        }catch (Exception e){}

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * This only clears the flag and does not call notifyDataSetChanged, so the drawer is not
     * redrawn until something else refreshes it.
     */
    public void removeCheckedItem(int pos)
    {
        mList.get(pos).checked = false;
    }

    /**
     * Clears checked on every row, then redraws once after the loop.
     */
    public void resetarCheck()
    {
        for(int i = 0 ; i < mList.size() ; i++){
            mList.get(i).checked = false;
        }

        notifyDataSetChanged();
    }

    public void setChecked(int pos, boolean check){
        mList.get(pos).checked = check;
        notifyDataSetChanged();
    }

    @Override
    public AppNavigationItemAdapter getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // Recycled rows carry their ViewHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        ViewHolder holder;
        View view = convertView;
        AppNavigationItemAdapter item = mList.get(position);

        if(view ==null)
        {
            holder = new ViewHolder();
            view = LayoutInflater.from(mcontext).inflate(R.layout.photo_navigation_item_counter, null);
            holder.title = view.findViewById(R.id.title);
            holder.icon = view.findViewById(R.id.icon);
            holder.appCount = view.findViewById(R.id.count_app);
            view.setTag(holder);

        }
        else
            holder = (ViewHolder) view.getTag();

        if(holder.title!=null){
            holder.title.setText(item.title);
        }

        // The badge shows only at index 3 with a positive count. Every other row sets it to GONE
        // explicitly, so a recycled view that showed the badge does not keep it.
        if(position == 3 && count>0){
            holder.appCount.setText(count+"");
            holder.appCount.setVisibility(View.VISIBLE);
        }else {holder.appCount.setVisibility(View.GONE);}


        if(holder.icon !=null )
        {
            // An icon id of 0 means the row has no drawable, so the ImageView is hidden instead of
            // being loaded.
            if(item.icon!=0)
            {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(item.icon);

            }
            else {
                holder.icon.setVisibility(View.GONE);
            }
        }
        // Set through titleVisibleGone. true hides every title, for example for an icons-only
        // drawer.
        if(titleVisibility){
            holder.title.setVisibility(View.GONE);
        }else{
            holder.title.setVisibility(View.VISIBLE);
        }

        return view;

    }

    public void titleVisibleGone(boolean titleVisibility){
        this.titleVisibility = titleVisibility;
        notifyDataSetChanged();
    }

    class ViewHolder{
        public TextView title;
        public ImageView icon;
        private TextView appCount;

    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }
}
