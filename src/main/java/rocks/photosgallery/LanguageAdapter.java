/*
 * Binds each Country's native and English names and its color strip into a card row. Tapping a row
 * stores its index in selectedPosition, tells the OnLanguageSelectedListener, and refreshes every
 * row. The tapped row is then redrawn with a random text color and a highlighted card, while the
 * others return to their defaults.
 */
package rocks.photosgallery;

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

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import com.ixrovel.LanguageSupport.Country;

/**
 * Shows Country rows and highlights the one tapped. The raw list must hold only Country
 * objects, or the cast in onBindViewHolder fails.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    List languages;  // Your list of languages
    Context context;
    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    int selectedPosition = -1;  // Store the position of the selected item
    OnLanguageSelectedListener listener;
    private String language = "es";

    public LanguageAdapter(Context context, List languages, OnLanguageSelectedListener listener) {
        this.languages = languages;
        this.listener = listener;
        this.context = context;

        // Replaces the initial value with the saved preference; if that comes back null,
        // onBindViewHolder falls back to the device language.
        language = AppThemePrefrences.GetSharedPreference(context, "APP_LANGAUGE");
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Country language = (Country) languages.get(position);
        holder.realNameText.setText(language.realName);
        holder.englishNameText.setText(language.englishName);

        //set bottom color

        holder.colorBottomView.setBackgroundColor(language.color);
        if (this.language == null) this.language = Locale.getDefault().getLanguage();
        if (selectedPosition == position) {
            // A new color is drawn on each bind, so the selected row's text color changes every
            // time it is rebound, for example on scroll or after a tap.
            Random random = new Random();
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);
            int randomColor = Color.argb(255, r, g, b);  // Alpha = 255 for full opacity

            holder.realNameText.setTextColor(randomColor);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#E5E5E7"));
        }
        else {
            // Restores the colors captured when the holder was created, since a recycled holder
            // may still carry a random color.
            holder.realNameText.setTextColor(holder.defaultRealNameColors);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured when this row was bound; notifyDataSetChanged
                // then rebinds all rows so the previous highlight is cleared.
                selectedPosition = position;  // Update the selected index
                // listener must be non-null once rows can be tapped.
                listener.onLanguageSelected(selectedPosition);  // Notify the listener
                notifyDataSetChanged();  // Notify the adapter to refresh the view

            }
        });
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_language, parent, false);

        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView realNameText, englishNameText;
        ColorStateList defaultRealNameColors;
        LinearLayout parentLayout;
       CardView cardView;
       View colorBottomView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(com.ixrovel.api.R.id.parent);
            realNameText = itemView.findViewById(R.id.realName);
            // Captured at creation, before any highlight, so unselected rows can return to the
            // layout's own text colors.
            defaultRealNameColors = realNameText.getTextColors();
            englishNameText = itemView.findViewById(R.id.englishName);
            colorBottomView=itemView.findViewById(R.id.vColorBottom);

            cardView=itemView.findViewById(R.id.cardview);
        }
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int position);
    }
}
