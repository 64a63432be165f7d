/*
 * Drives a drawing-tool bottom sheet with five tabs: brush, eraser, color, opacity and size.
 * Tapping a tab shows at most one of three panels (the color list, the size dots or the opacity
 * bar), highlights that tab through updateToolSelection, and tells the static EditorToolListener.
 * The values chosen in those panels go to the Properties listener: four fixed brush sizes, palette
 * colors saved to shared preferences under "color", and opacity values divided by 2.5. newInstance
 * must store the tool listener before the fragment is built, because a field initializer copies
 * it. setPropertiesListener must be called before onViewCreated for the initial size and color to
 * be sent.
 */
package com.dorrelin.imageeditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.palette.ColorPalette;
import app.resources3.ColorResources;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeModel;
import com.ixrovel.themelibrary.ui.alphaslider.OpacityBar;

import metrics.burhanrashid52.photoeditor.EditorToolListener;

import java.util.Objects;

public class PropertiesBSFragment extends BridgeBaseFragment implements
        SeekBar.OnSeekBarChangeListener {

    public PropertiesBSFragment()
    {

    }
    /**
     * Receives the values picked in the sheet. Every call into it checks for a null listener
     * first, so nothing is sent until setPropertiesListener has been called.
     */
    public interface Properties {

        /**
         * Call when user update brush size
         *
         * @param brushSize current size selected by user
         */
        void setSize(int brushSize);
        /**
         * Receives a color from the palette, and once from onViewCreated with the stored or
         * default color.
         */
        void setColor(int colorCode);
        /**
         * Receives the opacity bar value after division by 2.5, not the raw value.
         */
        void onOpacityChanged(int opacity);
    }
    private ImageView brushIcon, sizeIcon,opacityIcon, colorIcon,eraserIcon;
    private TextView brushLabel, sizeLabel, opacityLabel, colorLabel,eraserLabel;
    private RecyclerView colorPickerList;
    private LinearLayout brushLayout;
    private FrameLayout sizeCard1, sizeCard2, sizeCard3, sizeCard4;
    private LinearLayout opacityLayout;
    private LinearLayout colorLayout,eraserLayout;
    private LinearLayout sizeLayout;
    private LinearLayout sizeOptionsLayout;
    private ImageView sizeDot1, sizeDot2, sizeDot3, sizeDot4;
    private OpacityBar opacityBar;
    /**
     * Loaded from preferences in onViewCreated and updated on each pick made while a listener is
     * set. It tints the opacity bar when that tab opens.
     */
    private int selectedColor;
    /**
     * Raw opacity bar value, 255 until the bar reports a change. It is written back to the bar
     * each time the opacity tab opens.
     */
    private int opacity = 255;
    /**
     * Shared-preference key used both to save picks in setColor and to read the starting color in
     * onViewCreated.
     */
    private final String colorKey="color";
    /**
     * Static, so one listener is shared by every instance. It is replaced on every newInstance
     * call and cleared when the fragment created with it is destroyed.
     */
    private static EditorToolListener toolListener;
    /**
     * Copies the static listener at the moment this instance is built. onDestroy compares against
     * this copy, so a fragment destroyed after a later newInstance call leaves the newer
     * fragment's listener in place. The click handlers still read the static field, not this copy.
     */
    private final EditorToolListener ownToolListener = toolListener;
    /**
     * Set only through setPropertiesListener. While it is null, taps change only this sheet's own
     * views.
     */
    private Properties propertiesListener;

    /**
     * The static field is assigned before the constructor runs, so the new instance's
     * ownToolListener captures this listener.
     */
    public static PropertiesBSFragment newInstance(EditorToolListener listener)
    {
        toolListener=listener;
        return new PropertiesBSFragment();
    }
    /**
     * With no properties listener, the color is neither stored in selectedColor nor saved to
     * preferences.
     */
    private void setColor(int code){
        if (propertiesListener != null) {
            selectedColor=code;
            AppThemePrefrences.SetIntSharedPreference(getActivity(),colorKey,code);
            propertiesListener.setColor(code);
        }
    }
    /**
     * Hides all three panels. Unlike the other tabs, it calls onEraserSelected rather than
     * setToolbarVisible.
     */
    private void onEraserClick(View view) {
        colorPickerList.setVisibility(View.GONE);
        sizeOptionsLayout.setVisibility(View.GONE);
        opacityBar.setVisibility(View.GONE);
        updateToolSelection(eraserIcon);
        if (toolListener != null) {
            toolListener.onEraserSelected();
        }
    }
    /**
     * The brush tab has no panel of its own, so all three panels are hidden.
     */
    private void onBrushClick(View view) {
        colorPickerList.setVisibility(View.GONE);
        sizeOptionsLayout.setVisibility(View.GONE);
        opacityBar.setVisibility(View.GONE);
        updateToolSelection(brushIcon);
        if (toolListener != null) {
            toolListener.setToolbarVisible(true);
        }
    }

    private void onColorClick(View view) {
        colorPickerList.setVisibility(View.VISIBLE);
        sizeOptionsLayout.setVisibility(View.GONE);
        opacityBar.setVisibility(View.GONE);
        updateToolSelection(colorIcon);
        if (toolListener != null) {
            toolListener.setToolbarVisible(true);
        }
    }

    /**
     * The bar is given the current color and the last opacity before it is shown, so it reopens in
     * its previous state.
     */
    private void onOpacityClick(View view) {
        colorPickerList.setVisibility(View.GONE);
        sizeOptionsLayout.setVisibility(View.GONE);
        opacityBar.setVisibility(View.VISIBLE);
        opacityBar.setColor(selectedColor);
        opacityBar.setOpacity(opacity);
        updateToolSelection(opacityIcon);
        if (toolListener != null) {
            toolListener.setToolbarVisible(true);
        }
    }

    private void onSizeClick(View view) {
        colorPickerList.setVisibility(View.GONE);
        sizeOptionsLayout.setVisibility(View.VISIBLE);
        opacityBar.setVisibility(View.GONE);
        updateToolSelection(sizeIcon);
        if (toolListener != null) {
            toolListener.setToolbarVisible(true);
        }
    }


    /**
     * The four size handlers differ only in the size sent (10, 30, 40 or 50) and in which dot gets
     * circle_shape_2, the drawable that marks the chosen size. The dots are restyled even when no
     * listener is set.
     */
    private void onSizeSmallClick(View view) {
        if (propertiesListener != null) {
            propertiesListener.setSize(10);
        }
        sizeDot1.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape_2));
        sizeDot2.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot3.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot4.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
    }

    private void onSizeMediumClick(View view) {
        if (propertiesListener != null) {
            propertiesListener.setSize(30);
        }
        sizeDot1.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot2.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape_2));
        sizeDot3.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot4.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
    }

    private void onSizeLargeClick(View view) {
        if (propertiesListener != null) {
            propertiesListener.setSize(40);
        }
        sizeDot1.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot2.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot3.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape_2));
        sizeDot4.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
    }

    private void onSizeXLargeClick(View view) {
        if (propertiesListener != null) {
            propertiesListener.setSize(50);
        }
        sizeDot1.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot2.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot3.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape));
        sizeDot4.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.circle_shape_2));
    }

    /**
     * Every view found in initViews must be non-null here, or the first setOnClickListener call on
     * a missing view throws. That exception is caught and logged by initViews.
     */
    private void setListeners()
    {
        //Set the listener
        eraserLayout.setOnClickListener(this::onEraserClick);
        brushLayout.setOnClickListener(this::onBrushClick);
        colorLayout.setOnClickListener(this::onColorClick);
        opacityLayout.setOnClickListener(this::onOpacityClick);
        sizeLayout.setOnClickListener(this::onSizeClick);
        sizeCard1.setOnClickListener(this::onSizeSmallClick);
        sizeCard2.setOnClickListener(this::onSizeMediumClick);
        sizeCard3.setOnClickListener(this::onSizeLargeClick);
        sizeCard4.setOnClickListener(this::onSizeXLargeClick);
        opacityBar.setOnOpacityChangedListener(new OpacityBar.OnOpacityChangedListener() {
            @Override
            public void onOpacityChanged(int value) {
                if (propertiesListener != null) {
                    opacity = value;
                    // Example: a raw value of 255 is sent as (int) (255 / 2.5) = 102. The raw
                    // value stays in opacity so the bar can be restored later.
                    propertiesListener.onOpacityChanged((int) (value / 2.5));
                }
            }
        });


    }
    /**
     * Binds every view and then attaches the listeners. Any exception, such as a missing id in
     * setListeners or a view of an unexpected type, is logged instead of thrown, and the listeners
     * that were not attached yet stay detached.
     */
    void initViews(View view) {
        try {
            brushLayout = view.findViewById(ViewIds.ll_brush);
            eraserLayout = view.findViewById(ViewIds.llEraser);

            colorLayout = view.findViewById(ViewIds.ll_color);
            opacityLayout = view.findViewById(ViewIds.ll_opacity);
            sizeLayout = view.findViewById(ViewIds.ll_size);
            sizeOptionsLayout = view.findViewById(ViewIds.il_size_of_doodle);
            colorPickerList = view.findViewById(ViewIds.rv_color_picker);
            opacityBar = view.findViewById(ViewIds.sb_size_change);

            sizeCard1 = view.findViewById(ViewIds.cv_1);
            sizeCard2 = view.findViewById(ViewIds.cv_2);
            sizeCard3 = view.findViewById(ViewIds.cv_3);
            sizeCard4 = view.findViewById(ViewIds.cv_4);

            sizeDot1 = view.findViewById(ViewIds.iv_1);
            sizeDot2 = view.findViewById(ViewIds.iv_2);
            sizeDot3 = view.findViewById(ViewIds.iv_3);
            sizeDot4 = view.findViewById(ViewIds.iv_4);

            brushLabel = view.findViewById(ViewIds.tv_brush);
            opacityLabel = view.findViewById(ViewIds.tv_opacity);
            brushIcon = view.findViewById(ViewIds.iv_brush);
            opacityIcon = view.findViewById(ViewIds.iv_opacity);

            sizeLabel = view.findViewById(ViewIds.tv_size);
            sizeIcon = view.findViewById(ViewIds.iv_size);
            colorIcon = view.findViewById(ViewIds.iv_color);
            colorLabel = view.findViewById(ViewIds.tv_color);

            //eraser
            eraserLabel=view.findViewById(ViewIds.tvEraser);
            eraserIcon=view.findViewById(ViewIds.ivEraser);
            setListeners();
        }catch (Exception e)
        {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Bottom sheet critical issue",e));
        }
    }
    public void setPropertiesListener(Properties listener) {
        propertiesListener = listener;
    }

    /**
     * Marks selectedIcon as chosen and resets the other four tabs, matching them by view id. The
     * icons, labels and both drawable arrays are parallel, so index i must refer to the same tool
     * in all four. selectedIcon must be non-null, and requireContext throws if the fragment is not
     * attached.
     */
    void updateToolSelection(ImageView selectedIcon) {
        ThemeModel themeModel=RemotConfigUtils.getThemeModel(requireContext());

        ImageView[] icons = {brushIcon, colorIcon, sizeIcon, opacityIcon,eraserIcon};
        TextView[] txt = {brushLabel, colorLabel, sizeLabel, opacityLabel,eraserLabel};

        int[] defaultIcons = {
                DrawableIds.ic_gallery_icon_brush, DrawableIds.ic_gallery_icon_color, DrawableIds.ic_gallery_icon_size, DrawableIds.ic_gallery_icon_opacity, DrawableIds.ic_gallery_icon_eraser
        };

        int[] selectedIcons = {
                DrawableIds.ic_gallery_icon_brush_s, DrawableIds.ic_gallery_icon_color_s, DrawableIds.ic_gallery_icon_size_s, DrawableIds.ic_gallery_icon_opacity_s, DrawableIds.ic_gallery_icon_eraser_s
        };


        //  Iterate through all icons
        for (int i = 0; i < icons.length; i++) {
            TextView label = txt[i];
            ImageView icon = icons[i];
            // Skips tabs whose views were not found, so a partly bound layout restyles only the
            // tabs it has.
            if (icon == null || label == null) continue;

            //  If this icon is selected
            if (icon.getId() == selectedIcon.getId()) {
                icon.setImageResource(selectedIcons[i]);
                // The selected label's color depends on the running application's package id: one
                // specific id gets the yellow color, and every other id gets the blue one.
                if (Objects.equals(getContext().getPackageName(), "com.ixrovel.photosgallery"))
                {
                    label.setTextColor(ContextCompat.getColor(getContext(), ColorResources.yellow_new_ui_new));
                }else {
                    label.setTextColor(ContextCompat.getColor(getContext(), ColorResources.collage_blue_color));
                }
            } else {

                icon.setImageResource(defaultIcons[i]);

                // Unselected labels follow the remote theme model: black on a light theme, white
                // otherwise.
                if (themeModel.isLightTheme())
                {
                    label.setTextColor(ContextCompat.getColor(getContext(), ColorResources.black));
                }else
                {
                    label.setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                }

            }
        }


    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Clears the shared listener only if it is still the one this instance captured.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toolListener == ownToolListener) {
            toolListener = null;
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_bottom_properties_dialog, container, false);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }




    /**
     * Views are bound before anything else here. The listener then receives size 10, the same
     * value as the smallest option, and the stored color. The palette list is set up after that.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Falls back to the blue_color_picker color when no color has been saved under the key.
        selectedColor = AppThemePrefrences.GetIntSharedPreference(getActivity(), colorKey, ContextCompat.getColor(getActivity(),ColorResources.blue_color_picker));
        if(propertiesListener!=null) {
            propertiesListener.setSize(10);
            propertiesListener.setColor(selectedColor);
        }
        LinearLayoutManager linearLayoutManagerHorizontal = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorPickerList.setLayoutManager(linearLayoutManagerHorizontal);
        colorPickerList.setHasFixedSize(true);
        // Each pick in the horizontal palette list goes through setColor, which saves the color
        // and forwards it to the listener.
        ColorPickerAdapter colorPickerAdapterVertical = new ColorPickerAdapter(getActivity(), ColorPalette.DEFAULT_COLORS);
        colorPickerAdapterVertical.setColorPickListener(this::setColor);
        colorPickerList.setAdapter(colorPickerAdapterVertical);

    }
}
