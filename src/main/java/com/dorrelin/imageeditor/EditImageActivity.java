/*
 * Runs the photo editing screen. It loads one bitmap, shows it in a zoomable editor view with
 * three overlay layers for stickers, neon items and callouts, and swaps the bottom tool panels as
 * the user picks tools. onCreate builds the views, the PhotoEditor and the tool fragments, then
 * loads the image from a file path or from BitmapHolder; setupEditor then wires the adapters,
 * opens any tool the intent asks for and starts a download for an item passed in the intent. The
 * source field holds the unfiltered picture: filters render copies of it for display, while crop
 * and cutout results replace it and get the remembered filter applied again. Results from child
 * activities arrive in onActivityResult by request code, and EventBus events, taken only between
 * onStart and onStop, add stickers and neon items.
 */
package com.dorrelin.imageeditor;

import effects.FilterEffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dorrelin.FontAdapter;
import com.dorrelin.bg.BackgroundFragment;
import com.dorrelin.collout.CallOutFragment;
import com.dorrelin.crop.CropImageViewActivity;
import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.dorrelin.imageeditor.base.BaseActivity;
import com.dorrelin.imageeditor.sticker.ImageStickerFragment;
import com.dorrelin.imageeditor.sticker.ManageImageSticker;
import com.dorrelin.imageeditor.sticker.StickerFragment;
import com.dorrelin.imageeditor.text.TextProperties;
import com.dorrelin.imageeditor.tools.ToolType;
import com.dorrelin.neons.NeonsPagerFragment;
import com.dorrelin.neons.NeonsView;
import com.dorrelin.ratio.CropRatioRecyclerView;
import com.dorrelin.utils.BitmapHolder;
import com.example.backgroundremover.BgEraser;
import com.example.backgroundremover.CutOutHolder;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity;
import com.ixrovel.shop.activity.ShopActivity;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BottomSheetUtilsKt;
import com.ixrovel.themelibrary.DoneActivity;
import com.ixrovel.themelibrary.Event;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeModel;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.extensions.RecyclerViewKt;
import com.ixrovel.themelibrary.extensions.ViewKt;
import com.ixrovel.themelibrary.ratiolayout.RatioDatumMode;
import com.ixrovel.themelibrary.ratiolayout.RatioRelativeLayout;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import com.ixrovel.shop.Category;

import blur.BlurBuilder;
import blurengine.BlurProcessor;

import app.color.background.ColorAdapter;
import adapter.BlurBackgroundAdapter;

import editor.EditorCallbacks;
import helpers.ProgressUtils;

import imaging.BitmapFlipper;
import image.filter.ImageFilters;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ja.burhanrashid52.photoeditor.ImageFilter.FiltersListFragment;
import metrics.burhanrashid52.photoeditor.PhotoEditor;
import metrics.burhanrashid52.photoeditor.PhotoEditorListener;
import metrics.burhanrashid52.photoeditor.PhotoEditorView;
import metrics.burhanrashid52.photoeditor.SaveSettings;
import metrics.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import kotlin.Unit;

import listeners.ImageListener;

import loading.BitmapLoader;

import dialogs.MediaUtils;

import app.network.UrlProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import filters.ImageFilter;

import app.premium.PremiumChecker;

import sticker.StickerView;

import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextSticker;

import tabs.TabsAdapter;

import toast.ToastUtils;

import toolbar.ToolAdapter;

/**
 * Acts as the listener for the editor, tool bar, filter list, text properties, sticker layer,
 * background and callout components, so all of their callbacks land in this one object and share
 * its fields.
 */
public class EditImageActivity extends BaseActivity implements PhotoEditorListener, View.OnClickListener, PropertiesBSFragment.Properties, ToolAdapter.ToolListener, FiltersListFragment.FilterCallback, EditorCallbacks.EmojiClickListener,
        ImageListener, ColorAdapter.ColorSelectListener, BlurBackgroundAdapter.Listener, TabsAdapter.TabListener, ImageStickerFragment.StickerFragmentListener,
        TextProperties.TextPropertyListener, StickerView.OperationListener, BackgroundFragment.BackgroundListener, NeonsView.CalloutsEventListener {
    public static String EXTRA_DONE_BUTTON = "DONE_BUTTON";
    public static String EXTRA_PATH = "PATH";
    public static String EXTRA_IMAGE = "image";
    public static String EXTRA_NEONS = "NEONS";
    public static String EXTRA_FROM_COLLAGE = "FROM_COLLAGE";
    /**
     * Log tag used by the PhotoEditorListener callbacks.
     */
    private static final String TAG;

    static {
        TAG = "EditImageActivity";
        // Native library used by the image filters; a missing library is ignored
        try {
            System.loadLibrary("NativeImageProcessor");
        } catch (UnsatisfiedLinkError | Exception ignored) {
        }
    }

    /**
     * Created with this activity as its listener, so tool taps reach onToolSelected; its current
     * label is copied into the title whenever a panel opens.
     */
    private ToolAdapter toolAdapter = new ToolAdapter(this);

    /**
     * Built in onCreate after initViews, because it needs mPhotoEditorView; it is null before
     * that, which is why many callers test it first.
     */
    private PhotoEditor mPhotoEditor;

    /**
     * Holds all four adjust values together; each slider changes one of them and the whole set
     * becomes one color filter, so earlier slider changes are kept when another slider moves.
     */
    ImageFilters.ColorAdjustments adjustment = new ImageFilters.ColorAdjustments();

    private PhotoEditorView mPhotoEditorView;
    public NeonsPagerFragment neonsFragment;
    public FrameLayout root_View;
    /**
     * Holds the callout tools; onCreate attaches it in the neonsLayout container, and it has its
     * edit tool hidden whenever a panel change finds that container visible.
     */
    protected CallOutFragment callOutFragment = CallOutFragment.Factory.newInstance();
    String packageName = null;
    /**
     * Read from EXTRA_FROM_COLLAGE; when true, onCreate keeps the input path in pendingSavePath.
     */
    public boolean fromCollage = false;

    private RatioRelativeLayout ratioContainer;
    private CropRatioRecyclerView ratio_RecyclerView;

    /**
     * Created with the field, so it already exists when onCreate gives it this activity as
     * listener and when setupEditor hands it the loaded bitmap.
     */
    protected BackgroundFragment backgroundFragment = BackgroundFragment.Companion.newInstance();
    private RecyclerView toolsContainer;
    FiltersListFragment mFiltersListFragment;
    private NeonsView neonsView;
    /**
     * Second NeonsView, marked as the callouts layer; its current sticker is the one that callout
     * text, color, font and drawable edits change.
     */
    private NeonsView calloutsView;
    private StickerView stickerView;
    private View neonsLayout;
    private View flipLayout;
    private PropertiesBSFragment mPropertiesBSFragment;
    private TextProperties textProperties;
    private View flipVertical;
    private View flipHorizontal;
    private View doneLayout;
    private View editLayout;
    private View mainToolLayout;
    private ImageView doneButton;
    private ImageView closeLayout;
    private LinearLayout adjustLayout;
    String inputPath;
    /**
     * Unfiltered base picture: every filter starts from it, and only crop and cutout results
     * replace it, never a filter's output.
     */
    Bitmap source;
    /**
     * org and mPreviewBitmap are set to the same bitmap as source in setupEditor.
     */
    Bitmap org;
    Bitmap mPreviewBitmap;
    /**
     * Last mutable ARGB_8888 copy made for a plain filter.
     */
    private Bitmap filterBitmap;
    private SeekBar redSeekbar, greenSeekbar, blueSeekbar, alphaSeekbar;
    private View mScalableView;
    private FrameLayout mDoodleLayout;
    private View mAdjustLayout;
    private View mStickerLayout;
    private FrameLayout filterLayout;
    public StickerFragment stickerFragment;
    private View leftLayout;
    private TextView discardTextView;
    private FrameLayout subTextLayout;
    private TextView label;
    private TextView brightnessTxt, contrastTxt, saturationTxt, temperatureTxt;
    private TextView confirmTextView;

    /**
     * True while a background category is open inside the background panel; showToolPanel and
     * onBackgroundDoneClick read and clear it to step back from the category or reset the editor
     * background to white.
     */
    boolean bgRemo_Flag = false;
    Bitmap mScaledBackgroundBitmap;

    private View mEmojiStickerLayout;
    private View mgraphicLayout;
    private FrameLayout neonsLayoutLayout;
    /**
     * Typeface for new text stickers, also applied again on color and alpha changes; null until
     * onTypefaceChanged stores one.
     */
    protected Typeface mTextTypeFace;
    private ColorAdapter colorAdapter;
    /**
     * Blur thumbnail adapter built in setupEditor from source; onColorSelected and onRatioChanged
     * use it, so they rely on setupEditor having run.
     */
    private BlurBackgroundAdapter colorSelectionContract;
    private RecyclerView gradientrecyclerView;
    private RecyclerView blurRecyclerView;
    private ImageView mUndoTextView;
    private ImageView mRedoTextView;
    private View mSaveImage;
    /**
     * Intent "category" extra; setupEditor compares it case-insensitively with FILTER, NEONS,
     * STICKER and BACKGROUND to open a tool at start.
     */
    private String toolCategory;
    /**
     * Receives bitmaps that should replace the displayed image; setupEditor points it at this
     * activity, so cutout, crop and picker results all end in onImageChanged.
     */
    ImageListener imageListener;


    /**
     * Starts an activity for the custom permission action in a new task, then closes the editor;
     * if startActivity throws, the exception is swallowed before finish runs, so the editor stays
     * open.
     */
    private void openPermissionSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("ALLOW_PERMISSION_ACTION");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null or empty paths are ignored; otherwise the scan is posted with zero delay on a Handler
     * bound to the calling thread's looper, so it runs after the current message instead of inside
     * it.
     */
    private void scanFileAsync(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            new Handler().postDelayed(() -> scanMediaFile(file), 0);
        }
    }

    /**
     * Sets the premium badge by package name: under the first name it shows unless the user is
     * premium; under the second it shows for non-premium users and for ad-free users without
     * all-access, and hides otherwise. Under any other package the layout's own visibility stays.
     */
    private void setupPremiumIcon() {
        if (Objects.equals(packageName, "collagemaker.photoeditor.postcreator")) {
            if (!PremiumChecker.INSTANCE.isPremiumUser()) {
                findViewById(R.id.iconPremium).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iconPremium).setVisibility(View.GONE);
            }
        } else if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
            Log.d("collage_premium", "gallery" + ThemeUtils.isNotPremiumUser() + (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()));
            if (ThemeUtils.isNotPremiumUser()) {
                findViewById(R.id.iconPremium).setVisibility(View.VISIBLE);
            } else if (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()) {
                findViewById(R.id.iconPremium).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iconPremium).setVisibility(View.GONE);
            }
        }
        // The badge opens billing only under the first package name; taps under any other package
        // do nothing.
        findViewById(R.id.iconPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Objects.equals(packageName, "collagemaker.photoeditor.postcreator")) {
                    openBillingActivity();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(String packageName) {
        ratioContainer = findViewById(R.id.ratio_layout);
        ratio_RecyclerView = findViewById(R.id.m_ratio_rv);
        // Ratio picks from the recycler go to onRatioChanged with the chosen width and height
        // parts.
        ratio_RecyclerView.setIChangeRatioListener((int widthRatio, int heightRatio) -> onRatioChanged(widthRatio, heightRatio));
        stickerView = findViewById(R.id.sticker_view);
        neonsView = findViewById(R.id.neons_view);

        // Selecting a neon item closes the selection frames of the sticker and callout layers, so
        // only one layer shows controls at a time.
        neonsView.setINeonsEventListener(new NeonsView.NeonsEventListener() {
            @Override
            public void onStickerAdded() {
            }

            @Override
            public void onLayerChanged() {
            }

            @Override
            public void onStickerSelected() {
                if (stickerView != null && stickerView.isControlsShown() && stickerView.isStickerActive()) {
                    stickerView.setControlsVisible(false, false);
                }
                if (calloutsView != null && calloutsView.isControlsShown() && calloutsView.isStickerActive()) {
                    calloutsView.setControlsVisible(false, false);
                }
            }
        });

        calloutsView = findViewById(R.id.call_out_view);
        // Marks this NeonsView as the callouts layer and sends its events, including text edit
        // requests, to this activity.
        calloutsView.setFromCallouts(true);
        calloutsView.setICalloutsEventListener(this);
        quitImageView = findViewById(R.id.layout_quit);
        discardTextView = findViewById(R.id.tv_discard);
        ((ImageView) findViewById(R.id.exitImage)).setImageDrawable(getResources().getDrawable(R.drawable.exit));

        confirmTextView = findViewById(R.id.m_continue);
        label = findViewById(R.id.label_name);
        label.setTypeface(Typeface.DEFAULT_BOLD);

        discardTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        quitImageView.setOnClickListener(this);

        mPhotoEditorView = findViewById(R.id.photoEditorView);
        toolsContainer = findViewById(R.id.rvConstraintTools);
        filterLayout = findViewById(R.id.mRvFilters);
        mDoodleLayout = findViewById(R.id.fl_doodle_container);
        subTextLayout = findViewById(R.id.fl_text_container);
        mAdjustLayout = findViewById(R.id.adjust_view);
        mScalableView = findViewById(R.id.toolbarIn);
        leftLayout = findViewById(R.id.edit_parent_layout);
        mgraphicLayout = findViewById(R.id.background_layout);
        mStickerLayout = findViewById(R.id.emoji_sticker_layout);
        neonsLayout = findViewById(R.id.mFmCallouts);
        neonsLayoutLayout = findViewById(R.id.neons_layout);
        adjustLayout = findViewById(R.id.adjust_close_save);
        findViewById(R.id.tv_recreateAlbum).setVisibility(View.GONE);

        mUndoTextView = findViewById(R.id.iv_undo);
        mUndoTextView.setOnClickListener(this);
        // Undo and redo start disabled and grey; updateUndoRedo enables and tints them when the
        // editor reports added or removed views.
        mUndoTextView.setEnabled(false);
        mUndoTextView.setColorFilter(ContextCompat.getColor(this, R.color.material_gray_600));
        mRedoTextView = findViewById(R.id.iv_redo);
        mRedoTextView.setOnClickListener(this);
        mRedoTextView.setEnabled(false);
        mRedoTextView.setColorFilter(ContextCompat.getColor(this, R.color.material_gray_600));

        mSaveImage = findViewById(R.id.imgSave);
        mSaveImage.setOnClickListener(this);

        doneButton = findViewById(R.id.btn_done);
        closeLayout = findViewById(R.id.btn_down);

        redSeekbar = findViewById(R.id.sb_red);
        greenSeekbar = findViewById(R.id.sb_green);
        blueSeekbar = findViewById(R.id.sb_blue);
        alphaSeekbar = findViewById(R.id.sb_alpha);

        brightnessTxt = findViewById(R.id.brightnessCount);
        saturationTxt = findViewById(R.id.saturationCount);
        temperatureTxt = findViewById(R.id.tempCount);
        contrastTxt = findViewById(R.id.contrastCount);

        gradientrecyclerView = findViewById(R.id.background_selecter);
        // The confirm text takes one of two fixed accent colors chosen by package name.
        if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
            confirmTextView.setTextColor(Color.parseColor("#ffca07"));
        } else {
            confirmTextView.setTextColor(Color.parseColor("#4F93C8"));
        }
        blurRecyclerView = findViewById(R.id.background_blur_selecter);

        setupSeekBars();

        stickerView.setOperationListener(this);
        // A tap on the zoom layout calls hideOverlays, which closes the selection frames of the
        // unlocked layers.
        mPhotoEditorView.getSourceZoom().setOnClickZoomLayout(this::hideOverlays);
        // Empties BitmapHolder, so later the crop screen only sees what cropImage places there.
        BitmapHolder.Companion.clear();
        if (source != null) {
            mScaledBackgroundBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        }

        flipHorizontal = findViewById(R.id.flipHorizontal);
        flipVertical = findViewById(R.id.flipVertical);
        flipHorizontal.setOnClickListener(this);
        flipVertical.setOnClickListener(this);

        // The done button closes the current panel through showToolPanel; the close button has its
        // own handler because it also resets the background category state.
        doneButton.setOnClickListener(v -> onDoneClick(v));
        closeLayout.setOnClickListener(v -> onBackgroundDoneClick(v));
    }

    /**
     * Skips a null file or one that no longer exists, then asks MediaUtils to scan its absolute
     * path.
     */
    private void scanMediaFile(File photo) {
        if (photo != null && photo.exists()) {
            MediaUtils.scanFile(getBaseContext(), photo.getAbsolutePath());
        }
    }

    /**
     * Picks which side the ratio layout keeps fixed: taller ratios such as 9:16 use DATUM_HEIGHT,
     * wider ones such as 16:9 use DATUM_WIDTH, and equal sides such as 1:1 use DATUM_AUTO.
     */
    private void onRatioChanged(int widthRatio, int heightRatio) {
        RatioDatumMode ratioDatumMode;
        if (heightRatio > widthRatio) {
            ratioDatumMode = RatioDatumMode.DATUM_HEIGHT;
        } else if (heightRatio < widthRatio) {
            ratioDatumMode = RatioDatumMode.DATUM_WIDTH;
        } else {
            ratioDatumMode = RatioDatumMode.DATUM_AUTO;
        }
        if (ratioContainer != null) {
            ratioContainer.setRatio(ratioDatumMode, widthRatio, heightRatio);
        }
        // When the blur adapter's default position is 0 or below, the new ratio gets a fixed plain
        // background color; otherwise the current background stays.
        if (colorSelectionContract.getDefaultPosition() <= 0) {
            mPhotoEditorView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Sticker controls close only when the sticker layer is not locked, and neon and callout
     * controls only when their layers are unlocked, so locked layers keep their selection frames.
     */
    private void hideOverlays() {
        if (!stickerView.isLockedMode()) {
            stickerView.setControlsVisible(false, false);
            setStickerInteraction(false);
        }
        if (neonsView != null) {
            if (neonsView.isUnlocked()) {
                neonsView.setControlsVisible(false, false);
            }
        }
        if (calloutsView != null) {
            if (calloutsView.isUnlocked()) {
                calloutsView.setControlsVisible(false, false);
            }
        }
    }


    /**
     * Closes the panel; while a background category is open, showToolPanel instead only steps back
     * to the category list.
     */
    private void onDoneClick(View v) {
        showToolPanel(null);
    }

    /**
     * Clears bgRemo_Flag before calling showToolPanel, so the early return there is skipped and
     * the whole panel closes; if a category was open the editor background also goes back to
     * white.
     */
    private void onBackgroundDoneClick(View v) {
        if (bgRemo_Flag) {
            Log.d("heelo_remove_bg", "visibility called ");
            bgRemo_Flag = false;
            mPhotoEditorView.setBackgroundColor(Color.WHITE);
        }
        showToolPanel(null);
    }

    /**
     * Last sticker the sticker layer reported as set, dropped or added; the text property
     * callbacks edit it only when it is a TextSticker.
     */
    private Sticker selectedSticker;
    /**
     * Index of the sticker last selected or added; onStickerSelectedAt compares against it to tell
     * a new selection from a repeat tap.
     */
    public int stickerIndex = 0;

    @Override
    public void onColorChanged(Integer integer) {
        if (selectedSticker instanceof TextSticker) {
            ((TextSticker) selectedSticker).setTextColor(integer).setTypeface(mTextTypeFace).setAlpha(textOpacity);
            stickerView.putSticker(selectedSticker);
            stickerView.invalidate();
        }
    }

    @Override
    public void onAlphaChanged(Integer integer) {
        if (selectedSticker instanceof TextSticker) {
            ((TextSticker) selectedSticker).setAlpha(integer).setTypeface(mTextTypeFace);
            stickerView.putSticker(selectedSticker);
            stickerView.invalidate();
            textOpacity = integer;
        }
    }

    @Override
    public void onTypefaceChanged(@NonNull Typeface typeface) {
        if (selectedSticker instanceof TextSticker) {
            ((TextSticker) selectedSticker).setTypeface(typeface).updateLayout();
            stickerView.putSticker(selectedSticker);
            stickerView.invalidate();
            mTextTypeFace = typeface;
        }
    }

    @Override
    public void onEmojiSelected(String stickerUrl) {
        stickerView.addStickerAt(new TextSticker(this).setText(stickerUrl).setTextSizeSp(80.0F).updateLayout().setFlipped(true), 1);
    }

    @Override
    public void onStickerEdited(@NonNull Sticker sticker) {
        TextSticker textSticker = (TextSticker) sticker;
        mPhotoEditor.updateTextLayer(textSticker.getText(), textSticker.getTextColor());
    }

    @Override
    public void onTextStickerEdit(@Nullable TextSticker textSticker) {
        if (textSticker != null) {
            TextEditorDialogFragment
                    .show(this, textSticker.getText(), textSticker.getTextColor())
                    .setTextEditListener((inputText, colorCode) -> updateCallout(inputText, colorCode));

        }
    }

    /**
     * Writes the new text and color into the current callout text sticker, then returns the user
     * to the callouts tool: it marks CALLOUTS in the tool bar, opens its panel if hidden, shows
     * the callout edit tool and restores the title label. Nothing happens while neonsLayout is
     * null.
     */
    private void updateCallout(String inputText, int colorCode) {
        if (neonsLayout != null) {
            Sticker sticker = calloutsView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                calloutsView.putSticker(((TextSticker) sticker).setTextColor(colorCode).setText(inputText).updateLayout());
            }
            calloutsView.setControlsVisible(true, true);
            String toolName = null;
            if (toolAdapter != null) {
                toolAdapter.selectTool(ToolType.CALLOUTS);
                toolName = toolAdapter.getLabel();
            }
            // The panel is opened only when it is gone; when it is already visible it is left as
            // is.
            if (neonsLayout != null && neonsLayout.getVisibility() == View.GONE) {
                showToolPanel(neonsLayout);
            }
            if (callOutFragment != null && callOutFragment.isAdded()) {
                callOutFragment.showEditTool();
            }
            if (!TextUtils.isEmpty(toolName)) {
                TextView textView = findViewById(R.id.label_name);
                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    if (toolName != null) {
                        textView.setText(toolName);
                    }
                }
            }

        }
    }

    private String listName;

    /**
     * Reads the argument as a hex color without the leading #; text that Color.parseColor rejects
     * throws, the exception is ignored and the background stays unchanged.
     */
    private void setBackgroundColorHex(String hex) {
        try {

            int colorInt = Color.parseColor("#" + hex);
            onColorSelected(colorInt);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStickerTouched(@NonNull Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
    }

    @Override
    public void onStickerSet(@NonNull Sticker sticker) {
        // Keeps the sticker for the text property callbacks.
        selectedSticker = sticker;
    }

    /**
     * Downloads the item at url with an Authorization header and routes the bitmap by type:
     * STICKER and NEONS are posted on EventBus, which this activity itself handles in
     * onStickerClick and onAddNeonItem, and BACKGROUND becomes the editor background. When both
     * type and nameId are given, url is also tried as a hex color first.
     */
    public void loadBackgroundImage(String url, String type, String nameId) {
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(nameId)) {
            new Handler().post(() -> setBackgroundColorHex(url));
        }
        GlideUrl image = new GlideUrl(UrlProvider.getImageUrl(url), new LazyHeaders.Builder()
                .addHeader("Authorization", ThemeUtils.authorization)
                .build());
        // Stops before Glide starts when the activity is finishing or destroyed; the color attempt
        // above has already been posted by then.
        if (isFinishing() || isDestroyed()) return;
        try {
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap();
            // Both listener methods return false, so Glide still delivers the bitmap to the target
            // below.
            bitmapRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).load(image).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }
            }).into(new CustomTarget<Bitmap>() {
                // Sets the bitmap as background, then marks the matching entry in the background
                // fragment by nameId.
                private void applyBitmap(Bitmap bitmap, String nameId) {
                    onBackgroundSelected(bitmap);
                    if (backgroundFragment != null) {
                        backgroundFragment.selectBackgroundUrl(nameId);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // Results arriving after the activity is gone are dropped, as are results with
                    // an empty type or a type outside the three handled ones.
                    if (ThemeUtils.getActivityIsAlive(EditImageActivity.this)) {
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase("STICKER")) {
                                EventBus.getDefault().post(new Event.Sticker(resource, ""));
                                if (stickerFragment != null) {
                                    // Clears the fragment's selection-done flag, then asks it to
                                    // select the downloaded item by url and nameId; the neon
                                    // branch below does the same with its fragment.
                                    stickerFragment.setSelectionDone(false);
                                    stickerFragment.selectSticker(url, nameId);
                                }
                            } else if (type.equalsIgnoreCase(EXTRA_NEONS)) {
                                EventBus.getDefault().post(new Event.Neons(resource));
                                if (neonsFragment != null) {
                                    neonsFragment.setInitialSelectionDone(false);
                                    neonsFragment.selectPendingCategory(url, nameId);
                                }
                            } else if (type.equalsIgnoreCase("BACKGROUND")) {
                                if (resource != null) {
                                    // Posted to the main looper so the background change runs on
                                    // the UI thread.
                                    new Handler(getMainLooper()).post(() -> applyBitmap(resource, nameId));
                                }
                            }
                        }
                    }

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } catch (OutOfMemoryError ignored) {
        }
    }

    @Override
    public void setSize(int brushSize) {
        mPhotoEditor.setBrushSize(brushSize);
    }

    @Override
    public void onOpacityChanged(int opacity) {
        mPhotoEditor.setOpacity(opacity);
    }

    @Override
    public void onStickerDrop(@NonNull Sticker sticker) {
        selectedSticker = sticker;
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            if (textSticker.isFlipped()) {
                stickerView.updateStickerState(true, true, false);
            } else {
                stickerView.updateStickerState(true, true, true);
                if (stickerView.isStickerActive() && stickerView.isControlsShown()) {
                    setStickerInteraction(true);
                } else {
                    setStickerInteraction(false);
                }
            }


            // The sticker's properties go to the text panel only while that fragment is attached.
            if (textProperties != null && textProperties.isAdded()) {
                textProperties.applyStickerProperties(textSticker);
            }
        } else if (sticker instanceof DrawableSticker) {
            stickerView.updateStickerState(true, true, false);
        }
        if (neonsView != null && neonsView.isControlsShown() && neonsView.isStickerActive()) {
            neonsView.setControlsVisible(false, false);
        }
        if (calloutsView != null && calloutsView.isControlsShown() && calloutsView.isStickerActive()) {
            calloutsView.setControlsVisible(false, false);
        }
    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        if (sticker instanceof TextSticker) {
            if (((TextSticker) sticker).isFlipped()) {
                stickerView.updateStickerState(true, true, false);
            } else {
                stickerView.updateStickerState(true, true, true);
                if (stickerView.isStickerActive() && stickerView.isControlsShown()) {
                    setStickerInteraction(true);
                } else {
                    setStickerInteraction(false);
                }
            }
        } else if (sticker instanceof DrawableSticker) {
            stickerView.updateStickerState(true, true, false);
        }
    }


    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        TextEditorDialogFragment.show(this, text, colorCode).setTextEditListener((inputText, newColorCode) -> addText(inputText, newColorCode));
    }

    @Override
    public void onImageChanged(Bitmap bitmap) {
        if (bitmap != null) {
            mPhotoEditorView.getSource().setImageBitmap(bitmap);

        }
    }


    @Override
    public void setContentView(int id) {
        super.setContentView(id);
    }

    /**
     * Either value leaves the zoom layout enabled; false also closes the sticker layer's selection
     * frame.
     */
    void setStickerInteraction(boolean enabled) {
        if (enabled) {
            mPhotoEditorView.getSourceZoom().zoomEnabled = true;
        } else {
            mPhotoEditorView.getSourceZoom().zoomEnabled = true;
            stickerView.setControlsVisible(false, false);
        }
    }

    @Override
    public void onStickerDeselected(@NonNull Sticker sticker) {
        if (sticker instanceof TextSticker) {
            setStickerInteraction(false);
        }
    }

    @Override
    public void onStickerSelectedAt(int index, Sticker sticker) {
        if (stickerIndex != index) {
            stickerView.setControlsVisible(true, true);
            this.stickerIndex = index;
        } else if (stickerIndex == index) {
            if (stickerView.isControlsShown() && stickerView.isStickerActive()) {
                stickerView.setControlsVisible(false, false);
            } else {
                stickerView.setControlsVisible(true, true);
            }
        }
    }

    @Override
    public void onColorSelected(int color) {
        Log.d("hsjdvdc", "OnClickBackground: ITEM-CLICKED");
        blurRecyclerView.getRecycledViewPool().clear();
        colorSelectionContract.setSelectedPosition(-1);
        mPhotoEditorView.setBackgroundColor(color);
    }

    /**
     * Resets the filter-loaded flag and applies the named filter; a null fragment or empty name
     * does nothing.
     */
    private void selectFilter(String nameId) {
        if (mFiltersListFragment != null && !TextUtils.isEmpty(nameId)) {
            mFiltersListFragment.setFilterLoaded(false);
            mFiltersListFragment.applyFilterName(nameId);
        }
    }

    /**
     * Offline users get the network sheet instead. The asset text is read on a worker thread and
     * the billing screen starts on the UI thread with request code 10000; a null result or any
     * exception leaves the editor as it is.
     */
    private void openBillingActivity() {
        try {
            if (!ThemeUtils.isDeviceOnline(this)) {
                BottomSheetUtilsKt.showNetworkSheet(this);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String json = PremiumChecker.INSTANCE.readAssetText(EditImageActivity.this, "IapDefaultJsonData");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (json != null) {
                                        IapNewBillingActivity.Companion.start(EditImageActivity.this, 10000, new IapNewBillingActivity.Params(json));
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        });
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }).start();
        } catch (Exception e) {
        }
    }


    /**
     * Sent to the eraser screen as EXTRA_DONE_BUTTON.
     */
    Boolean flagged = false;

    /**
     * Turns brush drawing off and zoom on before opening the adjust sliders.
     */
    private void showAdjustTool() {
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "EDIT_IMAGE", "ADJUST");
        mPhotoEditorView.getSourceZoom().zoomEnabled = true;
        if (mPhotoEditor != null) {mPhotoEditor.setBrushDrawingMode(false); }
        showToolPanel(mAdjustLayout);
    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {
        stickerIndex = stickerView.getStickerCount() - 1;
        selectedSticker = sticker;
        if (sticker instanceof TextSticker) {
            if (textProperties != null && textProperties.isAdded()) {
                textProperties.applyStickerProperties((TextSticker) sticker);
            }
        }
    }

    /**
     * At a display scale of exactly 1.0 the zoom scale is set to 0.94 before updateScale,
     * shrinking the photo a little and leaving a margin where the background shows; at any other
     * scale the current zoom is kept.
     */
    private void showBackgroundTool() {
        Log.d("prinlog", "onToolSelected: 2");
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "EDIT_IMAGE", "BACKGROUND");
        if (mPhotoEditorView.getSourceZoom().displayScale == 1.0F) {
            Log.d("prinlog", "loadBackground: 3");
            mPhotoEditorView.getSourceZoom().scale = 0.94F;
        }
        mPhotoEditorView.getSourceZoom().zoomEnabled = true;
        mPhotoEditorView.getSourceZoom().updateScale();
        Log.d("prinlog", "onToolSelected: 4 = " + mPhotoEditor);
        if (mPhotoEditor != null) { mPhotoEditor.setBrushDrawingMode(false); }
        showToolPanel(mgraphicLayout);
    }

    /**
     * Radii above 4 go through BlurBuilder with downsampling 2, scale 2 and caching under a fixed
     * key, and the result becomes the background when the callback arrives; radii 0 to 4 set the
     * bitmap unblurred at once. Example: setupEditor's 25 blurs, 4 does not. Blur errors are
     * ignored and the old background stays.
     */
    private void applyBlur(Bitmap mBitmap, int progress) {
        if (progress > 4) {
            BlurBuilder.create(EditImageActivity.this)
                    .setRadius(progress)
                    .setKey(1003)
                    .setDownSampling(2)
                    .setScale(2.0F)
                    .setFastMode(false)
                    .setCaching(true).into(mBitmap, new BlurProcessor.BlurCallback() {
                        @Override
                        public void onError(Throwable mException) {

                        }

                        @Override
                        public void onSuccess(Bitmap mBitmap) {
                            setBackgroundBitmap(mBitmap);
                        }
                    });
        } else {
            setBackgroundBitmap(mBitmap);
        }
    }

    /**
     * Attaches the brush properties sheet into its container the first time, turns brush drawing
     * on and opens the doodle panel.
     */
    private void showDoodleTool() {
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "EDIT_IMAGE", "DOODLE");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mPropertiesBSFragment != null) {
            if (!mPropertiesBSFragment.isAdded()) {
                transaction.replace(mDoodleLayout.getId(), mPropertiesBSFragment, mPropertiesBSFragment.getTag());
                transaction.commitAllowingStateLoss();
            }
        }
        if (mPhotoEditor != null) { mPhotoEditor.setBrushDrawingMode(true); }
        mPhotoEditorView.getSourceZoom().zoomEnabled = true;
        showToolPanel(mDoodleLayout);
        // Made visible after showToolPanel, because that call hides this bar along with every
        // other panel.
        adjustLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Closes panels and bakes the on-screen mirror state into the bitmap before cropping: scaleX
     * -1 flips with false, scaleY -1 with true, so the crop screen receives the image as shown.
     * The bitmap travels through BitmapHolder and the result returns as request 54.
     */
    private void cropImage() {
        scanFileAsync(pendingSavePath);
        showToolPanel(null);
        Bitmap bitmap = mPhotoEditorView.getSource().getBitmap();
        if (mPhotoEditorView.getSourceZoom().getScaleX() == -1) {
            bitmap = BitmapFlipper.flip(bitmap, 0, false);
        }
        if (mPhotoEditorView.getSourceZoom().getScaleY() == -1) {
            bitmap = BitmapFlipper.flip(bitmap, 0, true);
        }
        Intent intent = new Intent(EditImageActivity.this, CropImageViewActivity.class);
        BitmapHolder.Companion.clear();
        BitmapHolder.Companion.setBitmap(bitmap);
        intent.putExtra("fromfs", false);
        startActivityForResult(intent, 54);
    }

    private Boolean fromCarousel = false;
    private String landingValue = null;

    /**
     * Passes the displayed bitmap through BgEraser's static field rather than the intent, with an
     * empty path; request 399 returns the cut-out in CutOutHolder.
     */
    private void startBgEraser() {
        try {
            BgEraser.sharedBitmap = mPhotoEditorView.getSource().getBitmap();
            Intent intent = new Intent(EditImageActivity.this, BgEraser.class);
            intent.putExtra(EditImageActivity.EXTRA_PATH, "");
            intent.putExtra(EditImageActivity.EXTRA_DONE_BUTTON, flagged);
            startActivityForResult(intent, 399);
        } catch (Exception rr) {
            Log.d("@faltu", "" + rr);
        }
    }

    /**
     * Alpha for new text stickers, starting fully opaque at 255; onAlphaChanged updates it.
     */
    public int textOpacity = 255;
    /**
     * Size in sp for new text stickers.
     */
    private float textSize = 30;

    /**
     * Clears brush mode, disables image zoom while erasing, shows a toast and hides every panel;
     * passing ERASER to hideToolPanel keeps the tool selected.
     */
    private void showEraserTool() {
        mPhotoEditor.clearBrushMode();
        mPhotoEditorView.getSourceZoom().zoomEnabled = false;
        ToastUtils.makeText(this, getString(R.string.edit_eraser_enable_toast)).show();
        hideToolPanel(null, ToolType.ERASER);
    }

    private void showFilterTool() {
        Log.d("jsdbhjds", "onToolSelected:  item-66" + packageName);
        mPhotoEditorView.getSourceZoom().zoomEnabled = true;
        if (mPhotoEditor != null) {  mPhotoEditor.setBrushDrawingMode(false); }
        showToolPanel(filterLayout);
    }

    /**
     * At most one of effect and filter is set: each filter callback stores its own and nulls the
     * other, and crop and cutout results apply whichever is set to the new source.
     */
    FilterEffect effect;
    ImageFilter filter;

    /**
     * Creates a new filter list on each call and replaces whatever occupies filterLayout;
     * setupEditor calls it for each loaded image.
     */
    private void setupFiltersFragment() {
        mFiltersListFragment = FiltersListFragment.Companion.newInstance();
        mFiltersListFragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(filterLayout.getId(), mFiltersListFragment, "your frame name");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment only if it is not attached yet, so repeated calls keep the existing
     * instance; brush drawing is turned off either way.
     */
    private void replaceToolFragment(Fragment toolFragment, String tag, int containerViewId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (toolFragment != null) {
            if (!toolFragment.isAdded()) {
                transaction.replace(containerViewId, toolFragment, tag);
                transaction.commitAllowingStateLoss();
            }
        }
        if (mPhotoEditor != null) {mPhotoEditor.setBrushDrawingMode(false); }

    }


    /**
     * Opens an empty text dialog with color 0; nothing is added unless the user confirms, which
     * calls addTextSticker.
     */
    private void showTextTool() {
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "EDIT_IMAGE", "TEXT");
        TextEditorDialogFragment.show(this, "", 0)
                .setTextEditListener((inputText, colorCode) -> addTextSticker(inputText, colorCode));
    }

    /**
     * Builds a text sticker from the current typeface, textSize and textOpacity, shows its
     * controls and opens the text panel, then marks TEXT in the tool bar, which onToolSelected
     * skips for this tool.
     */
    private void addText(String inputText, int colorCode) {
        stickerView.putSticker(new TextSticker(EditImageActivity.this).setTypeface(mTextTypeFace).setTextColor(colorCode).setTextSizeSp(textSize).setText(inputText).updateLayout().setAlpha(textOpacity));
        stickerView.setControlsVisible(true, true);
        setStickerInteraction(true);

        mPhotoEditorView.getSourceZoom().zoomEnabled = true;
        showToolPanel(subTextLayout);
        if (mPhotoEditor != null) { mPhotoEditor.setBrushDrawingMode(false); }
        toolAdapter.selectTool(ToolType.TEXT);
        if (toolAdapter != null) {
            if (!TextUtils.isEmpty(toolAdapter.getLabel())) {
                label.setText(toolAdapter.getLabel());
            }
        }
    }

    /**
     * Inserts the new text sticker at index 1, attaches the text properties fragment the first
     * time, and marks TEXT selected; the label is copied here because onToolSelected does not
     * select TEXT.
     */
    private void addTextSticker(String inputText, int colorCode) {
        if (mPhotoEditorView != null) {mPhotoEditorView.getSourceZoom().zoomEnabled = true;}
        if (mPhotoEditor != null)  {mPhotoEditor.setBrushDrawingMode(false); }
        showToolPanel(subTextLayout);
        stickerView.addStickerAt(new TextSticker(EditImageActivity.this).setTypeface(mTextTypeFace).setTextSizeSp(textSize).setText(inputText).setTextColor(colorCode).updateLayout().setAlpha(textOpacity), 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (textProperties != null && !textProperties.isAdded()) {
            transaction.replace(subTextLayout.getId(), textProperties, textProperties.getTag());
            transaction.commitAllowingStateLoss();
        }
        setStickerInteraction(true);
        toolAdapter.selectTool(ToolType.TEXT);
        if (toolAdapter != null) {
            if (!TextUtils.isEmpty(toolAdapter.getLabel())) {
                label.setText(toolAdapter.getLabel());
            }
        }
    }

    /**
     * Runs once a bitmap is ready and makes it the source. The image-change listener, which
     * dismisses the progress dialog, is set before the image is shown, and the blur adapter is
     * built only after source is assigned because it reads it.
     */
    private void setupEditor(Bitmap bitmap, AppProgressDialog progressDialog) {
        mPhotoEditorView.getSource().setOnImageChangedListener(bitmap1 -> dismissProgress(progressDialog, bitmap1));
        source = bitmap;
        mPreviewBitmap = bitmap;
        org = bitmap;
        backgroundFragment.setBitmap(bitmap);

        setImageListener(this);
        if (bitmap != null) {
            // Portrait bitmaps such as 1080x1920 clear sizing.fitWidth; landscape and square ones
            // set it.
            if (bitmap.getHeight() > bitmap.getWidth()) {
                mPhotoEditorView.sizing.fitWidth = false;
            } else {
                mPhotoEditorView.sizing.fitWidth = true;
            }
        }
        mPhotoEditorView.getSource().setImageBitmap(source);
        // The first background is the picture itself, blurred with radius 25.
        applyBlur(bitmap, 25);
        colorSelectionContract = new BlurBackgroundAdapter(this, this, source);
        colorAdapter = new ColorAdapter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        if (gradientrecyclerView == null) {
            gradientrecyclerView = findViewById(R.id.background_selecter);
        }
        gradientrecyclerView.setLayoutManager(manager);
        gradientrecyclerView.setAdapter(colorAdapter);
        // The color list name comes from shared preferences and falls back to "modern" when empty;
        // a result for request 55 stores a new name.
        listName = AppThemePrefrences.GetSharedPreference(this, "listName");
        if (TextUtils.isEmpty(listName)) {
            listName = "modern";
        }
        colorAdapter.loadColors(listName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        blurRecyclerView.setLayoutManager(linearLayoutManager);
        blurRecyclerView.setAdapter(colorSelectionContract);
        mPhotoEditor.setOnPhotoEditorListener(this);
        setupFiltersFragment();
        String url = getIntent().getStringExtra("url");
        String type = getIntent().getStringExtra("type");
        String nameId = getIntent().getStringExtra("nameId");

        // Intent values choose the first tool: EXTRA_NEONS wins, then the category FILTER, NEONS,
        // STICKER or BACKGROUND; the tool bar scrolls to position 2 for neons, 4 for stickers and
        // 3 for background.
        if (openNeons) {
            onToolSelected(ToolType.NEONS);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsContainer, 2);
        } else if (!TextUtils.isEmpty(toolCategory) && toolCategory.equalsIgnoreCase("FILTER")) {
            onToolSelected(ToolType.FILTER);
            if (mFiltersListFragment != null) {
                if (!TextUtils.isEmpty(nameId)) {
                    mFiltersListFragment.setFilterLoaded(false);
                    mFiltersListFragment.applyFilterName(nameId);
                }
            } else {
                if (filterLayout != null) {
                    filterLayout.post(() -> selectFilter(nameId));
                }
            }
        } else if (!TextUtils.isEmpty(toolCategory) && toolCategory.equalsIgnoreCase(EXTRA_NEONS)) {
            onToolSelected(ToolType.NEONS);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsContainer, 2);
        } else if (!TextUtils.isEmpty(toolCategory) && toolCategory.equalsIgnoreCase("STICKER")) {
            onToolSelected(ToolType.STICKER);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsContainer, 4);
        } else if (!TextUtils.isEmpty(toolCategory) && toolCategory.equalsIgnoreCase("BACKGROUND")) {
            onToolSelected(ToolType.BACKGROUND);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsContainer, 3);
        }
        // Runs for every loaded image; without a type extra the downloaded bitmap is not used.
        loadBackgroundImage(url, type, nameId);


    }

    private void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * Null bitmaps are ignored, keeping the current background.
     */
    void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            mPhotoEditorView.setBackground(drawable);
        }
    }

    /**
     * Hides every panel and closes all selection frames, then shows the given panel, or none when
     * layout is null. While a background category is open the call only restores the title and
     * close icon and returns, so the first Back or done press leaves the category and the next one
     * closes the panel.
     */
    void showToolPanel(View layout) {
        Log.d("prinlog", "loadBackground: 5");
        if (mgraphicLayout.getVisibility() == View.VISIBLE && bgRemo_Flag) {
            Log.d("prinlog", "loadBackground: 6");
            if (label != null) {
                Log.d("prinlog", "loadBackground: 7");
                label.setText(toolAdapter.getLabel());
            }
            if (closeLayout != null) {
                bgRemo_Flag = false;
                closeLayout.setImageResource(R.drawable.ic_down_outline);
            }
            return;
        }
        // The callout edit tool and callout frame are hidden whenever the callouts container was
        // visible.
        if (neonsLayout != null && neonsLayout.getVisibility() == View.VISIBLE) {
            if (callOutFragment != null && callOutFragment.isAdded()) {
                Log.d("prinlog", "loadBackground: 9");
                callOutFragment.hideEditTool();
                if (calloutsView != null) {
                    if (calloutsView.isControlsShown() && calloutsView.isStickerActive()) {
                        Log.d("prinlog", "loadBackground: 10");
                        calloutsView.setControlsVisible(false, false);
                    }
                }
            }
        }

        if (stickerView != null && stickerView.isControlsShown() && stickerView.isStickerActive()) {
            Log.d("prinlog", "loadBackground: 11");
            stickerView.setControlsVisible(false, false);
        }

        if (neonsView != null && neonsView.isControlsShown() && neonsView.isStickerActive()) {
            Log.d("prinlog", "loadBackground: 12");
            neonsView.setControlsVisible(false, false);
        }

        // Every tool container is hidden first, so only the target one ends up visible.
        ViewKt.gone(this, filterLayout, mgraphicLayout, ratio_RecyclerView, mDoodleLayout, subTextLayout, mStickerLayout, mAdjustLayout, flipLayout, adjustLayout, neonsLayoutLayout, neonsLayout);
        // Opening a panel hides the main tool bar and toolbarIn, shows the done bar and gives the
        // left layout the theme's background color.
        if (layout != null) {
            Log.d("prinlog", "loadBackground: 13");
            toolPanelOpen = true;
            layout.setVisibility(View.VISIBLE);
            mainToolLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            mScalableView.setVisibility(View.GONE);
            if (lightTheme) {
                Log.d("prinlog", "loadBackground: 14");
                leftLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_white));
            } else {
                Log.d("prinlog", "loadBackground: 15");
                leftLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_d));
            }
            if (toolAdapter != null) {
                if (!TextUtils.isEmpty(toolAdapter.getLabel())) {
                    Log.d("prinlog", "loadBackground: 16");
                    label.setText(toolAdapter.getLabel());
                }
            }
        } else {
            Log.d("prinlog", "loadBackground: 17");
            toolPanelOpen = false;
            toolAdapter.clearSelection();
            if (mPhotoEditor != null) {
                Log.d("prinlog", "loadBackground: 18");
                mPhotoEditor.setBrushDrawingMode(false);
            }
            mainToolLayout.setVisibility(View.VISIBLE);
            mScalableView.setVisibility(View.VISIBLE);
            leftLayout.setBackgroundColor(Color.TRANSPARENT);
            doneLayout.setVisibility(View.GONE);
        }
        // Reached with the flag set only when the background panel was not visible; the flag is
        // then cleared and the editor background reset to white.
        if (bgRemo_Flag) {
            Log.d("heelo_remove_bg", "visibility called ");
            bgRemo_Flag = false;
            mPhotoEditorView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Like showToolPanel, but leaves the main tool bar, done bar and title untouched; with no
     * layout it closes all panels and, except for ERASER, clears the tool selection and brush
     * mode.
     */
    void hideToolPanel(View layout, ToolType toolType) {
        if (neonsLayout != null && neonsLayout.getVisibility() == View.VISIBLE) {
            if (callOutFragment != null && callOutFragment.isAdded()) {
                callOutFragment.hideEditTool();
                if (calloutsView != null && calloutsView.isControlsShown() && calloutsView.isStickerActive()) {
                    calloutsView.setControlsVisible(false, false);
                }
            }
        }
        if (stickerView != null && stickerView.isControlsShown() && stickerView.isStickerActive()) {
            stickerView.setControlsVisible(false, false);
        }
        if (neonsView != null && neonsView.isControlsShown() && neonsView.isStickerActive()) {
            neonsView.setControlsVisible(false, false);
        }
        ViewKt.gone(this, filterLayout, ratio_RecyclerView, mgraphicLayout, mDoodleLayout, subTextLayout, mStickerLayout, mAdjustLayout, flipLayout, adjustLayout, neonsLayoutLayout, neonsLayout);
        if (layout != null) {
            toolPanelOpen = true;
            layout.setVisibility(View.VISIBLE);
        } else {
            toolPanelOpen = false;
            // The eraser keeps the tool selection and the brush mode active
            if (toolType != ToolType.ERASER) {
                toolAdapter.clearSelection();
                if (mPhotoEditor != null) {
                    mPhotoEditor.setBrushDrawingMode(false);
                }
            }
        }
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        Log.d("jsdbhjds", "onToolSelected:  item-1");
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "EDIT_IMAGE_SCREEN", toolType.name());
        if (toolType != ToolType.CROP && toolType != ToolType.TEXT) {
            toolAdapter.selectTool(toolType);
        }
        switch (toolType) {
            case CUTOUT:
                Log.d("jsdbhjds", "onToolSelected:  item-2");
                startBgEraser();
                break;
            case BRUSH:
                Log.d("jsdbhjds", "onToolSelected:  item-3");
                showDoodleTool();
                break;
            case TEXT:
                Log.d("jsdbhjds", "onToolSelected:  item-4");
                showTextTool();
                break;
            case ERASER:
                Log.d("jsdbhjds", "onToolSelected:  item-5");
                showEraserTool();
                break;
            case FILTER:
                Log.d("jsdbhjds", "onToolSelected:  item-6");
                showFilterTool();
                break;
            case ADJUST:
                Log.d("jsdbhjds", "onToolSelected:  item-7");
                showAdjustTool();
                break;
            // STICKER and EMOJI share one panel and differ only in the tab selected: 0 for
            // stickers, 1 for emoji.
            case STICKER:
                Log.d("jsdbhjds", "onToolSelected:  item-8");

                Log.d("ROOT12", "alex->3");
                mPhotoEditorView.getSourceZoom().zoomEnabled = true;
                showToolPanel(mStickerLayout);
                stickerFragment.setStickerInteractionListener(this);
                stickerFragment.setEmojiClickListener(this);
                if (stickerFragment != null) { stickerFragment.selectTab(0); }
                if (mPhotoEditor != null) { mPhotoEditor.setBrushDrawingMode(false); }
                break;
            case CROP:
                mPhotoEditorView.getSourceZoom().zoomEnabled = true;
                cropImage();
                break;
            case FLIP:
                mPhotoEditorView.getSourceZoom().zoomEnabled = true;
                showToolPanel(flipLayout);
                if (mPhotoEditor != null) {
                    mPhotoEditor.setBrushDrawingMode(false);
                }
                break;
            case BACKGROUND:
                Log.d("prinlog", "onToolSelected: 1");
                showBackgroundTool();
                break;
            case CALLOUTS:
                showToolPanel(neonsLayout);
                break;

            case RATIO:
                showToolPanel(ratio_RecyclerView);
                break;
            case EMOJI:
                mPhotoEditorView.getSourceZoom().zoomEnabled = true;
                showToolPanel(mStickerLayout);
                stickerFragment.setStickerInteractionListener(this);
                stickerFragment.setEmojiClickListener(this);
                if (stickerFragment != null) {stickerFragment.selectTab(1); }
                if (mPhotoEditor != null) { mPhotoEditor.setBrushDrawingMode(false); }
                break;
            case NEONS:
                showToolPanel(neonsLayoutLayout);
                if (mPhotoEditor != null) {mPhotoEditor.setBrushDrawingMode(false); }
                mPhotoEditorView.getSourceZoom().zoomEnabled = true;
                break;
            default:
                break;
        }
    }

    /**
     * Target for BitmapLoader and for the handed-over bitmap; a null bitmap leaves the editor
     * empty and any progress dialog open, since only setupEditor's listener dismisses it.
     */
    private Unit onBitmapLoaded(AppProgressDialog progressDialog, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            onImageReady(loadedBitmap, progressDialog);
        }
        return null;
    }


    /**
     * Shows the distance from the slider's midpoint divided by divideFactor and cut to an int,
     * with a + sign above the midpoint. Example with max 200 (midpoint 100) and factor 1: progress
     * 150 shows "+50", 40 shows "-60", 100 shows "0".
     */
    private void updateSeekLabel(SeekBar seekBar, int progress, float divideFactor, TextView countView) {
        if (seekBar != null) {
            int progressMid = seekBar.getMax() / 2;
            if (progress > progressMid) {
                float currentProgress = -(progressMid - progress) / divideFactor;
                countView.setText("+" + (int) currentProgress);
            } else {
                float currentProgress = -(progressMid - progress) / divideFactor;
                countView.setText("" + (int) currentProgress);
            }
        }
    }

    private void setupSeekBars() {
        // The sliders are known by color ids but drive red brightness, green contrast, blue
        // saturation and alpha temperature. Labels update while dragging; the color filter is
        // rebuilt only when the touch ends.
        redSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekLabel(seekBar, progress, 1, brightnessTxt);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (adjustment != null) {
                    // The ranges given to mapProgress are -100 to 100 for brightness and
                    // saturation, 20 to 200 for contrast and -7 to 7 for temperature.
                    adjustment.setBrightness(ProgressUtils.mapProgress(seekBar.getProgress(), -100, 100));
                    if (mPhotoEditorView != null) {
                        // The filter is set on the image view, so it changes drawing only and is
                        // not written into the bitmap or into source.
                        mPhotoEditorView.getSource().setColorFilter(adjustment.toColorFilter());
                    }
                }
            }
        });

        greenSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekLabel(seekBar, progress, 1, contrastTxt);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (adjustment != null) {
                    adjustment.setContrast(ProgressUtils.mapProgress(seekBar.getProgress(), 20, 200));
                    if (mPhotoEditorView != null) {
                        mPhotoEditorView.getSource().setColorFilter(adjustment.toColorFilter());
                    }
                }
            }
        });

        blueSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekLabel(seekBar, progress, 1, saturationTxt);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (adjustment != null) {
                    adjustment.setSaturation(ProgressUtils.mapProgress(seekBar.getProgress(), -100, 100));
                    if (mPhotoEditorView != null) {
                        mPhotoEditorView.getSource().setColorFilter(adjustment.toColorFilter());
                    }
                }
            }
        });

        alphaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekLabel(seekBar, progress, 1, temperatureTxt);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (adjustment != null) {
                    adjustment.setTemperature(ProgressUtils.mapProgress(seekBar.getProgress(), -7, 7));
                    if (mPhotoEditorView != null) {
                        mPhotoEditorView.getSource().setColorFilter(adjustment.toColorFilter());
                    }
                }
            }
        });
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            try {
                String type = data.getStringExtra("data_type");
                if (!TextUtils.isEmpty(type)) {
                    // Matching is by substring, so a value such as "bg_item" also opens the
                    // background tool; each branch passes NONE to onToolSelected before the named
                    // tool.
                    if (type.contains("bg")) {
                        onToolSelected(ToolType.NONE);
                        onToolSelected(ToolType.BACKGROUND);
                    } else if (type.contains("sticker")) {
                        onToolSelected(ToolType.NONE);
                        onToolSelected(ToolType.STICKER);
                    } else if (type.contains("neons")) {
                        onToolSelected(ToolType.NONE);
                        onToolSelected(ToolType.NEONS);
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
        }
        // The super call is skipped, so results reach fragments only through this loop. Every
        // fragment receives every result, including requests this activity launched itself,
        // except sticker picks, which are passed to the sticker fragment once below.
        for (Fragment it : getSupportFragmentManager().getFragments()) {
            if (it == stickerFragment && ((resultCode == RESULT_OK && requestCode == 59) || (resultCode == 20 && requestCode == 58))) continue;
            it.onActivityResult(requestCode, resultCode, data);
        }

        // Result 76 for request 238 reopens the shop with the same request code, so the same check
        // runs when it returns again.
        if (requestCode == 238 && resultCode == 76) {
            Intent intent = new Intent(this, ShopActivity.class);
            startActivityForResult(intent, 238);
        }
        // Result 90 for request 378 is handed on to this activity's caller and the editor closes.
        if (requestCode == 378 && resultCode == 90) {
            setResult(90);
            finish();
        }

        // Cutout result: the cut-out bitmap becomes source, a remembered filter or effect is
        // applied to it, otherwise it is shown as is, and the mirror scale resets to 1. The
        // background tool then opens and CutOutHolder is emptied even when it held no bitmap.
        if (requestCode == 399 && resultCode == 90) {
            source = CutOutHolder.Companion.getBitmap();
            if (source != null) {
                if (imageListener != null) {
                    if (filter != null) {
                        if (mFiltersListFragment != null) {
                            if (mFiltersListFragment.isAdded()) {
                                // Plain filters hide the filter list's slider before being applied
                                // again.
                                mFiltersListFragment.setSeekBarVisible(false);
                            }
                        }
                        onPlainFilterSelected(filter);

                    } else if (effect != null) {
                        onAdjustableFilterSelected(effect);
                    } else {
                        imageListener.onImageChanged(source);
                    }
                }
                mPhotoEditorView.getSourceZoom().setScaleX(1.0f);
                mPhotoEditorView.getSourceZoom().setScaleY(1.0f);
            }
            onToolSelected(ToolType.BACKGROUND);
            CutOutHolder.Companion.clear();
        }

        // The remaining cases need RESULT_OK; request 59 from the gallery sticker picker goes only
        // to the sticker fragment.
        if (resultCode == RESULT_OK) {
            if (requestCode != 59) {
                switch (requestCode) {
                    case 52: {
                        if (mPhotoEditor != null) {
                            mPhotoEditor.clearHelperBox();
                        }
                        // Reads a bitmap from the "data" extra and shows it through imageListener
                        // without replacing source.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (imageListener != null) imageListener.onImageChanged(bitmap);

                        break;
                    }

                    case 53:
                        try {
                            mPhotoEditor.clearHelperBox();
                            // Decodes the returned content Uri through MediaStore; a read failure
                            // is only printed.
                            Uri path = data.getData();
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), path);
                            imageListener.onImageChanged(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 54:
                        // Crop result from BitmapHolder: it becomes source, gets the remembered
                        // filter or effect, and the mirror scale resets to 1 because cropImage
                        // already flipped the pixels.
                        source = BitmapHolder.Companion.getBitmap();
                        if (source != null) {
                            if (imageListener != null) {
                                if (filter != null) {
                                    if (mFiltersListFragment != null) {
                                        if (mFiltersListFragment.isAdded()) {
                                            mFiltersListFragment.setSeekBarVisible(false);
                                        }
                                    }
                                    onPlainFilterSelected(filter);

                                } else if (effect != null) {
                                    onAdjustableFilterSelected(effect);
                                } else {
                                    imageListener.onImageChanged(source);
                                }
                            }
                            mPhotoEditorView.getSourceZoom().setScaleX(1.0f);
                            mPhotoEditorView.getSourceZoom().setScaleY(1.0f);
                        }
                        break;
                    case 55:
                        Log.d("sdjhbvhjsdv", "background-req-1 = " + data);
                        if (data != null) {
                            // A non-empty list name is saved to preferences and the color list
                            // reloads with it.
                            String name = data.getStringExtra("name");
                            if (!TextUtils.isEmpty(name)) {
                                AppThemePrefrences.SetSharedPreference(this, "listName", name);
                                if (colorAdapter != null) {
                                    colorAdapter.loadColors(name);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                if (stickerFragment != null) {
                    stickerFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else if (resultCode == 20 && requestCode == 58) {
            if (stickerFragment != null) {
                stickerFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * True while a tool panel is shown; onBackPressed uses it to close the panel before toggling
     * the quit prompt.
     */
    private boolean toolPanelOpen = false;
    /**
     * From EXTRA_NEONS; when set, setupEditor opens the neons tool ahead of any category.
     */
    private boolean openNeons = false;
    /**
     * Path of the last successfully saved image.
     */
    private String savedStickerPath;


    /**
     * Null bitmaps are ignored; otherwise the editor is set up with the dialog to dismiss.
     */
    public void onImageReady(Bitmap bitmap, AppProgressDialog progressDialog) {
        if (bitmap != null) {
            setupEditor(bitmap, progressDialog);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStickerData(Event.StickerUpdate data) {
        try {
            if (ThemeUtils.getActivityIsAlive(this)) {
                if (stickerFragment != null) {
                    if (stickerFragment.isAdded()) {
                        stickerFragment.refreshAndObserve();
                    }
                }
            }
            if (ThemeUtils.getActivityIsAlive(this)) {
                if (neonsFragment != null) {
                    if (neonsFragment.isAdded()) {
                        neonsFragment.observeNeons();
                    }
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Set to true after a successful save.
     */
    boolean calloutsShown = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickCallouts(Event.Callouts data) {
        try {
            if (ThemeUtils.getActivityIsAlive(this)) {
                if (data != null) {
                    if (calloutsView != null) {
                        if (data.isReplace()) {
                            Sticker sticker = calloutsView.getCurrentSticker();
                            Resources res = getResources();
                            if (sticker instanceof TextSticker) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(res, data.getBitmap());
                                BitmapDrawable overlayDrawable = new BitmapDrawable(res, data.getOverlayBitmap());
                                calloutsView.putSticker(((TextSticker) sticker).setTextColor(Color.parseColor(data.getFontColor())).setDrawables(bitmapDrawable, overlayDrawable).updateLayout());
                            }
                        } else {
                            calloutsView.addCalloutSticker(data);
                        }
                    }
                }
            }

        } catch (Exception ignored) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerClick(Event.Sticker sticker) {
        try {
            if (ThemeUtils.getActivityIsAlive(this)) {
                if (stickerView != null) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), sticker.getBitmap());
                    stickerView.addSticker(new DrawableSticker(drawable));
                }
            }
        } catch (Exception ignored) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNeonItem(Event.Neons data) {
        try {
            if (ThemeUtils.getActivityIsAlive(this)) {
                if (neonsView != null) {
                    neonsView.addBitmapSticker(data.getBitmap());
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onPlainFilterSelected(ImageFilter filter) {
        Log.d("ksnsdbjdcsd", "onFilterSelected: f1 " + filter);
        this.filter = filter;
        Bitmap bitmap = null;

        this.effect = null;
        try {
            Bitmap mutableBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            filterBitmap = mutableBitmap;
            bitmap = filter.apply(mutableBitmap);
        } catch (OutOfMemoryError d) {
            System.gc();
            try {
                Bitmap mutableBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
                filterBitmap = mutableBitmap;
                bitmap = filter.apply(mutableBitmap);
            } catch (OutOfMemoryError m) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Critical Crash Gallery Edit image screen", m));
            }
        }
        if (bitmap != null) {
            onImageChanged(bitmap);
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("jhshdbjhc", "onBackPressed: uu-1");
        if (toolPanelOpen) {
            Log.d("jhshdbjhc", "onBackPressed: uu-2");
            showToolPanel(null);
        } else {
            Log.d("jhshdbjhc", "onBackPressed: uu-3");
            if (quitImageView.getVisibility() == View.GONE) {
                Log.d("jhshdbjhc", "onBackPressed: uu-4");
                quitImageView.setVisibility(View.VISIBLE);
            } else {
                Log.d("jhshdbjhc", "onBackPressed: uu-5");
                quitImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
        // Undo and redo states refresh after each added view.
        updateUndoRedo();
    }

    /**
     * Enables undo and redo from the editor's history and tints them grey when unavailable,
     * otherwise with an accent color chosen by package name.
     */
    public void updateUndoRedo() {
        mUndoTextView.setEnabled(mPhotoEditor.canUndo());
        mRedoTextView.setEnabled(mPhotoEditor.canRedo());

        if (!mPhotoEditor.canUndo()) {
            mUndoTextView.setColorFilter(ContextCompat.getColor(this, R.color.material_gray_600));
        } else if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
            mUndoTextView.setColorFilter(ContextCompat.getColor(this, R.color.yellow_new_ui_new));
        } else {
            mUndoTextView.setColorFilter(ContextCompat.getColor(this, R.color.collage_blue_color));
        }
        if (!mPhotoEditor.canRedo()) {
            mRedoTextView.setColorFilter(ContextCompat.getColor(this, R.color.material_gray_600));
        } else if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
            mRedoTextView.setColorFilter(ContextCompat.getColor(this, R.color.yellow_new_ui_new));
        } else {
            mRedoTextView.setColorFilter(ContextCompat.getColor(this, R.color.collage_blue_color));

        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: numberOfAddedViews = [" + numberOfAddedViews + "]");
        updateUndoRedo();
    }

    @Override
    public void onAdjustableFilterSelected(@Nullable FilterEffect filterEffect) {
        this.effect = filterEffect;
        Bitmap bitmap = null;
        this.filter = null;
        try {
            GPUImage mGPUImage = new GPUImage(getBaseContext());
            mGPUImage.setFilter(filterEffect);
            bitmap = mGPUImage.getBitmapWithFilterApplied(source);
        } catch (OutOfMemoryError d) {
            System.gc();
            try {
                GPUImage mGPUImage = new GPUImage(getBaseContext());
                mGPUImage.setFilter(filterEffect);
                bitmap = mGPUImage.getBitmapWithFilterApplied(source);
            } catch (OutOfMemoryError m) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Critical Crash Gallery Edit image screen", m));
            }
        }
        if (bitmap != null) {
            onImageChanged(bitmap);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Set to the input path only when opened from a collage; otherwise null, which scanFileAsync
     * ignores.
     */
    private String pendingSavePath;

    /**
     * Without storage permission it requests it, and isPermissionGranted calls back here once
     * granted. With permission it saves with the transparency and clear-views settings on; success
     * opens the done screen with the saved path, failure shows an error, sets RESULT_CANCELED and
     * closes the editor.
     */
    private void saveImage() {
        if (ThemeKt.checkPermission(this)) {
            showLoading(this);
            try {
                SaveSettings saveSettings = new SaveSettings.Builder().setTransparencyEnabled(true).setClearViewsEnabled(true).build();
                mPhotoEditor.saveAsFile(null, saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(@NonNull String path) {
                        hideLoading();
                        DoneActivity.Companion.goToDoneActivity(EditImageActivity.this, path);
                        calloutsShown = true;
                        savedStickerPath = path;
                        scanFileAsync(pendingSavePath);
                    }

                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        hideLoading();
                        ToastUtils.makeError(getApplicationContext(), "Failed to save Image").show();
                        Intent intent = new Intent();
                        setResult(RESULT_CANCELED, intent);
                        EditImageActivity.this.finish();
                    }
                });
            } catch (NullPointerException e) {
                // A NullPointerException while starting the save hides the loader and shows its
                // message.
                hideLoading();
                showSnackbar(e.getMessage());
            }
        } else {
            ThemeKt.requestPermissions(this);
        }
    }

    @Override
    public void setColor(int color) {
        mPhotoEditor.setBrushColor(color);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_redo) {
            if (mPhotoEditor != null) {
                mPhotoEditor.redo();
            }
        } else if (id == R.id.iv_undo) {
            if (mPhotoEditor != null) {
                mPhotoEditor.undo();
            }
        } else if (id == R.id.imgSave) {
            // Save first closes the selection frames of all three layers, so they are not on
            // screen while saving.
            if (stickerView != null && stickerView.isControlsShown() && stickerView.isStickerActive()) {
                stickerView.setControlsVisible(false, false);
            }

            if (neonsView != null && neonsView.isControlsShown() && neonsView.isStickerActive()) {
                neonsView.setControlsVisible(false, false);
            }

            if (calloutsView != null && calloutsView.isControlsShown() && calloutsView.isStickerActive()) {
                calloutsView.setControlsVisible(false, false);
            }
            saveImage();
        } else if (id == R.id.flipHorizontal) {
            // Flips only mirror the zoom layout by toggling its scale between 1 and -1; the bitmap
            // changes only when cropImage writes the mirror into it.
            if (mPhotoEditorView.getSourceZoom().getScaleX() == -1) {
                mPhotoEditorView.getSourceZoom().setScaleX(1f);
            } else {
                mPhotoEditorView.getSourceZoom().setScaleX(-1f);
            }
        } else if (id == R.id.flipVertical) {
            if (mPhotoEditorView.getSourceZoom().getScaleY() == -1) {
                mPhotoEditorView.getSourceZoom().setScaleY(1f);
            } else {
                mPhotoEditorView.getSourceZoom().setScaleY(-1f);
            }
        } else if (id == R.id.tv_discard) {
            // Discard leaves without saving; continue just hides the quit prompt.
            finish();
        } else if (id == R.id.m_continue) {
            quitImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void isPermissionGranted(boolean isGranted, String permission) {
        if (isGranted) {
            saveImage();
        }
    }

    private RelativeLayout quitImageView;

    /**
     * Dismisses only while the activity is alive and not finishing; a null dialog, as on the
     * handed-bitmap path, is skipped, and errors are logged.
     */
    private void dismissProgress(AppProgressDialog progressDialog, Bitmap bitmap) {
        try {
            if (ThemeUtils.getActivityIsAlive(EditImageActivity.this) && !isFinishing()) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("progressDialog issue", e));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        ThemeModel themeModel = RemotConfigUtils.getThemeModel(this);

        setTheme(themeModel);
        ThemeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_edit_image);
        // Without permission the permission screen is started and finish requested, but the rest
        // of onCreate still runs.
        if (!ThemeKt.checkPermission(this)) {
            openPermissionSettings();
        }
        Log.d("jhsdjdcjsdc", "edit image Activity");
        loadAds();
        backgroundFragment.setListener(this);

        TextView titleText = findViewById(R.id.toolbarText);
        packageName = getPackageName();
        setupPremiumIcon();
        ImageView backButton = findViewById(R.id.iconToolbar);
        if (titleText != null) {
            titleText.setText(getString(R.string.edit));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // A collage hands its capture over in BitmapHolder (no path); initViews empties the holder.
        Bitmap handed = BitmapHolder.Companion.getBitmap();
        initViews(packageName);
        inputPath = getIntent().getStringExtra(EXTRA_PATH);
        toolCategory = getIntent().getStringExtra("category");
        openNeons = getIntent().getBooleanExtra(EXTRA_NEONS, false);
        fromCollage = getIntent().getBooleanExtra(EXTRA_FROM_COLLAGE, false);


        // Landing values are read only when both extras are present.
        if (getIntent().hasExtra("LANDING_VALUE") && getIntent().hasExtra("from_carousel")) {
            landingValue = getIntent().getStringExtra("LANDING_VALUE");
            fromCarousel = getIntent().getBooleanExtra("from_carousel", false);
            Log.d("@landing_value", "landingValue " + landingValue + "    fromCarousel" + fromCarousel);
        }

        // Collage input keeps its path for the media scans run by cropImage and saveImage.
        if (fromCollage) {
            pendingSavePath = inputPath;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        toolsContainer.setLayoutManager(layoutManager);
        toolsContainer.setAdapter(toolAdapter);
        doneLayout = findViewById(R.id.done_layout);
        flipLayout = findViewById(R.id.flip_layout);
        editLayout = findViewById(R.id.edit_layout);
        Log.d("sdjhvchsdc", "onCreate: Edit-image-Activity");
        // Needs mPhotoEditorView, so it comes after initViews; pinch scaling of text is turned on.
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        root_View = findViewById(R.id.rootView);
        mEmojiStickerLayout = findViewById(R.id.exit_bg);
        mainToolLayout = findViewById(R.id.main_tool_layout);

        // The theme model picks background drawables, the flip bar color and the status bar color;
        // any exception here leaves the layout's defaults.
        try {
            if (themeModel.isLightTheme()) {
                lightTheme = true;
                root_View.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_white));
                mEmojiStickerLayout.setBackgroundResource(R.drawable.second_half_round_corner_light);
                mainToolLayout.setBackgroundResource(R.drawable.second_half_round_corner_light);
                editLayout.setBackgroundResource(R.drawable.second_half_round_corner_light);
                flipLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.white));
            } else {
                lightTheme = false;
                root_View.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_d));
                mEmojiStickerLayout.setBackgroundResource(R.drawable.second_half_round_corner);
                mainToolLayout.setBackgroundResource(R.drawable.second_half_round_corner);
                editLayout.setBackgroundResource(R.drawable.top_half_round_corner);
                flipLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.collage_new_ui));
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(com.ixrovel.themelibrary.R.color.main_bg_d));

            }

        } catch (Exception e) {
        }

        // The brush sheet gets the editor and this activity as listener; showDoodleTool attaches
        // it on first use.
        mPropertiesBSFragment = PropertiesBSFragment.newInstance(mPhotoEditor);
        mPropertiesBSFragment.setPropertiesListener(this);
        textProperties = new TextProperties();
        textProperties.setListener(this);

        stickerFragment = new StickerFragment();
        neonsFragment = NeonsPagerFragment.Companion.newInstance();

        // Each fragment is attached into its own container once here; later calls skip attached
        // fragments.
        replaceToolFragment(neonsFragment, "neons Fragment", neonsLayoutLayout.getId());
        replaceToolFragment(backgroundFragment, "background Fragment", mgraphicLayout.getId());
        replaceToolFragment(stickerFragment, "sticker Fragment", mStickerLayout.getId());
        replaceToolFragment(callOutFragment, "callouts Fragment", neonsLayout.getId());

        // Only onFontApplied acts, setting the typeface on the current callout text sticker.
        callOutFragment.setFontListener(new FontAdapter.FontEventListener() {
            @Override
            public void onFontSelected(@NonNull Typeface typeface, @Nullable String path) {

            }
            @Override
            public void onFontApplied(@NonNull Typeface typeface) {
                applyTypeface(typeface);
            }
        });

        // A file path wins: the bitmap loads behind a progress dialog that setupEditor's listener
        // dismisses. Without a path, a bitmap handed through BitmapHolder is used at once with no
        // dialog; a missing file or neither source leaves the editor empty.
        if (!TextUtils.isEmpty(inputPath)) {
            File file = new File(inputPath);
            if (file.exists()) {
                AppProgressDialog progressDialog = new AppProgressDialog(this);
                progressDialog.show();
                new BitmapLoader(Uri.fromFile(file), mPhotoEditorView, loadedBitmap -> onBitmapLoaded(progressDialog, loadedBitmap)).load();
            }
        } else if (handed != null) {
            onBitmapLoaded(null, handed);
        }
        // Leaves the screen with the main tool bar shown and all panels closed.
        showToolPanel(null);
        if (landingValue != null) {
            // A landing value containing CUTOUT opens the background eraser at once.
            if (landingValue.contains("CUTOUT")) {
                onToolSelected(ToolType.CUTOUT);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Glide's memory cache when the editor goes away.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTabPageSelected(int position) {
        if (position == 0) {
            if (ratio_RecyclerView.isOriginalRatio()) {
                mPhotoEditorView.setBackgroundColor(Color.WHITE);
            } else {
                mPhotoEditorView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (position == 1) backgroundFragment.refreshPanel();
    }

    @Override
    public void onBackgroundSelected(@NonNull Bitmap bitmap) {
        if (mPhotoEditorView != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            mPhotoEditorView.setBackground(drawable);
        }
        backgroundFragment.clearSelection();
    }

    /**
     * Entering a category shows its name in the title and sets bgRemo_Flag with a close icon,
     * which makes the next showToolPanel call step back instead of closing.
     */
    public void onBackgroundCategorySelected(@NonNull Category item) {
        if (label != null) {
            label.setText(item.getCategoryName());
        }
        if (closeLayout != null) {
            bgRemo_Flag = true;
            closeLayout.setImageResource(R.drawable.ic_close_white);
        }
    }

    @Override
    public void onBlurImage(int radius, Bitmap bitmap) {
        applyBlur(bitmap, radius);
    }

    @Override
    public void onStickerUpdated() {
        if (neonsView != null && neonsView.isControlsShown() && neonsView.isStickerActive()) {
            neonsView.setControlsVisible(false, false);
        }
        if (stickerView != null && stickerView.isControlsShown() && stickerView.isStickerActive()) {
            stickerView.setControlsVisible(false, false);
        }
    }

    @Override
    public void onStickerDeleted(Uri stickerUri) { }
    @Override
    public void onStickerSelected(Uri stickerUri) { }
    @Override
    public void onCameraRequested() {
        SelectImageActivity.Companion.startImageSicker(this, 58, true);
    }
    @Override
    public void onGalleryRequested() {
        ManageImageSticker.launch(EditImageActivity.this, 59);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sets the typeface on the current callout text sticker and redraws it; other sticker kinds
     * are left alone.
     */
    private void applyTypeface(Typeface typeface) {
        if (calloutsView != null) {
            Sticker sticker = calloutsView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setTypeface(typeface).updateLayout();
                calloutsView.putSticker(sticker);
                calloutsView.invalidate();
            }
        }
    }

    @Override
    public void onStickerTapped(@NonNull Sticker sticker) {
    }

    /**
     * Set in onCreate from the theme model; showToolPanel picks the left layout color from it.
     */
    boolean lightTheme = true;

    @Override
    public void onStickerCreated(Bitmap bitmap, String stickerPackPath) {
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            stickerView.addSticker(new DrawableSticker(drawable));
        }
    }

    @Override
    public void onBlurReset(int position) {}


}
