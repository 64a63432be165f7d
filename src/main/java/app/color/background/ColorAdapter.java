/*
 * Feeds a RecyclerView with a palette of colour swatches resolved from colour resources, where the
 * row at position 0 is an add entry instead of a swatch. A palette is set either at once by one of
 * the use*Colors methods or by loadColors, which builds the list inside an AsyncTaskCoroutine
 * callback and then swaps it in on the main thread and notifies the view. onCreateViewHolder
 * inflates each row, onBindViewHolder styles it by position, hideFirst and the current theme, and
 * ColorViewHolder routes taps: swatch taps go to the ColorSelectListener, and the first row starts
 * a picker activity for result. The colors list is shared by binding, clicks and getFirstColor.
 * The use*Colors methods replace it without notifying, so they must run before the adapter is
 * attached or be followed by a notify call.
 */
package app.color.background;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.imageeditor.background.BackgroundColorActivity;
import com.ixrovel.datalibrary.task.AsyncTaskCoroutine;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeModel;

import java.util.ArrayList;

import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.ColorResources;

/**
 * Each row is either the add entry at position 0 or a swatch whose background is the colour at the
 * same index of colors.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * Resolved ARGB colour ints; index 0 holds the palette's transparent entry, which is never
     * drawn as a swatch because position 0 is the add row.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Stays null when the one-argument constructor is used, and both click paths in
     * ColorViewHolder require it to be non-null.
     */
    private ColorSelectListener listener;
    /**
     * When true, position 0 is bound as GONE and every other row is forced VISIBLE. The flag is
     * only ever switched on, by setHideFirst or by direct assignment.
     */
    public boolean hideFirst =false;
    /**
     * Read only while binding position 0.
     */
    public boolean forceAddIcon =false;
    /**
     * Used to resolve colour resources and, on a first-row tap, cast to Activity, so taps on that
     * row need an Activity here.
     */
    private Context context;

    /**
     * With a listener, swatch taps report their colour and a tap on the first row opens the
     * picker.
     */
    public ColorAdapter(Context context, ColorSelectListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * No listener is stored, so onItemClick ignores every tap, including the tap on the first row.
     */
    public ColorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams. setMargins takes
     * pixels, and requestLayout makes the new margins take effect on a view that is already laid
     * out.
     */
    private void setViewMargins(View view, int left, int top, int right, int bottom) {
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Builds the 48-entry classic palette in display order, starting with transparent so the add
     * row has a slot. Colours resolve against the current context, and the list is returned
     * without being assigned.
     */
    public ArrayList<Integer> buildClassicColors() {
        ArrayList<Integer> array = new ArrayList<>();
        array.add(ContextCompat.getColor(this.context, ColorResources.transparent));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_black));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_plate_chestnut));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_vermilion));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_red_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.orange_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.flax));
        array.add(ContextCompat.getColor(this.context, ColorResources.lemon));
        array.add(ContextCompat.getColor(this.context, ColorResources.selective_yellow));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_6));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_8));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_7));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_8));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_10));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_7));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_10));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_11));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_4));
        return array;
    }

    /**
     * Swaps the list in on the calling thread but does not call notifyDataSetChanged.
     */
    public void useClassicColors() {
        this.colors = this.buildClassicColors();
    }
    @Override
    public int getItemCount() {
        Log.d("hsjdvdc", "getItemCount: kkl");
        // The count includes position 0, so a 48-entry palette shows the add row plus 47 swatches.
        return colors.size();
    }

    /**
     * Returns the entry at index 0, which for every built palette is the transparent colour, not
     * the first visible swatch.
     */
    public int getFirstColor(){
        int color = 0;
        try {
            // An empty list falls through to bg_black.
            if(this.colors != null && this.colors.size()> 0){
                return this.colors.get(0);
            }
            // If resolving this colour throws, the exception is swallowed and the method returns
            // 0.
            color = ContextCompat.getColor(this.context, ColorResources.bg_black);
        } catch (Exception e){
        }
        return color;
    }

    /**
     * Builds the 63-entry modern palette, again with transparent first. loadColors also uses this
     * palette for unknown variants and for failures.
     */
    public ArrayList<Integer> buildModernColors() {
        ArrayList<Integer> array = new ArrayList<>();
        array.add(ContextCompat.getColor(this.context, ColorResources.transparent));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_black));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_plate_chestnut));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_salmon));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_vermilion));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_red_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_red_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.orange_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.titan));
        array.add(ContextCompat.getColor(this.context, ColorResources.flax));
        array.add(ContextCompat.getColor(this.context, ColorResources.lemon));
        array.add(ContextCompat.getColor(this.context, ColorResources.selective_yellow));
        array.add(ContextCompat.getColor(this.context, ColorResources.pumpkin));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_6));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_7));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_8));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_6));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_7));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_8));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_10));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_7));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_10));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_11));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.silver_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_4));
        return array;
    }

    /**
     * Like the other use*Colors methods, the list is replaced without a notify call.
     */
    public void useModernColors() {
        this.colors = this.buildModernColors();
    }

    /**
     * Builds the 47-entry Morandi palette, transparent first, ending with the edit_bototm_bg
     * resource.
     */
    public ArrayList<Integer> buildMorandiColors() {
        ArrayList<Integer> array = new ArrayList<>();
        array.add(ContextCompat.getColor(this.context, ColorResources.transparent));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.material_gray_900));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_gray_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_black));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_salmon));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_vermilion));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_red_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.bg_yellow_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.orange_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.flax));
        array.add(ContextCompat.getColor(this.context, ColorResources.lemon));
        array.add(ContextCompat.getColor(this.context, ColorResources.pumpkin));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.pink_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.violet_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_5));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_6));
        array.add(ContextCompat.getColor(this.context, ColorResources.blue_8));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_6));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_8));
        array.add(ContextCompat.getColor(this.context, ColorResources.aqua_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_2));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_4));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_7));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_9));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_10));
        array.add(ContextCompat.getColor(this.context, ColorResources.green_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.silver_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_1));
        array.add(ContextCompat.getColor(this.context, ColorResources.brown_3));
        array.add(ContextCompat.getColor(this.context, ColorResources.edit_bototm_bg));
        return array;
    }

    /**
     * Replaces colors directly, with no notification to the RecyclerView.
     */
    public void useMorandiColors() {
        this.colors = this.buildMorandiColors();
    }

    /**
     * Chooses a palette by name, builds it inside the callback's doInBackground, and swaps it into
     * the adapter in onPostExecute. Compared with use*Colors, this path also refreshes the view.
     */
    public void loadColors(String variant) {
        new AsyncTaskCoroutine<>(new AsyncTaskCoroutine.TaskCallback<Object>() {
            @Override
            @Nullable
            public Object doInBackground() {
                ArrayList<Integer> built;
                try {
                    // Matching ignores case, so "Classic" and "CLASSIC" both select the classic
                    // palette. A null variant throws here and ends in the catch below.
                    if (variant.equalsIgnoreCase("classic")) {
                        built = ColorAdapter.this.buildClassicColors();
                    } else if (variant.equalsIgnoreCase("modern")) {
                        built = ColorAdapter.this.buildModernColors();
                    } else if (variant.equalsIgnoreCase("morandi")) {
                        built = ColorAdapter.this.buildMorandiColors();
                    } else {
                        // Any other name, such as "vivid", falls back to the modern palette.
                        built = ColorAdapter.this.buildModernColors();
                    }
                } catch (Throwable e) {
                    // Any Throwable from a builder or from a null variant still yields the modern
                    // palette, so the result is never left unassigned.
                    built = ColorAdapter.this.buildModernColors();
                }

                return built;
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute(@Nullable Object result) {
                try {
                    // Posting to the main looper keeps the assignment of colors and
                    // notifyDataSetChanged on the UI thread, where RecyclerView reads the adapter,
                    // whichever thread runs onPostExecute.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        // This unchecked cast holds because doInBackground only returns lists
                        // built by the buildX methods.
                        colors = (ArrayList<Integer>) result;
                        refresh();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Calls the enclosing adapter's notifyDataSetChanged, so every row rebinds, because
            // the new palette may differ in both size and order.
            private final void refresh() {
                notifyDataSetChanged();
            }
        }, 0L).execute();
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // The theme is fetched on each bind, so a theme change shows up on rows as they rebind.
        ThemeModel themeModel = RemotConfigUtils.getThemeModel(this.context);
        // Position 0 is the "add custom colour" item rather than a colour swatch.
        if (position == 0) {
            // Clears any swatch colour left on a recycled holder that last showed a colour.
            holder.colorView.setBackgroundColor(Color.TRANSPARENT);
            // Both branches choose the add icon and label colour by theme: black on a light theme,
            // white otherwise.
            if (this.forceAddIcon ) {
                if (themeModel.isLightTheme()) {
                    holder.colorView.setImageResource(DrawableIds.ic_collage_add_black);
                    holder.nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.black));
                } else {
                    holder.colorView.setImageResource(DrawableIds.ic_collage_add);
                    holder.nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.white));
                }
            } else {
                if (themeModel.isLightTheme()) {
                    holder.colorView.setImageResource(DrawableIds.ic_collage_add_black);
                    holder.nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.black));
                } else {
                    holder.colorView.setImageResource(DrawableIds.ic_collage_add);
                    holder.nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.white));
                }
            }
            // Hiding the add row leaves position 0 in the count, so swatch positions still match
            // colors indices.
            if (this.hideFirst) {
                holder.colorView.setVisibility(View.GONE);
                holder.nameView.setVisibility(View.GONE);
            } else {
                // A right margin of 20 px separates the add row from the first swatch.
                this.setViewMargins(holder.colorView, 0, 0, 20, 0);
                holder.nameView.setVisibility(View.VISIBLE);
            }
        } else {
            // Swatches start at index 1 because position 0 always takes the branch above.
            holder.colorView.setBackgroundColor(colors.get(position));
            // Resource 0 removes the add icon that a recycled holder may still show.
            holder.colorView.setImageResource(0);
            holder.nameView.setVisibility(View.GONE);
            if (this.hideFirst) {
                // Restores visibility on a holder that was hidden earlier while bound to position
                // 0.
                holder.colorView.setVisibility(View.VISIBLE);
            } else {
                // Resets the 20 px margin that a recycled holder may carry from position 0.
                this.setViewMargins(holder.colorView, 0, 0, 0, 0);
            }
        }
    }

    /**
     * Holds the most recently inflated row and is overwritten on each onCreateViewHolder.
     */
    private View currentView;

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params come from the RecyclerView.
        currentView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.image_background, parent, false);
        return new ColorViewHolder(currentView);
    }

    /**
     * There is no matching method to turn hiding off again.
     */
    public void setHideFirst() {
        this.hideFirst = true;
    }

    /**
     * Receives the resolved ARGB int from colors for the tapped swatch.
     */
    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    /**
     * It is an inner class, not a static one, so click handling can read the adapter's listener,
     * colors and context.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {

        private ImageView colorView;
        private TextView nameView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // Both views come from the image_background layout inflated in onCreateViewHolder.
            colorView = itemView.findViewById(ViewIds.color_picker);
            nameView = itemView.findViewById(ViewIds.name);

            // One click listener is set per holder when it is created. It reads the current
            // adapter position at tap time, so the same holder stays correct after rebinding.
            itemView.setOnClickListener(v -> onItemClick(v));
        }
        private void onItemClick(View v) {
            // getAdapterPosition is -1 while the holder has no valid position, for example during
            // a pending data change. Such taps and taps on position 0 never reach the listener.
            if (listener != null && getAdapterPosition() > -1 && (getAdapterPosition() > 0)) {
                listener.onColorSelected(colors.get(getAdapterPosition()));
            }
            // The first row only reacts when a listener was given, even though the listener itself
            // is not called here.
            if (listener != null && getAdapterPosition() == 0 && context != null) {
                ((Activity) context).startActivityForResult(new Intent(context, BackgroundColorActivity.class), 55);
                FirebaseAnalyticsUtils.sendEvent(context, "EDIT_IMAGE", "BACKGROUND_VARIANT");
            }
        }
    }
}
