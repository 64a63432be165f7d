/*
 * Fills a grid with one cell per colour string in items, for choosing an app theme. Each position
 * i indexes several arrays in parallel: items[i] fills the card background,
 * ThemeUtils.items_color_accent[i] colours a semicircle drawable and
 * ThemeUtils.items_color_name[i] gives the label, so those arrays must be at least as long as
 * items. Position i is also compared with the saved theme index to show the check icon. Views are
 * reused through a ViewHolder stored as the view tag.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class ColorGridAdapter extends BaseAdapter {
    private Activity context;
    private String[] items;
    private String[] items_color_str = ThemeUtils.items_color_name;

    LayoutInflater inflater;

    public ColorGridAdapter(Activity context, String[] items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {

        return items[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    class ViewHolder {
        ImageView buttonImageView;
        TextView colorName;
        CardView cradImageView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the grid are not applied to the
            // root of color_grid_item.
            convertView = inflater.inflate(R.layout.color_grid_item, null);
            holder.buttonImageView = convertView.findViewById(R.id.grid_item);

            holder.colorName = convertView.findViewById(R.id.colorName);

            holder.cradImageView = convertView.findViewById(R.id.holderimg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new drawable is built on every bind; Color.parseColor throws IllegalArgumentException
        // if the accent string is not a valid colour.
        SemiCircleDrawable semiCircleDrawable = new SemiCircleDrawable(Color.parseColor
                (ThemeUtils.items_color_accent[position]));
        holder.buttonImageView.setBackgroundDrawable(semiCircleDrawable);

        // Reads the stored selected-theme index on every bind, so the tick moves only when the
        // grid is rebound after a selection changes.
        if (ThemeUtils.getSeletedTheme(context) == position) {
            convertView.findViewById(R.id.check_icon).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.check_icon).setVisibility(View.INVISIBLE);

        }
        // Label text is white for positions that ThemeUtils.checkThemeIsDark reports as dark and
        // black otherwise, to contrast with the card colour.
        if(ThemeUtils.checkThemeIsDark(ThemeUtils.indexOfDarkTheme,position)) {
            holder.colorName.setTextColor(Color.WHITE);
        }else {
            holder.colorName.setTextColor(Color.BLACK);

        }
        holder.cradImageView.setCardBackgroundColor(Color.parseColor(items[position]));
        holder.colorName.setText(items_color_str[position]);
        return convertView;
    }
}
