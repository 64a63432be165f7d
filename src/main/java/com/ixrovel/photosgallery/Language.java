/*
 * A RecyclerView adapter that lists Country entries, showing each one's real name, English name
 * and a colour bar, and highlights the row that was tapped last. A tap stores that row's position
 * in selectedPosition, passes the position to the OnClickCountryListItem callback and rebinds
 * every row so the highlight moves. The constructor reads the stored language code from
 * preferences, and the first bind falls back to the device locale when no code was stored.
 */
package com.ixrovel.photosgallery;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.LanguageSupport.Country;
import com.ixrovel.themelibrary.AppThemePrefrences;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Language extends RecyclerView.Adapter<Language.MyViewHolder> {
    /**
     * This is a raw List and each element is cast to Country in onBindViewHolder, so an element of
     * any other type throws ClassCastException at bind time.
     */
    List languageList;
    OnClickCountryListItem onClickCountryListItem;
    Context mContext;
    /**
     * A value of -1 matches no adapter position, so no row is highlighted until the first tap.
     */
    int selectedPosition = -1;
    private String code = "es";

    public Language(Context mContext,List countryItems, OnClickCountryListItem onClickCountryListItem) {
        this.languageList = countryItems;
        this.onClickCountryListItem = onClickCountryListItem;
        this.mContext = mContext;
        code =AppThemePrefrences.GetSharedPreference(mContext,"APP_LANGAUGE");

    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Country data = (Country) languageList.get(position);
        holder.realName.setText(data.realName);
        holder.englishName.setText(data.englishName);
        holder.vColorBottom.setBackgroundColor(data.color);
        if (code == null) {
            code = Locale.getDefault().getLanguage();
        }


        // Every rebind of the selected row draws a new colour, so each notifyDataSetChanged gives
        // it a different one.
        if (selectedPosition == position) {
            // the selected entry gets a random text colour
            Random rnd = new Random();
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            holder.realName.setTextColor(color);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#E5E5E7"));
        } else {
            // Holders are recycled, so a row that is not selected must have its colours reset here
            // or it would keep the highlight from an earlier bind.
            holder.realName.setTextColor(holder.defaultRealNameColors);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used, which stays correct because every
                // tap rebinds all rows.
                int sposition = position;
                selectedPosition = sposition;
                onClickCountryListItem.onClickItem(sposition);
                // A full refresh is needed so the previously highlighted row is rebound with the
                // unselected colours.
                notifyDataSetChanged();
            }
        });


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_language, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        TextView realName, englishName;
        ColorStateList defaultRealNameColors;
        View vColorBottom;
        CardView cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            realName = itemView.findViewById(R.id.realName);
            // The layout's own text colours are saved before any bind changes them, so unselected
            // rows can be restored to them.
            defaultRealNameColors = realName.getTextColors();
            englishName = itemView.findViewById(R.id.englishName);
            vColorBottom = itemView.findViewById(R.id.vColorBottom);
            cardView = itemView.findViewById(R.id.cardview);

        }
    }

    public interface OnClickCountryListItem {
        void onClickItem(int position);
    }

}
