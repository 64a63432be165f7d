/*
 * Hosts the collage editor: the user picks gallery images, the images fill a template or puzzle
 * layout, and sticker, neon, callout, text, filter, adjust, ratio and background tools then work
 * on top of the collage. Picking images flows from ImageSelectAdapter into onSelectionChanged and
 * then setImages, which rebuilds the template list, the CollageFragment and the background bitmap.
 * onToolSelected is the central switch: it opens one tool panel through toggleToolView, and
 * ToolType.NONE closes all of them. Subclasses supply the layout, template drawing and saving
 * through the abstract methods. EventBus events, received only between onStart and onStop, add
 * stickers, neons and callouts, while onActivityResult merges what the crop, replace, gallery and
 * shop screens return.
 */
package com.dorrelin.collagecreator;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.adapters.CollageOptionsAdapter;
import gallery.adapters.ImageSelectAdapter;
import gallery.adapters.TemplateAdapter;

import com.ixrovel.shop.Category;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.dorrelin.FontAdapter;
import com.dorrelin.SingleItemSheet;
import com.dorrelin.bg.BackgroundFragment;
import com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView;
import com.dorrelin.collout.CallOutFragment;
import com.dorrelin.crop.CropImageViewActivity;
import com.dorrelin.imageeditor.EditImageActivity;
import com.dorrelin.imageeditor.TextEditorDialogFragment;
import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.dorrelin.imageeditor.base.BaseActivity;
import com.dorrelin.imageeditor.sticker.ImageStickerFragment;
import com.dorrelin.imageeditor.sticker.ManageImageSticker;
import com.dorrelin.imageeditor.sticker.StickerFragment;
import com.dorrelin.imageeditor.text.TextProperties;
import com.dorrelin.imageeditor.tools.ToolType;
import com.dorrelin.neons.NeonsPagerFragment;
import com.dorrelin.neons.NeonsView;
import com.dorrelin.puzzle.CollageFragment;
import com.dorrelin.puzzle.PuzzleLayout;
import com.dorrelin.ratio.CropRatioRecyclerView;
import com.dorrelin.utils.BitmapHolder;
import com.google.android.material.tabs.TabLayout;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity;
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.shop.activity.ShopActivity;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BottomSheetUtilsKt;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.Event;
import com.ixrovel.themelibrary.LoaderImage;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeModel;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.extensions.RecyclerViewKt;
import com.ixrovel.themelibrary.extensions.ViewKt;
import com.ixrovel.themelibrary.ratiolayout.RatioDatumMode;
import com.ixrovel.themelibrary.ratiolayout.RatioFrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import blur.BlurBuilder;
import blurengine.BlurProcessor;
import toast.ToastUtils;

import dialogs.DialogUtils;

import effects.FilterEffect;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import filters.ImageFilter;
import image.filter.ImageFilters;
import com.ixrovel.datalibrary.imageloader.ImageLoader;
import utils.ImageUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ja.burhanrashid52.photoeditor.ImageFilter.FiltersListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.network.UrlProvider;

import org.greenrobot.eventbus.ThreadMode;

import app.premium.PremiumChecker;
import processor.ImageProcessor;
import puzzle.piece.PuzzleDialogs;
import puzzle.piece.PuzzleLayoutAdapter;
import collage.CollageView;
import app.rateus.DefaultTemplates;
import collage.CollagePiece;
import app.rateus.RateUsDialog;
import app.rateus.TemplateSlot;
import collage.ThemedActivity;
import resources.R;
import sticker.StickerView;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextSticker;
import templates.TemplateProvider;
import editor.EditorCallbacks;
import toolbar.ToolAdapter;

/**
 * Abstract base for the collage screens: a subclass must supply saveImage, getLayoutResId and
 * refreshTemplate. The implemented interfaces make this activity the single listener for the
 * adapters, fragments and sticker views that bindViews and onCreate wire up.
 */
public abstract class CollageBaseActivity extends BaseActivity implements StickerView.OnStickerEditListener, ImageStickerFragment.StickerFragmentListener, TemplateAdapter.TemplateSelectListener, ImageSelectAdapter.SelectionListener, AlbumListCustomView.AlbumClickListener,
        CollageFragment.CollageFragmentListener, FiltersListFragment.FilterCallback, ToolAdapter.ToolListener, EditorCallbacks.EmojiClickListener, TextProperties.TextPropertyListener, BackgroundFragment.BackgroundListener,
        NeonsView.CalloutsEventListener {
    static {
        // Runs once, when the class is first initialised; any link error or exception is
        // swallowed, so a missing native library does not stop the class from loading.
        try {
            System.loadLibrary("NativeImageProcessor");
        } catch (UnsatisfiedLinkError | Exception ue) {
        }
    }
    /**
     * Outer adapter for templatesRecycler, built in setupTemplates, that combines templateAdapter
     * and puzzleController into one horizontal list.
     */
    private CollageOptionsAdapter templateListAdapter;
    /**
     * Launch category from the intent or landing value. restoreMainView and onBackPressed pass it
     * to ToolType.valueOf to reopen that tool, so it may be null or hold text that matches no
     * tool.
     */
    String category = "";
    /**
     * containerLayout holds the template collage (collageView plus imageProcessor) and
     * containerLayout2 the puzzle collage; showPrimaryContainer and showSecondaryContainer keep
     * exactly one of the two visible.
     */
    protected RatioFrameLayout containerLayout, containerLayout2;
    protected RecyclerView allImagesRecycler, toolsRecycler, albumsRecycler, templatesRecycler, outerRecycler;
    protected View quitLayout, toolbarView, backgroundFrame, editToolLayout, neonsLayout, emojiStickerLayout, calloutsContainer, filtersView,
            headerView, mainToolLayout, doneLayout;
    protected FrameLayout mainFrame;
    protected View exitBackground;
    protected TextView tempCountText, saturationCountText, brightnessCountText, contrastCountText;
    protected SeekBar redSeekBar, blueSeekBar, greenSeekBar, alphaSeekBar;
    private CropRatioRecyclerView cropRatioRecyclerView;
    protected CollageView collageView;
    protected ImageProcessor imageProcessor;
    protected LoaderImage loaderImage;
    protected PuzzleLayoutAdapter puzzleController;
    /**
     * Bitmap now used as the collage background; set to null whenever a colour or a reset replaces
     * it.
     */
    public Bitmap currentBitmap;
    /**
     * Reset to -1 wherever the background is cleared or replaced by a bitmap, and set to the
     * picked colour in onColorSelected.
     */
    public int selectedColor = -1;
    protected TextView labelName;
    /**
     * Gap between pieces, passed to collageView.setup together with cornerRadius each time
     * updateCollageSize runs.
     */
    protected float spacing = 4.0F;
    protected float cornerRadius = 10.0f;
    protected Typeface typeface;
    protected MediaStoreViewModel mediaStoreViewModel;
    protected ArrayList<String> selectedImagePaths = new ArrayList<>();
    protected List<MediaStoreData> mediaItems = new ArrayList<>();
    protected ArrayList<TemplateItem> templateItems = new ArrayList<>();
    protected TemplateItem currentTemplate;
    protected List<String> templateTexts = new ArrayList<>();
    /**
     * Used as the text size in sp for new text stickers in addTextSticker, despite the name.
     */
    protected float textMaxWidth = 80.0f;
    /**
     * Number of selected images, set in setImages. loadTemplates keeps only templates with this
     * many slots when it is between 1 and 9, and CollageOptionsAdapter receives it too.
     */
    protected int imageCount = 0;
    protected CollageFragment collageFragment = CollageFragment.Factory.create();
    protected TextProperties textProperties = new TextProperties();
    public NeonsPagerFragment neonsFragment = NeonsPagerFragment.Companion.newInstance();
    protected StickerView stickerView;
    protected NeonsView neonsView, calloutView;
    protected Sticker selectedSticker;
    protected View editScreen;
    protected View collageLayout;
    protected StickerFragment stickerFragment = StickerFragment.Companion.newInstance();
    protected BackgroundFragment backgroundFragment = BackgroundFragment.Companion.newInstance();
    protected CallOutFragment calloutFragment = CallOutFragment.Factory.newInstance();
    protected TemplateAdapter templateAdapter;
    protected final ToolAdapter toolManager = new ToolAdapter(this);
    /**
     * Aspect mode for updateCollageSize: 0 squares the area, 2 applies the golden ratio, and any
     * other value keeps the container's own size.
     */
    protected int ratioMode = 0;
    /**
     * Alpha from 0 to 255 applied to new and recoloured text stickers; onAlphaChanged keeps it
     * current.
     */
    protected int textOpacity = 255;
    protected FiltersListFragment filtersFragment;
    protected CollageItemSheet itemSheet;
    /**
     * Scale from ThemedActivity.computeScale for the current collage size, recomputed whenever the
     * container is measured or resized.
     */
    protected float canvasScale = 1.0f;
    protected Bitmap processedBitmap;
    /**
     * pendingBitmapEffect is true after a blur the user asked for on an unlocked bitmap, so a new
     * first image is blurred again; isBitmapLocked stops new first-image bitmaps from being pushed
     * into backgroundFragment.
     */
    protected boolean pendingBitmapEffect, isBitmapLocked;
    private boolean isLightTheme;
    /**
     * Parsed from the LANDING_VALUE extra; when present, its type and name override the plain
     * intent extras in handleIntentExtras.
     */
    private EditModel landingValue;
    /**
     * setImages rebuilds the collage only while the selection has fewer than this many paths, so
     * at most 100 images are laid out.
     */
    private int maxSelectableImages = 101;
    public String selectedImageUri = "";
    /**
     * True when the activity was launched straight into a tool from the intent; the next back
     * press then returns to the main edit view instead of doing anything else.
     */
    public Boolean hasLaunchTool;
    /**
     * Java's chained assignment sets both recentEditMode and hasLaunchTool to false here;
     * recentEditMode is set to true only by the RECENT_EDIT category.
     */
    public Boolean recentEditMode = hasLaunchTool = false;
    /**
     * When false, the next onToolSelected(NONE) does not clear the piece selection, and then sets
     * this back to true; onPieceSelected relies on that.
     */
    protected Boolean bottomSheetVisible;
    /**
     * Both toolResetEnabled and bottomSheetVisible start as true through the chained assignment.
     * While toolResetEnabled is true, onToolSelected first checks whether an open background
     * category should only be collapsed.
     */
    public Boolean toolResetEnabled = bottomSheetVisible = true;
    LinearLayout spaceLayout;
    TextView discardText, recreateAlbumText, selectImageText;
    ImageView doneButton, collapseButton;
    protected TabLayout tabLayout;
    AlbumListCustomView albumView;
    /**
     * True loads every template from TemplateProvider; false would load only DefaultTemplates.
     */
    private boolean showAllTemplates = true;
    protected View swapTutorialView;
    protected boolean puzzleLayoutApplied;
    protected View doneContainer;
    protected ImageSelectAdapter imagesAdapter;
    protected View textContainer;
    protected View adjustView;
    /**
     * Set when a background category opens; onToolSelected and onDownClick then collapse that
     * category instead of switching tools.
     */
    boolean isToolOpen = false;
    boolean isPaused = false;

    /**
     * Runs after request 378 returns result 90. It clears the selection, the background and all
     * three sticker layers, reloads every media bucket and shows the collage screen again.
     * setImages with an empty list hides both containers and disables the done button. If tab 0
     * was not already selected, selecting it reaches the tab listener with an empty selection, so
     * the "select image first" toast appears.
     */
    private void resetCollage() {
        selectedImageUri = "";
        currentBitmap = null;
        selectedColor = -1;
        selectedImagePaths = new ArrayList<>();
        setImages(0, selectedImagePaths);
        tabLayout.getTabAt(0).select();

        if (neonsView != null) {
            neonsView.removeAllStickers();
        }


        if (calloutView != null) {
            calloutView.removeAllStickers();
        }

        if (stickerView != null) {
            stickerView.removeAllStickers();
        }
        loadMediaStore(null);

        if (editScreen != null) {
            editScreen.setVisibility(View.GONE);
        }
        if (collageLayout != null) {
            collageLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Applies text and colour from the text editor to the current callout, but only when that
     * callout is a TextSticker; the handles, panel and label are refreshed in every case. Called
     * from the editor callback set in onTextStickerEdit.
     */
    private void updateCallout(String text, int color) {
        if (calloutView != null) {
            Sticker sticker = calloutView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                calloutView.updateSticker(((TextSticker) sticker).setTextColor(color).setText(text).updateLayout());
            }
            calloutView.setShowIconsAndBorder(true, true);

            String currentTool;
            if (toolManager != null) {
                // Change Label
                toolManager.selectTool(ToolType.CALLOUTS);
                currentTool = toolManager.getLabel();
            } else {
                currentTool = null;
            }

            // The callout panel is opened only if it is hidden; onToolSelected(NONE) first closes
            // any other open panel so only one stays on screen.
            if (calloutsContainer != null && calloutsContainer.getVisibility() == View.GONE) {
                onToolSelected(ToolType.NONE);
                toggleToolView(calloutsContainer, true);
            }

            if (calloutFragment != null && calloutFragment.isAdded()) {
                calloutFragment.showEditTool();
            }
            // The label shows the callout tool's name in bold, read back from toolManager after
            // CALLOUTS was selected above.
            if (!TextUtils.isEmpty(currentTool)) {
                TextView label = findViewById(R.id.label_name);
                if (label != null) {
                    label.setTypeface(Typeface.DEFAULT_BOLD);
                    if (currentTool != null) {
                        label.setText(currentTool);
                    }
                }
            }
        }
    }

    /**
     * Must run after setContentView, because every view is looked up without a null check. Each
     * bar updates its count label on every progress step, but the value reaches collageFragment
     * only in onStopTrackingTouch, so the collage is updated once per drag.
     */
    private void initAdjustControls() {
        brightnessCountText = findViewById(R.id.brightnessCount);
        saturationCountText = findViewById(R.id.saturationCount);
        tempCountText = findViewById(R.id.tempCount);
        contrastCountText = findViewById(R.id.contrastCount);
        redSeekBar = findViewById(R.id.sb_red);
        greenSeekBar = findViewById(R.id.sb_green);
        blueSeekBar = findViewById(R.id.sb_blue);
        alphaSeekBar = findViewById(R.id.sb_alpha);

        // Setup Listeners
        redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekBarLabel(seekBar, progress, 1f, brightnessCountText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (collageFragment != null) {
                    collageFragment.setSaturation(seekBar.getProgress());
                }
            }
        });

        greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekBarLabel(seekBar, progress, 1f, contrastCountText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (collageFragment != null) {
                    collageFragment.setBlur(seekBar.getProgress());
                }
            }
        });

        blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekBarLabel(seekBar, progress, 1f, saturationCountText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (collageFragment != null) {
                    collageFragment.setContrast(seekBar.getProgress());
                }
            }
        });

        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekBarLabel(seekBar, progress, 1f, tempCountText);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (collageFragment != null) {
                    collageFragment.setWarmth(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Subclasses render and store the finished collage; the save button calls this only after all
     * selections and sticker handles are hidden.
     */
    protected abstract void saveImage(Context context);

    /**
     * Layout resource passed to setContentView in onCreate; it must contain every id that
     * bindViews and initAdjustControls look up.
     */
    protected abstract int getLayoutResId();
    /**
     * Subclasses redraw the collage for the given template; setImages, onTemplateSelected,
     * onBitmapsChanged and the first global layout pass call it.
     */
    protected abstract void refreshTemplate(TemplateItem template);
    /**
     * Changes the font of the current callout only when it is a TextSticker; updateLayout measures
     * it again before the view is updated and redrawn.
     */
    private void applyStickerTypeface(Typeface typeface) {
        if (calloutView != null) {
            Sticker sticker = calloutView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                textSticker.setTypeface(typeface).updateLayout();
                calloutView.updateSticker(textSticker);
                calloutView.invalidate();
            }
        }
    }

    /**
     * Shows progress as a signed offset from the bar's midpoint. With max 100 the middle is 50, so
     * progress 70 gives countVal 20 and "+20", 30 gives "-20", and 50 gives "0". With div 1
     * nothing is scaled, and the int cast truncates toward zero.
     */
    private void updateSeekBarLabel(SeekBar seekBar, int progress, float div, TextView countText) {
        if (seekBar != null) {
            int middle = seekBar.getMax() / 2;
            int countVal = -(middle - progress);
            if (progress > middle) {
                countText.setText("+" + (int) (countVal / div));
            } else {
                countText.setText("" + (int) (countVal / div));
            }
        }
    }

    private static void onSwapTutorialClick(View v) {
    }

    private void onDiscardClick(View v) {
        finish();
    }

    private void onRecreateAlbumClick(View v) {
        finish();
    }

    /**
     * Collapse button: when a background category is open it closes it and puts back a white
     * container with a transparent collage background, then closes every panel and hides all
     * sticker handles.
     */
    private void onDownClick(View view) {
        if (isToolOpen) {
            isToolOpen = false;
            containerLayout.setBackgroundColor(Color.WHITE);
            collageFragment.setBackgroundColor(Color.TRANSPARENT);
        }
        onToolSelected(ToolType.NONE);
        deselectStickers();
    }

    /**
     * Text size 16 marks the unselected look (medium font, no background); any other size gives
     * the selected look (bold and tab_select_bg). createTabView keeps the same convention.
     */
    private void styleTab(TabLayout.Tab tab, int textSize, int color) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tabTV);
            if (textView != null) {
                if (textSize == 16) {
                    ViewKt.getRobotoMedium(textView);
                    customView.setBackgroundResource(0); // Remove background
                } else {
                    ViewKt.getTypeFaceRobotoBold(textView);
                    customView.setBackgroundResource(R.drawable.tab_select_bg);
                }
                textView.setTextSize(textSize);
                textView.setTextColor(ContextCompat.getColor(customView.getContext(), color));
            }
        }
    }

    private void onDoneClick(View v) {
        onToolSelected(ToolType.NONE);
        deselectStickers();
    }

    /**
     * Inflated with no parent, because setCustomView attaches the view to the tab.
     */
    private View createTabView(String tabName, int textSize, int textColor) {
        View tabView = getLayoutInflater().inflate(R.layout.tab_customview, null);
        TextView textView = tabView.findViewById(R.id.tabTV);
        textView.setText(tabName);
        textView.setTextSize(textSize);

        if (textSize == 16) {
            ViewKt.getRobotoMedium(textView);
        } else {
            ViewKt.getTypeFaceRobotoBold(textView);
            // Set tab background
            tabView.setBackgroundResource(R.drawable.tab_select_bg);
        }
        textView.setTextColor(ContextCompat.getColor(tabView.getContext(), textColor));

        return tabView;
    }

    /**
     * Tab 0 ("Layout") starts in the selected style and tab 1 ("Border") in the unselected style,
     * coloured by isLightTheme.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTabs() {
        TabLayout.Tab tab1 = tabLayout.getTabAt(0);
        TabLayout.Tab tab2 = tabLayout.getTabAt(1);

        if (tab1 != null) {
            tab1.setCustomView(createTabView("Layout", 18, R.color.white));
        }
        if (tab2 != null) {
            if (isLightTheme) {
                tab2.setCustomView(createTabView("Border", 16, R.color.black));

            } else {
                tab2.setCustomView(createTabView("Border", 16, R.color.grey800));

            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, 18, R.color.white);

                // Tab 0 shows the template grid and the other tab shows the tools area. With no
                // images selected, both branches force tab 0 back and show a message instead; the
                // first branch uses a themed toast whose colour depends on the package name.
                if (tab == tabLayout.getTabAt(0)) {
                    if (selectedImagePaths.size() == 0) {
                        tabLayout.getTabAt(0).select();
                        if (Objects.equals(getPackageName(), "com.ixrovel.photosgallery")) {
                            ThemeKt.showToast(CollageBaseActivity.this, R.color.yellow_new_ui_new, "Please select image first");
                        } else {
                            ThemeKt.showToast(CollageBaseActivity.this, R.color.collage_blue_color, "Please select image first");
                        }
                    } else {
                        showTemplateGrid();
                    }
                } else {
                    if (selectedImagePaths.size() == 0) {
                        tabLayout.getTabAt(0).select();
                        ToastUtils.makeText(getApplicationContext(), "Please select image first", Toast.LENGTH_LONG).show();

                    } else {
                        showToolsPanel();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected colour follows the theme: black on light, grey800 on dark.
                if (isLightTheme) {
                    styleTab(tab, 16, R.color.black);
                } else {
                    styleTab(tab, 16, R.color.grey800);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Confirm dialog for removing the selected piece. "Yes" goes to onDeleteConfirmed and "no"
     * only dismisses. The window background is transparent so the layout's own shape is what
     * shows.
     */
    private void showDeleteDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.collage_item_delete);

        TextView tv_cm = dialog.findViewById(R.id.cm);
        tv_cm.setTypeface(Typeface.DEFAULT_BOLD);

        View yesApprove = dialog.findViewById(R.id.yes);
        yesApprove.setOnClickListener(vs -> onDeleteConfirmed(dialog, vs));

        View noDismiss = dialog.findViewById(R.id.no);
        noDismiss.setOnClickListener(vs -> onDeleteCancelled(dialog, vs));

        dialog.show();
    }

    /**
     * With a launch tool active, clears hasLaunchTool and toolResetEnabled, reopens the tool named
     * by category and shows the edit screen. Otherwise it shows the edit screen and tool row,
     * hides handles on every sticker layer and brings back the toolbar. The first path uses
     * editScreen and collageLayout without null checks.
     */
    private void restoreMainView() {
        if (hasLaunchTool) {
            hasLaunchTool = toolResetEnabled = false;
            try {
                // Whitespace-only categories are skipped; a value that matches no ToolType
                // constant makes valueOf throw, and the exception is ignored.
                if (category != null && !category.isEmpty() && !category.toUpperCase().trim().equals("")) {
                    ToolType toolType = ToolType.valueOf(category.toUpperCase());
                    onToolSelected(toolType);
                }
            } catch (Exception ignore) {
            }
            editScreen.setVisibility(View.VISIBLE);
            collageLayout.setVisibility(View.GONE);
        } else {
            if (editScreen != null) {
                editScreen.setVisibility(View.VISIBLE);
                editToolLayout.setVisibility(View.VISIBLE);
            }
            if (collageLayout != null) {
                collageLayout.setVisibility(View.GONE);
            }

            if (stickerView != null) {
                if (stickerView.isShowIcons()) {
                    if (stickerView.isShowBorder()) {
                        stickerView.setShowIconsAndBorder(false, false);
                    }
                }
            }
            if (neonsView != null) {
                if (neonsView.isShowIcons()) {
                    if (neonsView.isShowBorder()) {
                        neonsView.setShowIconsAndBorder(false, false);
                    }
                }
            }
            if (calloutView != null) {
                if (calloutView.isShowIcons()) {
                    if (calloutView.isShowBorder()) {
                        calloutView.setShowIconsAndBorder(false, false);
                    }
                }
            }
            showMainToolbar();
        }
    }

    /**
     * Slides the exit panel up; onBackPressed and the continue button slide it back down.
     */
    private void showQuitLayout() {
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        quitLayout.setAnimation(bottomUp);
        quitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Starts from the fragment's current index, but while the template container is visible
     * collageView's selection overrides it. Gives -1 when neither source exists, and callers that
     * index lists check for -1.
     */
    private int getCurrentImageIndex() {
        int index = -1;
        if (collageFragment != null) {
            index = collageFragment.getCurrentIndex();
        }
        if (containerLayout.getVisibility() == View.VISIBLE) {

            if (collageView != null) {
                index = collageView.getSelectedIndex();
            }
        }
        return index;
    }

    /**
     * A new PuzzleLayoutAdapter is built on every call, so puzzle layouts stay empty until
     * onBitmapsChanged fills them with the fragment's decoded bitmaps.
     */
    private void setupTemplates(ArrayList<TemplateItem> items) {
        puzzleController = new PuzzleLayoutAdapter();
        templateAdapter = new TemplateAdapter(items, this);
        puzzleController.setOnLayoutSelectedListener((puzzleLayout, pos) -> onPuzzleLayoutSelected(puzzleLayout, pos));
        templateListAdapter = new CollageOptionsAdapter(imageCount, this, templateAdapter, puzzleController);
        templatesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templatesRecycler.setAdapter(templateListAdapter);

    }

    /**
     * Shows the premium badge only to users who lack premium access, using a different premium
     * check for each of the two known package names; for any other package the layout's visibility
     * is left as it is.
     */
    private void setupPremiumIcon() {
        Log.d("collage_premium", "gallery icon" + Objects.equals(getPackageName(), "com.ixrovel.photosgallery") + Objects.equals(getPackageName(), "collagemaker.photoeditor.postcreator") + ThemeUtils.isNotPremiumUser() + (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()));
        if (Objects.equals(getPackageName(), "collagemaker.photoeditor.postcreator")) {
            if (!PremiumChecker.INSTANCE.isPremiumUser()) {
                findViewById(R.id.iconPremium).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iconPremium).setVisibility(View.GONE);
            }
        } else if (Objects.equals(getPackageName(), "com.ixrovel.photosgallery")) {
            if (ThemeUtils.isNotPremiumUser() || (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess())) {
                findViewById(R.id.iconPremium).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iconPremium).setVisibility(View.GONE);
            }
        }
        // Tapping the badge opens the purchase flow for one package and starts a premium screen by
        // class name for the other; other packages get no action.
        findViewById(R.id.iconPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageName = getPackageName();
                if (Objects.equals(packageName, "collagemaker.photoeditor.postcreator")) {
                    openPremiumPack();
                } else if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
                    Intent intent = new Intent();
                    intent.setClassName(getApplicationContext(), "rocks.PremiumPackScreenNot");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The listener is set before setupCollage so the fragment's callbacks, such as
     * onBitmapsChanged, come back to this activity; the layout starts at index 0.
     */
    private void initCollageFragment() {
        if (collageFragment != null) {
            collageFragment.setListener(this);
            collageFragment.setupCollage(selectedImagePaths, 0);
        }
    }

    /**
     * Used when the Background tool opens. The first selected image is decoded through
     * imageProcessor and given to updateBackgroundBitmap, which ignores isBitmapLocked. Nothing
     * happens when no image is selected.
     */
    private void loadFirstImage() {
        if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
            Uri uri = Uri.fromFile(new File(selectedImagePaths.get(0)));
            new ImageLoader(uri, imageProcessor, this::updateBackgroundBitmap).execute();
        }

    }

    /**
     * Rebuilt on each call with the shared selectedImagePaths list, so images already picked stay
     * marked; the grid has four columns.
     */
    private void setupImageGrid(List<MediaStoreData> imageList) {
        imagesAdapter = new ImageSelectAdapter(this, imageList, this, selectedImagePaths);
        allImagesRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        allImagesRecycler.setAdapter(imagesAdapter);

    }

    /**
     * Null buckets load every bucket. The result is observed with this activity as lifecycle
     * owner, so updates stop once it is destroyed.
     */
    private void loadMediaStore(String[] buckets) {
        mediaStoreViewModel = new ViewModelProvider(this).get(MediaStoreViewModel.class);
        mediaStoreViewModel.loadAllBucketImages(buckets).observe(this, it -> onMediaLoaded(it));
    }


    /**
     * Puzzle mode: shows the second container, makes template entries unselectable and shows the
     * puzzle list's selection; showPrimaryContainer does the reverse.
     */
    private void showSecondaryContainer() {
        containerLayout.setVisibility(View.GONE);
        containerLayout2.setVisibility(View.VISIBLE);
        if (templateAdapter != null) {
            templateAdapter.setSelectionMode(false);
        }
        if (puzzleController != null) {
            puzzleController.setSelectionVisible(true);
        }
    }

    /**
     * Must run after setContentView. Most lookups are used without null checks, so the layout has
     * to contain these ids. It also wires the tool list, tabs and ratio picker, and switches to
     * the template container half a second later.
     */
    private void bindViews() {
        cropRatioRecyclerView = findViewById(R.id.m_ratio_rv);
        labelName = findViewById(R.id.label_name);
        mainFrame = findViewById(R.id.mainframe);
        mainToolLayout = findViewById(R.id.main_tool_layout);
        doneLayout = findViewById(R.id.done_layout);
        exitBackground = findViewById(R.id.exit_bg);
        neonsLayout = findViewById(R.id.neons_layout);
        headerView = findViewById(R.id.header);
        swapTutorialView = findViewById(R.id.swap_tutorial);
        // Setting a listener makes the overlay clickable, so taps on it are consumed rather than
        // passed to the collage below.
        swapTutorialView.setOnClickListener(CollageBaseActivity::onSwapTutorialClick);
        // Tapping the header clears the piece selection and closes the item sheet.
        headerView.setOnClickListener(v -> {
            if (itemSheet != null) {
                itemSheet.onBackgroundClick();
                itemSheet.hide();
            }
        });
        emojiStickerLayout = findViewById(R.id.emoji_sticker_layout);
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setOnStickerEditListener(this);
        neonsView = findViewById(R.id.neons_view);
        // When a neon is selected, handles on the sticker and callout layers are hidden, so only
        // the neon layer shows a selection.
        neonsView.setINeonsEventListener(new NeonsView.NeonsEventListener() {
            @Override
            public void onStickerAdded() {
            }

            @Override
            public void onLayerChanged() {
            }

            @Override
            public void onStickerSelected() {
                if (stickerView != null) {
                    if (stickerView.isShowIcons()) {
                        if (stickerView.isShowBorder()) {
                            stickerView.setShowIconsAndBorder(false, false);
                        }
                    }
                }
                if (calloutView != null) {
                    if (calloutView.isShowIcons()) {
                        if (calloutView.isShowBorder()) {
                            calloutView.setShowIconsAndBorder(false, false);
                        }
                    }
                }
            }
        });
        calloutView = findViewById(R.id.call_out_view);
        // Marks this NeonsView as the callout layer; its events come back through the
        // CalloutsEventListener this activity implements.
        calloutView.setFromCallouts(true);
        calloutView.setICalloutsEventListener(this);
        filtersView = findViewById(R.id.mRvFilters);
        calloutsContainer = findViewById(R.id.mFmCallouts);
        adjustView = findViewById(R.id.mAdjust);
        editScreen = findViewById(R.id.editScreen);
        doneContainer = findViewById(R.id.done_layout);
        textContainer = findViewById(R.id.fl_text_container);
        toolbarView = findViewById(R.id.toolbarIn);
        collageLayout = findViewById(R.id.collage_layout);
        spaceLayout = findViewById(R.id.spaceLayout);
        containerLayout = findViewById(R.id.containerLayout);
        containerLayout2 = findViewById(R.id.containerLayout_2);
        selectImageText = findViewById(R.id.tv_selectImageText);
        albumView = findViewById(R.id.albumView);
        albumView.setAlbumClickListener(this);
        allImagesRecycler = findViewById(R.id.rv_allImages);
        toolsRecycler = findViewById(R.id.rvConstraintTools);
        albumsRecycler = findViewById(R.id.rv_allAlbums);
        templatesRecycler = findViewById(R.id.rv_templates);
        outerRecycler = findViewById(R.id.outter);

        quitLayout = findViewById(R.id.layout_quit);
        // "Continue" slides the exit panel away and, when images are chosen (the done button is
        // enabled), returns to the edit screen.
        findViewById(R.id.m_continue).setOnClickListener(v -> {
            Animation bottomDown = AnimationUtils.loadAnimation(getBaseContext(),
                    R.anim.push_down_out);
            quitLayout.setAnimation(bottomDown);
            quitLayout.setVisibility(View.GONE);
            if (doneButton.isEnabled()) {
                restoreMainView();
            }
        });
        // A tap on the exit panel itself is handled as a back press.
        quitLayout.setOnClickListener(v -> {
            onBackPressed();
        });
        // Action sheet for one selected piece, built in single-item mode.
        itemSheet = new CollageItemSheet(findViewById(R.id.one_item_sheet), false);
        discardText = findViewById(R.id.tv_discard);
        discardText.setOnClickListener(this::onDiscardClick);
        // Save first clears the piece selection and turns off icons and borders on every sticker
        // layer, so none of them show while the subclass's saveImage runs.
        findViewById(R.id.imgSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSheet != null) {
                    itemSheet.onBackgroundClick();
                    itemSheet.hide();
                }
                if (stickerView != null) {
                    if (stickerView.isShowIcons()) {
                        if (stickerView.isShowBorder()) {
                            stickerView.setShowIconsAndBorder(false, false);
                        }
                    }
                }
                if (neonsView != null) {
                    if (neonsView.isShowIcons()) {
                        if (neonsView.isShowBorder()) {
                            neonsView.setShowIconsAndBorder(false, false);
                        }
                    }
                }
                if (calloutView != null) {
                    if (calloutView.isShowIcons()) {
                        if (calloutView.isShowBorder()) {
                            calloutView.setShowIconsAndBorder(false, false);
                        }
                    }
                }
                saveImage(getApplicationContext());
            }
        });
        recreateAlbumText = findViewById(R.id.tv_recreateAlbum);
        recreateAlbumText.setOnClickListener(this::onRecreateAlbumClick);
        doneButton = findViewById(R.id.done);
        collapseButton = findViewById(R.id.btn_down);
        // Done returns to the edit view and then selects again whatever tool the tool row holds.
        doneButton.setOnClickListener(view -> {
            restoreMainView();
            onToolSelected(toolManager.getSelectedTool());
        });
        backgroundFrame = findViewById(R.id.backgroudCollageFrame);
        editToolLayout = findViewById(R.id.editToolLayout);
        toolsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Stays disabled and dimmed until setImages sees at least one path.
        doneButton.setEnabled(false);
        doneButton.setAlpha(0.3F);
        collapseButton.setOnClickListener(this::onDownClick);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        tabLayout = findViewById(R.id.tab_layout);

        LinearLayoutManager laym = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        toolsRecycler.setLayoutManager(laym);
        toolsRecycler.setAdapter(toolManager);
        setupTabs();
        // Switches to the template container 500 ms after binding, which also makes template
        // entries selectable.
        new Handler().postDelayed(() -> showPrimaryContainer(), 500);
        cropRatioRecyclerView.setIChangeRatioListener((width, height) -> onRatioChanged(width, height));
    }

    private void showPrimaryContainer() {
        containerLayout.setVisibility(View.VISIBLE);
        containerLayout2.setVisibility(View.GONE);
        if (templateAdapter != null) {
            templateAdapter.setSelectionMode(true);
        }
        if (puzzleController != null) {
            puzzleController.setSelectionVisible(false);
        }
    }

    private static void onDeleteCancelled(Dialog dialog, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onPuzzleLayoutSelected(PuzzleLayout puzzleLayout, int layoutPosition) {
        puzzleLayoutApplied = true;
        if (collageFragment != null) {
            showSecondaryContainer();
            collageFragment.setListener(this);
            collageFragment.updateCollage(selectedImagePaths, puzzleLayout);
            if (swapTutorialView != null) {
                swapTutorialView.setVisibility(View.GONE);
            }
        }
    }

    private void openPremiumPack() {
        try {
            if (!ThemeUtils.isDeviceOnline(this)) {
                BottomSheetUtilsKt.showNetworkSheet(this);
                return;
            }

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String json = PremiumChecker.INSTANCE.readAssetText(CollageBaseActivity.this, "IapDefaultJsonData");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (json != null) {
                                        if (Objects.equals(getPackageName(), "com.ixrovel.photosgallery")) {
                                            Intent intent = new Intent();
                                            intent.setClassName(getApplicationContext(), "rocks.PremiumPackScreenNot");
                                            startActivity(intent);
                                        } else {
                                            IapNewBillingActivity.Companion.start(CollageBaseActivity.this, 10000, new IapNewBillingActivity.Params(json));
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }

                }
            });
            thread.start();

        } catch (Exception ignored) {
        }

    }

    private void setupFilters() {
        try {
            filtersFragment = FiltersListFragment.Companion.newInstance();
            filtersFragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(filtersView.getId(), filtersFragment, "filter");
            transaction.commitAllowingStateLoss();

        } catch (Exception ignored) {
        }
    }

    /**
     * Callback for the first image decoded after a selection change. It keeps the bitmap, hands it
     * to backgroundFragment unless locked, and blurs it again at the fragment's current blur level
     * if a blur is pending. It returns null for the Kotlin Unit return type of the ImageLoader
     * callback.
     */
    private Unit applyBackgroundBitmap(Bitmap bitmap) {
        processedBitmap = bitmap;
        if (!isBitmapLocked) {
            backgroundFragment.setBitmap(bitmap);
        }
        if (pendingBitmapEffect) {
            applyBlurBitmap(bitmap, backgroundFragment.getBlurProgress());
        }
        return null;
    }

    /**
     * An empty result leaves the current grid in place; a non-empty one is sorted by name before
     * it replaces the list and the grid.
     */
    private void onMediaLoaded(List<MediaStoreData> list) {
        if (list.size() > 0) {
            DialogUtils.sortMediaByName(list);

            mediaItems = list;
            setupImageGrid(list);
        }
    }

    /**
     * Replaces the container's content only when the fragment is not yet added, so repeated calls
     * do not recreate it. commitAllowingStateLoss lets this run after state is saved, and such a
     * commit can be lost if the activity is restored.
     */
    private void addFragment(Fragment fragment, String tag, int containerViewId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment != null && !fragment.isAdded()) {
            transaction.replace(containerViewId, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Showing a panel hides the tool row and toolbar and shows the done bar; hiding a panel does
     * the reverse. Because onToolSelected(NONE) hides every panel in turn, the toolbar ends up
     * visible.
     */
    protected void toggleToolView(View containerView, boolean isVisible) {
        if (isVisible) {
            if (containerView != null) {
                containerView.setVisibility(View.VISIBLE);
            }
            if (editToolLayout != null && editToolLayout.getVisibility() == View.VISIBLE) {
                editToolLayout.setVisibility(View.GONE);
            }

            if (doneContainer != null && doneContainer.getVisibility() == View.GONE) {
                doneContainer.setVisibility(View.VISIBLE);
            }
            hideMainToolbar();
        } else {
            if (containerView != null && containerView.getVisibility() == View.VISIBLE) {
                containerView.setVisibility(View.GONE);
            }
            if (editToolLayout != null && editToolLayout.getVisibility() == View.GONE) {
                editToolLayout.setVisibility(View.VISIBLE);
            }
            if (doneContainer != null && doneContainer.getVisibility() == View.VISIBLE) {
                doneContainer.setVisibility(View.GONE);
            }
            showMainToolbar();
        }

    }

    private void showMainToolbar() {
        if (toolbarView != null && toolbarView.getVisibility() == View.GONE) {
            toolbarView.setVisibility(View.VISIBLE);
        }
    }

    private void hideMainToolbar() {
        if (toolbarView != null && toolbarView.getVisibility() == View.VISIBLE) {
            toolbarView.setVisibility(View.GONE);
        }
    }

    private void refreshLabelName() {
        labelName.setText(toolManager.getLabel());
    }

    private void setLabelToCurrentTool(TextView buttonTitle) {
        buttonTitle.setText(toolManager.getLabel());
    }

    /**
     * Central rebuild after the selection changes. Visibility and the done button follow the path
     * count. Below the size limit it reloads templates, fills the chosen template's slots,
     * rebuilds adapters and the collage fragment, and opens the Layout tool. Every Throwable is
     * swallowed, so an empty template list or a bad index leaves the screen partly updated.
     */
    public void setImages(int templateIndex, ArrayList<String> imagePaths) {
        try {
            if (imagePaths.size() == 0) {
                selectImageText.setVisibility(View.VISIBLE);
                if (containerLayout != null) {
                    containerLayout.setVisibility(View.GONE);
                }
                if (containerLayout2 != null) {
                    containerLayout2.setVisibility(View.GONE);
                }
                doneButton.setEnabled(false);
                doneButton.setAlpha(0.3F);
            } else {
                selectImageText.setVisibility(View.GONE);
                doneButton.setAlpha(1F);
                doneButton.setEnabled(true);
                if (containerLayout != null) {
                    containerLayout.setVisibility(View.VISIBLE);
                }
                if (containerLayout2 != null) {
                    containerLayout2.setVisibility(View.GONE);
                }
            }
            // A single image always uses the template container.
            if (imagePaths.size() == 1) {
                containerLayout2.setVisibility(View.GONE);
                containerLayout.setVisibility(View.VISIBLE);
            }

            // For example, 100 paths rebuild the collage, while 101 update only visibility and the
            // done button.
            if (imagePaths.size() < maxSelectableImages) {
                try {
                    selectedImagePaths = imagePaths;
                    imageCount = imagePaths.size();
                    // A new ImageProcessor view is made on each rebuild; updateCollageSize adds it
                    // to the container again.
                    imageProcessor = new ImageProcessor(this);
                    loadTemplates(showAllTemplates);
                    // templateIndex must be within the filtered list; when no template matches
                    // imageCount, get throws and the exception is swallowed.
                    currentTemplate = templateItems.get(templateIndex);
                    currentTemplate.setSelected(true);
                    // Fills only as many slots as both sides have: three paths and a four-slot
                    // template set slots 0 to 2 and leave slot 3 as it is.
                    int tC = Math.min(imagePaths.size(), currentTemplate.getImages().size());
                    for (int i = 0; i < tC; i++) {
                        currentTemplate.getImages().get(i).imagePath = imagePaths.get(i);
                    }
                    setupTemplates(templateItems);
                    // Fires on the next layout pass, when the container has real dimensions, to
                    // compute the scale and redraw once; removing itself stops it from running on
                    // every later layout.
                    containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            canvasScale = ThemedActivity.computeScale(containerLayout.getWidth(), containerLayout.getHeight());
                            refreshTemplate(currentTemplate);
                            containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    initCollageFragment();
                    refreshTemplate(currentTemplate);
                    onToolSelected(ToolType.LAYOUT);
                } catch (Exception ignored) {
                }
            }
            // Template mode makes template entries selectable and hides the puzzle selection;
            // puzzle mode selects the first puzzle layout and does the reverse.
            if (containerLayout.getVisibility() == View.VISIBLE) {
                // Ensure tabs are in selectable mode
                templateAdapter.setSelectionMode(true);

                // Make PuzzleLayoutAdapter non-selectable
                puzzleController.setSelectionVisible(false);
            } else {

                puzzleController.setSelectedPosition(0);
                templateAdapter.setSelectionMode(false);
                puzzleController.setSelectionVisible(true);
            }

        } catch (Throwable e2) {
        }
    }

    /**
     * Turns off icons and border on each layer only when both are showing; layers with one of them
     * off are left as they are.
     */
    protected void deselectStickers() {
        if (stickerView != null) {
            if (stickerView.isShowIcons()) {
                if (stickerView.isShowBorder()) {
                    stickerView.setShowIconsAndBorder(false, false);
                }
            }
        }
        if (neonsView != null) {
            if (neonsView.isShowIcons()) {
                if (neonsView.isShowBorder()) {
                    neonsView.setShowIconsAndBorder(false, false);
                }
            }
        }
        if (calloutView != null) {
            if (calloutView.isShowIcons()) {
                if (calloutView.isShowBorder()) {
                    calloutView.setShowIconsAndBorder(false, false);
                }
            }
        }
    }

    /**
     * Shows the tools spacer in place of the image, album and template lists; showImageGrid and
     * showTemplateGrid switch among the same views.
     */
    public void showToolsPanel() {
        allImagesRecycler.setVisibility(View.GONE);
        albumView.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.VISIBLE);
        templatesRecycler.setVisibility(View.GONE);
        outerRecycler.setVisibility(View.GONE);
        backgroundFrame.setVisibility(View.GONE);
    }

    /**
     * Also resizes the collage after the container's next layout, since the panel switch can
     * change its size.
     */
    public void showImageGrid() {
        containerLayout.post(this::updateCollageSize);
        allImagesRecycler.setVisibility(View.VISIBLE);
        albumView.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.GONE);
        templatesRecycler.setVisibility(View.GONE);
        outerRecycler.setVisibility(View.GONE);
        backgroundFrame.setVisibility(View.GONE);
    }

    public void showTemplateGrid() {
        allImagesRecycler.setVisibility(View.GONE);
        albumView.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.GONE);
        templatesRecycler.setVisibility(View.VISIBLE);
        outerRecycler.setVisibility(View.VISIBLE);
        backgroundFrame.setVisibility(View.GONE);
    }

    /**
     * Shows the swap hint and writes false under the tutorial key.
     */
    public void showSwapTutorial() {
        swapTutorialView.setVisibility(View.VISIBLE);
        AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(), "SWAP_TUTORILA_KEY", false);
        editToolLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike applyBackgroundBitmap, this always pushes the bitmap to backgroundFragment and never
     * blurs.
     */
    private Unit updateBackgroundBitmap(Bitmap bitmap) {
        processedBitmap = bitmap;
        backgroundFragment.setBitmap(bitmap);
        return null;
    }

    /**
     * Radius 4 or less applies the bitmap unblurred; a larger one, such as 10, runs an
     * asynchronous blur at half resolution and applies the result on success. On error nothing
     * changes. The same drawable goes to the fragment and containerLayout, so either container
     * shows it.
     */
    protected void applyBlurBitmap(Bitmap bitmap, int radius) {
        if (radius > 4) {
            BlurBuilder.create(this)
                    .setRadius(radius)
                    .setKey(1003)
                    .setDownSampling(2)
                    .setScale(2f)
                    .setFastMode(false)
                    .setCaching(true)
                    .into(bitmap, new BlurProcessor.BlurCallback() {
                        @Override
                        public void onError(Throwable e2) {
                        }

                        @Override
                        public void onSuccess(Bitmap bitmap2) {

                            if (collageFragment != null) {
                                currentBitmap = bitmap2;
                                collageFragment.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap2));
                            }
                            if (containerLayout != null) {
                                containerLayout.setBackground(new BitmapDrawable(getResources(), bitmap2));
                            }
                        }
                    });
        } else {
            if (collageFragment != null) {
                currentBitmap = bitmap;
                collageFragment.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
            }
            if (containerLayout != null) {
                containerLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        }
    }

    /**
     * Same steps as applyBackgroundBitmap, used after a swap may have changed which image is
     * first.
     */
    private Unit onSwappedBitmap(Bitmap bitmap) {
        processedBitmap = bitmap;
        if (!isBitmapLocked) {
            backgroundFragment.setBitmap(bitmap);
        }
        if (pendingBitmapEffect) {
            applyBlurBitmap(bitmap, backgroundFragment.getBlurProgress());
        }
        return null;
    }

    /**
     * Wrapping the base context lets ViewPump interceptors act on every view this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Posted from onCreate. With paths from the intent it builds the collage, selects the Layout
     * tab, shows templates and then handles the launch extras; otherwise it only shows the image
     * grid, and the extras are not read.
     */
    private void initializeImages() {
        if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
            setImages(0, selectedImagePaths);
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
            showTemplateGrid();
            handleIntentExtras();
        } else {
            showImageGrid();
        }
    }

    /**
     * For 1 to 9 images only templates with exactly that many slots are kept, so 3 images keep
     * only 3-slot templates. Zero or more than 9 images keep them all.
     */
    private void loadTemplates(boolean showAll) {
        ArrayList<TemplateItem> puzzleLayoutData = new ArrayList<>();
        if (!showAll) {
            puzzleLayoutData.addAll(DefaultTemplates.getTemplates());
        } else {
            puzzleLayoutData.addAll(TemplateProvider.getTemplates(this));
        }
        templateItems = new ArrayList<>();
        if (imageCount > 0 && imageCount <= 9) {
            for (TemplateItem item : puzzleLayoutData) {
                if (item.getImages().size() == imageCount) {
                    templateItems.add(item);
                }
            }
        } else {
            templateItems.addAll(puzzleLayoutData);
        }
    }

    /**
     * Reads the launch extras; LANDING_VALUE, when present, overrides type, category and nameId.
     * The category picks a tool to open and sets hasLaunchTool, so back first returns to the main
     * view. The background request is then started whatever the category, with exceptions ignored.
     */
    private void handleIntentExtras() {
        category = getIntent().getStringExtra("category");
        String urlPath = getIntent().getStringExtra("url");
        String typeColor = getIntent().getStringExtra("type");
        String name = getIntent().getStringExtra("nameId");
        boolean notFromCarousel = getIntent().getBooleanExtra("notFromCarousel", false);
        landingValue = EditModel.Companion.parse(getIntent().getStringExtra("LANDING_VALUE"));
        if (landingValue != null) {
            typeColor = landingValue.getType();
            category = landingValue.getType();
            name = landingValue.getNameID();
        }
        // A final copy is needed because the posted lambdas below capture it.
        final String nameId = name;

        if (!TextUtils.isEmpty(category) && category.equalsIgnoreCase("FILTER")) {
            hasLaunchTool = true;
            ToolType type = ToolType.FILTER;
            onToolSelected(type);
            toolManager.selectTool(type);
            // If the filter fragment already exists the name is applied at once; otherwise the
            // filter view is asked to apply it after its next layout pass.
            if (filtersFragment != null) {
                if (!TextUtils.isEmpty(nameId)) {
                    filtersFragment.setFilterLoaded(false);
                    filtersFragment.applyFilterName(nameId);
                }
            } else {
                if (filtersView != null) {
                    filtersView.post(() -> applyFilterName(nameId));
                }
            }

        } else if (!TextUtils.isEmpty(category) && category.equalsIgnoreCase(EditImageActivity.EXTRA_NEONS)) {
            hasLaunchTool = true;
            ToolType type = ToolType.NEONS;
            onToolSelected(type);
            toolManager.selectTool(type);
            // The neon name is selected one second later so the fragment has time to load; the
            // tool row is scrolled to position 2.
            new Handler().postDelayed(() -> selectNeonName(nameId), 1000);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsRecycler, 2);
        } else if (!TextUtils.isEmpty(category) && category.equalsIgnoreCase("STICKER")) {
            hasLaunchTool = true;
            ToolType type = ToolType.STICKER;
            onToolSelected(type);
            toolManager.selectTool(type);
            emojiStickerLayout.postDelayed(() -> selectStickerName(nameId), 1000);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsRecycler, 4);
        } else if (!TextUtils.isEmpty(category) && (category.equalsIgnoreCase("BACKGROUND") || category.equalsIgnoreCase("bg"))) {
            ToolType type = ToolType.BACKGROUND;
            onToolSelected(type);

            hasLaunchTool = true;
            toolManager.selectTool(type);
            RecyclerViewKt.setScrollPositionOfRecyclerView(toolsRecycler, 3);
        } else if (!TextUtils.isEmpty(category) && category.equalsIgnoreCase("RECENT_EDIT")) {
            recentEditMode = true;
        }

        try {
            loadBackgroundFromUrl(urlPath, typeColor, nameId, notFromCarousel);
        } catch (Exception ignore) {
        }
    }

    private void selectNeonName(String name) {
        if (neonsFragment != null) {
            neonsFragment.selectPendingCategory(null, name);
        }
    }

    private void applyFilterName(String name) {
        if (filtersFragment != null && !TextUtils.isEmpty(name)) {
            filtersFragment.setFilterLoaded(false);
            filtersFragment.applyFilterName(name);
        }
    }

    private void selectStickerName(String name) {
        if (stickerFragment != null) {
            stickerFragment.selectCategory(name);
        }
    }

    /**
     * Prepends '#' so parseColor accepts the value: "ff0000" becomes "#ff0000", which is red. Text
     * that does not parse throws IllegalArgumentException, which is ignored.
     */
    private void applyColorHex(String hexColorWithoutHash) {
        try {
            String hexColor = "#" + hexColorWithoutHash;
            int color = Color.parseColor(hexColor);
            onColorSelected(color);
        } catch (Exception ignore) {
        }
    }

    /**
     * Opens the editor with empty text and colour 0; confirming adds a new text sticker.
     */
    private void openTextEditor() {
        TextEditorDialogFragment tf = TextEditorDialogFragment.show(this, "", 0);
        tf.setTextEditListener((inputText, colorCode) -> {
            addTextSticker(inputText, colorCode);
        });
    }

    /**
     * Builds the text sticker from the current typeface, size and opacity and adds it through
     * addStickerAt with 1 as the second argument. It then attaches the text properties fragment if
     * needed, opens its panel and selects TEXT so the label matches.
     */
    private void addTextSticker(String inputText, int colorCode) {
        stickerView.addStickerAt(new TextSticker(this)
                .setTypeface(typeface)
                .setTextSizeSp(textMaxWidth)
                .setText(inputText)
                .setTextColor(colorCode)
                .updateLayout()
                .setAlpha(textOpacity), 1);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment textFragment = this.textProperties;
        if (textFragment != null) {
            if (!textFragment.isAdded()) {
                int containerViewId = textContainer.getId();
                fragmentTransaction.replace(containerViewId, textFragment, textFragment.getTag());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
        toggleToolView(textContainer, true);

        // Change Label
        toolManager.selectTool(ToolType.TEXT);
        if (!TextUtils.isEmpty(toolManager.getLabel())) {
            if (labelName != null) {
                labelName.setText(toolManager.getLabel());
            }
        }
    }

    /**
     * When both type and nameId are set, url is first treated as a hex colour and applied on a
     * later loop turn. The image is then fetched through UrlProvider with an Authorization header
     * and full disk caching, and the result is sent on according to type.
     */
    public void loadBackgroundFromUrl(String url, String type, String nameId, boolean notFromCarousel) {
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(nameId)) {
            new Handler().post(() -> {
                applyColorHex(url);
            });
        }
        String imageUrl = UrlProvider.getImageUrl(url);
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Authorization", ThemeUtils.authorization).build());
        // Glide.with fails on a destroyed activity, so the request is not started once the
        // activity is finishing.
        if (isDestroyed() || isFinishing()) return;
        Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(glideUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;  // Allow Glide to handle the setting of image
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                // The activity may be gone by the time the image arrives, and without a type there
                // is nothing to route.
                if (!ThemeUtils.getActivityIsAlive(CollageBaseActivity.this) || TextUtils.isEmpty(type))
                    return;

                // Stickers and neons go out as EventBus events, handled by onStickerClick and
                // onAddNeonItem while the activity is registered; the matching fragment is also
                // told which item to mark as selected.
                if (type.equalsIgnoreCase("STICKER")) {
                    EventBus.getDefault().post(new Event.Sticker(resource, ""));
                    if (stickerFragment != null) {
                        stickerFragment.setSelectionDone(false);
                        stickerFragment.selectSticker(url, nameId);
                    }
                } else if (type.equalsIgnoreCase(EditImageActivity.EXTRA_NEONS)) {
                    EventBus.getDefault().post(new Event.Neons(resource));
                    if (neonsFragment != null) {
                        neonsFragment.setInitialSelectionDone(false);
                        neonsFragment.selectPendingCategory(url, nameId);
                    }
                } else if (type.equalsIgnoreCase("BACKGROUND")) {
                    if (resource != null) {
                        new Handler(getMainLooper()).post(() -> {
                            applyBackground(resource, nameId);
                        });
                    }
                }
            }

            // Sets the bitmap as the background and marks the same entry as selected in the
            // background list.
            private void applyBackground(@NonNull Bitmap resource, String nameId) {
                CollageBaseActivity.this.onBackgroundSelected(resource);
                if (backgroundFragment != null) {
                    backgroundFragment.selectBackgroundUrl(nameId);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Called by ImageSelectAdapter whenever the selection changes. It rebuilds the collage, hides
     * the swap hint and the piece sheet, and decodes the first path to become the background
     * image.
     */
    @Override
    public void onSelectionChanged(ArrayList<String> paths) {

        setImages(0, paths);
        if (swapTutorialView != null) {
            swapTutorialView.setVisibility(View.GONE);
        }

        // The tool row is shown again only when the edit screen, not the collage screen, is
        // active.
        if (itemSheet != null) {
            if (collageLayout.getVisibility() == View.GONE) {
                editToolLayout.setVisibility(View.VISIBLE);
            }
            itemSheet.hide();
        }
        if (paths != null && paths.size() > 0) {
            Uri uri = Uri.fromFile(new File(paths.get(0)));
            new ImageLoader(uri, containerLayout, bitmap -> applyBackgroundBitmap(bitmap)).execute();
        }

    }

    /**
     * An album tap reloads media for that bucket only and switches to the image grid.
     */
    @Override
    public void onPathSelected(String bucketId) {
        loadMediaStore(new String[]{bucketId});
        showImageGrid();
    }

    /**
     * State 0 removes any background colour or image; state 1 releases the bitmap lock only when
     * the background fragment has no bitmap selected. Other states change nothing.
     */
    @Override
    public void onBlurReset(int newState) {
        if (newState == 0) {
            if (collageFragment != null) {
                pendingBitmapEffect = false;
                currentBitmap = null;
                selectedColor = -1;
                collageFragment.setBackgroundColor(Color.TRANSPARENT);
            }
            if (containerLayout != null) {
                containerLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (newState == 1 && !backgroundFragment.isBitmapSelected()) {
            isBitmapLocked = false;
        }
    }

    /**
     * Shows the category name and a close icon; isToolOpen makes the next collapse or tool change
     * close this category first.
     */
    public void onCategoryOpened(@NonNull Category category) {
        if (labelName != null) {
            labelName.setText(category.getCategoryName());
        }
        if (collapseButton != null) {
            isToolOpen = true;
            collapseButton.setImageResource(R.drawable.ic_close_white);
        }
    }

    /**
     * Depends on mediaStoreViewModel, which onCreate sets through loadMediaStore; the grid is
     * replaced without updating mediaItems.
     */
    @Override
    public void onNameSelected(String folderName) {
        mediaStoreViewModel.loadAllMediaType(null, false, false, FILE_MIME_TYPE.IMAGE, folderName).observe(this, list -> setupImageGrid(list));
        showImageGrid();
    }

    /**
     * The blur stays pending only for an unlocked bitmap, so a new first image is blurred again.
     */
    @Override
    public void onBlurImage(int radius, Bitmap bitmap) {
        pendingBitmapEffect = !isBitmapLocked;
        applyBlurBitmap(bitmap, radius);
    }

    /**
     * The fragment's decoded bitmaps refill the puzzle list with layouts for list.size() pieces,
     * and the template is redrawn first.
     */
    @Override
    public void onBitmapsChanged(List<Bitmap> list) {
        if (puzzleController != null) {
            refreshTemplate(currentTemplate);
            puzzleController.setData(PuzzleDialogs.createLayouts(list.size()), list, imageCount, this);
        }
    }

    /**
     * Swaps the two paths, so swapping 0 and 2 turns [a, b, c] into [c, b, a]. Indexes out of
     * range are ignored. The first path is then decoded again as the background, since index 0 may
     * have changed.
     */
    @Override
    public void onPieceSwapped(int from, int to) {
        if (collageFragment != null) {
            try {
                String selectedImage = this.selectedImagePaths.get(from);
                this.selectedImagePaths.set(from, this.selectedImagePaths.get(to));
                this.selectedImagePaths.set(to, selectedImage);
                if (imagesAdapter != null) {
                    imagesAdapter.setSelectedPaths(this.selectedImagePaths);
                }
            } catch (Exception ignore) {
            }


            try {
                if (backgroundFragment != null) {
                    String imagePath = selectedImagePaths.get(0);
                    Uri uri = Uri.fromFile(new File(imagePath));
                    new ImageLoader(uri, imageProcessor, bitmap -> onSwappedBitmap(bitmap)).execute();
                }

            } catch (Exception ignore) {
            }

        }
    }

    /**
     * Moves the photos of the old template into the new one. Paths from the old slots are
     * collected into templateTexts and fill empty slots of the new template by position. When
     * templateTexts is empty and the old slots hold a and b, a new three-slot template gets a and
     * b in slots 0 and 1 and leaves slot 2 empty.
     */
    @Override
    public void onTemplateSelected(TemplateItem templateItem) {
        showPrimaryContainer();
        currentTemplate.setSelected(false);
        if (swapTutorialView != null) {
            swapTutorialView.setVisibility(View.GONE);
        }
        for (int i = 0; i < currentTemplate.getImages().size(); i++) {
            TemplateSlot slot = currentTemplate.getImages().get(i);
            if (slot.imagePath != null && slot.imagePath.length() > 0) {
                // When index i already exists, add inserts at it and shifts later entries right
                // rather than replacing them.
                if (i < templateTexts.size()) {
                    templateTexts.add(i, slot.imagePath);
                } else {
                    templateTexts.add(slot.imagePath);
                }

            }
        }
        int min = Math.min(templateTexts.size(), templateItem.getImages().size());
        for (int i = 0; i < min; i++) {
            TemplateSlot slot = templateItem.getImages().get(i);
            // Slots that already hold a path keep it; only empty ones are filled.
            if (slot.imagePath == null || slot.imagePath.length() < 1) {
                slot.imagePath = templateTexts.get(i);
            }
        }
        currentTemplate = templateItem;
        templateItem.setSelected(true);
        templateAdapter.notifyDataSetChanged();
        refreshTemplate(templateItem);
        // When a puzzle layout has been chosen, the puzzle collage is rebuilt with the current
        // paths too.
        if (collageFragment != null && collageFragment.getLayout() != null) {
            collageFragment.updateCollage(selectedImagePaths, collageFragment.getLayout());
        }

    }

    /**
     * Picks the fixed side from the shape: 9:16 fixes height, 16:9 fixes width, and 1:1 uses
     * DATUM_AUTO. Both containers get the ratio, and the template collage is resized after the
     * next layout.
     */
    private void onRatioChanged(int width, int height) {
        RatioDatumMode mode;

        if (height > width) {
            mode = RatioDatumMode.DATUM_HEIGHT;
        } else if (height < width) {
            mode = RatioDatumMode.DATUM_WIDTH;
        } else {
            mode = RatioDatumMode.DATUM_AUTO;
        }

        if (containerLayout2 != null) {
            containerLayout2.setRatio(mode, width, height);
            containerLayout.post(CollageBaseActivity.this::updateCollageSize);
        }

        if (containerLayout != null) {
            containerLayout.setRatio(mode, width, height);
        }
    }

    /**
     * Fits the collage into the container per ratioMode, then sets up collageView again and puts
     * it and imageProcessor back in the container at the same centred size. Square mode turns
     * 1000x1200 into 1000x1000.
     */
    protected void updateCollageSize() {
        int w = containerLayout.getWidth();
        int h = containerLayout.getHeight();

        if (ratioMode == 0) {
            // 1 : 1
            if (w > h) w = h; else h = w;
        } else if (ratioMode == 2) {
            // golden ratio
            if (w <= h) {
                // Golden ratio, traced for 1000x1200: 1000 x 1.618 = 1618 does not fit under 1200,
                // so the width shrinks to (int)(1200 / 1.618) = 741, giving 741x1200.
                double ph = w * 1.61803398875;
                double maxH = h;
                if (ph >= maxH) w = (int) (maxH / 1.61803398875);
                else h = (int) ph;
            } else if (h <= w) {
                double pw = h * 1.61803398875;
                double maxW = w;
                if (pw >= maxW) h = (int) (maxW / 1.61803398875);
                else w = (int) pw;
            }
        }

        canvasScale = ThemedActivity.computeScale(w, h);
        if (collageView != null) {
            collageView.removeAllViews();
            collageView.setup(w, h, canvasScale, spacing, cornerRadius);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.gravity = Gravity.CENTER;
        containerLayout.removeAllViews();
        containerLayout.addView(collageView, lp);
        containerLayout.removeView(imageProcessor);
        containerLayout.addView(imageProcessor, lp);
    }

    /**
     * Opens image picking with request code 58; onGalleryRequested uses 59.
     */
    @Override
    public void onCameraRequested() {
        SelectImageActivity.Companion.startImageSicker(this, 58, true);
    }

    @Override
    public void onGalleryRequested() {
        ManageImageSticker.launch(this, 59);
    }

    /**
     * Wraps the created bitmap as a drawable sticker on the sticker layer.
     */
    @Override
    public void onStickerCreated(@NonNull Bitmap sticker, String path) {
        if (sticker != null) {
            BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), sticker);
            stickerView.addSticker(new DrawableSticker(stickerDrawable));
        }
    }

    @Override
    public void onStickerSelected(@Nullable Uri uri) {

    }

    @Override
    public void onStickerDeleted(@Nullable Uri uri) {

    }

    /**
     * Hides handles on the neon and sticker layers; the callout layer is left as it is.
     */
    @Override
    public void onStickerUpdated() {
        if (neonsView != null) {
            if (neonsView.isShowIcons()) {
                if (neonsView.isShowBorder()) {
                    neonsView.setShowIconsAndBorder(false, false);
                }
            }
        }
        if (stickerView != null) {
            if (stickerView.isShowIcons()) {
                if (stickerView.isShowBorder()) {
                    stickerView.setShowIconsAndBorder(false, false);
                }
            }
        }
    }

    /**
     * Closes the piece sheet, and on the edit screen shows the tool row again.
     */
    @Override
    public void onPieceDeselected() {
        if (itemSheet != null) {
            if (collageLayout.getVisibility() == View.GONE) {
                editToolLayout.setVisibility(View.VISIBLE);
            }
            itemSheet.hide();
        }
    }

    /**
     * Null filters are ignored; onAdjustableFilterSelected passes effects the same way.
     */
    @Override
    public void onPlainFilterSelected(@Nullable ImageFilter filter) {
        if (collageFragment != null && filter != null) {
            collageFragment.setFilter(filter);
        }
    }

    @Override
    public void onSelectionCleared() {
        if (swapTutorialView != null) {
            swapTutorialView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdjustableFilterSelected(@Nullable FilterEffect effect) {
        if (collageFragment != null && effect != null) {
            collageFragment.setFilter(effect);
        }
    }

    /**
     * A piece was tapped. bottomSheetVisible is set to false before onToolSelected(NONE), so its
     * default branch does not call itemSheet.onBackgroundClick, which would clear the selection
     * just made, and instead sets the flag back to true. If the tool row still reports BACKGROUND,
     * the same suppression is repeated for a second close. The sheet then opens, in single-item
     * mode when state is 1.
     */
    @Override
    public void onPieceSelected(com.dorrelin.puzzle.PuzzlePiece piece, int position, int state) {
        Boolean sheetHidden = bottomSheetVisible = false;
        ToolType type = ToolType.NONE;
        onToolSelected(type);
        editToolLayout.setVisibility(View.GONE);
        if (toolManager.getSelectedTool() == ToolType.BACKGROUND) {
            bottomSheetVisible = sheetHidden;
            onToolSelected(type);
        }
        itemSheet.show();
        if (itemSheet != null) {
            itemSheet.setOnlyOneItem(state == 1);
            if (editToolLayout != null && editToolLayout.getVisibility() == View.VISIBLE) {
                if (editScreen != null && editScreen.getVisibility() == View.VISIBLE) {
                    itemSheet.show();
                } else {
                    itemSheet.show();
                }
            }
        }
    }

    /**
     * Handles results in order: 255 (gallery with paths) rebuilds and returns early; a "data_type"
     * extra reopens the bg, sticker or neons tool; result 76 on 238 reopens ShopActivity; 54
     * (crop) and 254 (replace) update the current piece; 378 shows an ad and, with result 90,
     * resets the collage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 255 && resultCode == RESULT_OK) {
            if (data != null) {
                selectedImagePaths = data.getStringArrayListExtra("imagePaths");
                if (selectedImagePaths != null) {
                    setImages(0, selectedImagePaths);
                }
            }
            return;
        }
        if (data != null) {
            try {
                String type = data.getStringExtra("data_type");
                if (!TextUtils.isEmpty(type)) {
                    if (type.contains("bg")) {
                        // Selecting NONE first closes any open panel, so the named tool opens
                        // cleanly.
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

            } catch (Throwable ignored) {
            }
        }
        if (requestCode == 238 && resultCode == 76) {
            startActivityForResult(new Intent(this, ShopActivity.class), 238);
        }

        if (requestCode == 54) {
            if (resultCode == RESULT_OK && collageFragment != null) {

                // Touch state is reset and the piece's new scale is enabled before the cropped
                // bitmap from BitmapHolder replaces it.
                if (collageView != null && collageView.getPieceAt(getCurrentImageIndex()) != null) {
                    collageView.resetTouchState();
                    CollagePiece piece = collageView.getPieceAt(getCurrentImageIndex());
                    if (piece != null) {
                        piece.setEnableNewScale(true);
                    }
                }

                collageFragment.replaceCrop(BitmapHolder.Companion.getBitmap());

            }

        } else if (requestCode == 254) {
            if (resultCode == RESULT_OK) {
                int imageIndex = getCurrentImageIndex();
                if (data != null && data.getData() != null) {
                    String path = data.getData().getPath();
                    // The path list changes only for a valid index; -1 or an index past the end
                    // leaves it unchanged.
                    if (selectedImagePaths.size() > imageIndex && imageIndex != -1) {
                        selectedImagePaths.set(imageIndex, path);
                    }
                    if (imagesAdapter != null) {
                        imagesAdapter.setSelectedPaths(selectedImagePaths);
                        imagesAdapter.notifyDataSetChanged();
                    }
                    if (collageFragment != null) {
                        collageFragment.clearPieceAt(imageIndex);
                        collageFragment.loadBitmapAt(path, imageIndex);
                    }
                    if (collageView != null) {
                        collageView.resetTouchState();
                        CollagePiece piece = collageView.getPieceAt(imageIndex);
                        if (piece != null) {
                            currentTemplate.getImages().get(imageIndex).imagePath = path;   // the piece shows its slot's photo
                            piece.refresh();
                        }
                    }
                }
            }
        }
        if (requestCode == 378) {
            showLoadedEditInstAd();
            if (resultCode == 90) {
                resetCollage();
                RateUsDialog.rateUsPromptAllowed = true;
                RateUsDialog.shouldShowRateUs(this);

            }
        }
    }


    /**
     * EventBus delivers these on the main thread, and only between onStart and onStop, so events
     * posted while the activity is stopped never reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelName(Event.LabelName event) {
        try {
            if (ThemeUtils.getActivityIsAlive(this)) {
                if (!TextUtils.isEmpty(event.getName())) {
                    if (labelName != null) {
                        labelName.setText(event.getName());
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Adds the neon bitmap from the event as a sticker on the neon layer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNeonItem(Event.Neons neons) {
        try {
            if (ThemeUtils.getActivityIsAlive(this) && neonsView != null) {
                neonsView.addBitmapSticker(neons.getBitmap());
            }
        } catch (Exception ignore) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerClick(Event.Sticker sticker) {
        try {
            if (ThemeUtils.getActivityIsAlive(this) &&
                    stickerView != null) {
                BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), sticker.getBitmap());
                stickerView.addSticker(new DrawableSticker(stickerDrawable));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * A replace event restyles the current callout text sticker with the event's font colour and
     * bitmaps; any other event adds a new callout. A colour that does not parse throws, and the
     * exception is ignored, so the callout stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickCallouts(Event.Callouts callouts) {
        try {
            if (ThemeUtils.getActivityIsAlive(this) && callouts != null && calloutView != null) {
                if (callouts.isReplace()) {
                    Sticker currentSticker = calloutView.getCurrentSticker();
                    Resources res = getResources();
                    if (currentSticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) currentSticker;
                        BitmapDrawable drawable = new BitmapDrawable(res, callouts.getBitmap());
                        BitmapDrawable overlay = new BitmapDrawable(res, callouts.getOverlayBitmap());
                        calloutView.updateSticker(textSticker.setTextColor(Color.parseColor(callouts.getFontColor())).setDrawables(drawable, overlay).updateLayout());
                    }
                } else {
                    calloutView.addCalloutSticker(callouts);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * A non-empty event name resets the sticker and neon fragments; an empty one refreshes them
     * and starts observing again. Each fragment is touched only while it is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStickerData(Event.StickerUpdate update) {
        try {
            if (!TextUtils.isEmpty(update.getEventName())) {
                if (ThemeUtils.getActivityIsAlive(this)) {
                    if (stickerFragment != null && stickerFragment.isAdded()) {
                        stickerFragment.resetObserving();
                    }
                }
                if (ThemeUtils.getActivityIsAlive(this)) {
                    if (neonsFragment != null && neonsFragment.isAdded()) {
                        neonsFragment.resetNeonsLoaded();
                    }
                }
            } else {
                if (ThemeUtils.getActivityIsAlive(this)) {
                    if (stickerFragment != null && stickerFragment.isAdded()) {
                        stickerFragment.refreshAndObserve();
                    }
                }
                if (ThemeUtils.getActivityIsAlive(this)) {
                    if (neonsFragment != null && neonsFragment.isAdded()) {
                        neonsFragment.observeNeons();
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Language and theme are set before setContentView so the inflated views use them; bindViews
     * then needs the layout. The tool fragments are attached and wired next. The paths from the
     * intent are read, and initializeImages is posted so it runs after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeUtils.setLanguage(this);
        ThemeModel themeModel = RemotConfigUtils.getThemeModel(this);
        setTheme(themeModel);

        ThemeUtils.onActivityCreateSetTheme(this);

        setContentView(getLayoutResId());
        // The edit interstitial is shown unless the intent has a NO_AD extra.
        if (!getIntent().hasExtra("NO_AD")) {
            showLoadedEditInstAd();
        }
        bindViews();

        try {
            if (themeModel.isLightTheme()) {
                isLightTheme = true;
                mainFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_white));
                headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_white));
                mainToolLayout.setBackgroundResource(R.drawable.second_half_round_corner_light);
                doneLayout.setBackgroundResource(R.drawable.second_half_round_corner_light);
                exitBackground.setBackgroundResource(R.drawable.second_half_round_corner_light);
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.white));
            } else {
                isLightTheme = false;
                mainFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_d));
                headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_d));
                exitBackground.setBackgroundResource(R.drawable.bottom_nav_rounded_corner_dark);
                mainToolLayout.setBackgroundResource(R.drawable.second_half_round_corner);
                doneLayout.setBackgroundResource(R.drawable.top_half_round_corner);
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(com.ixrovel.themelibrary.R.color.main_bg_d));
            }

        } catch (Exception ignore) {
        }


        // Loads the edit interstitial only when none is already cached in the singleton.
        if (EntryInterstitialSingletone.mInterstitialAd == null) {
            loadInterstitialAdEditAd();
        }
        loadAds();
        setupPremiumIcon();

        loaderImage = new LoaderImage(findViewById(R.id.m_loader_container));
        ImageView iconToolbar = findViewById(R.id.iconToolbar);
        if (iconToolbar != null) {
            iconToolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CollageBaseActivity.this.onBackPressed();
                }
            });
        }
        initAdjustControls();
        setupFilters();
        addFragment(neonsFragment, "neons Fragment", neonsLayout.getId());
        addFragment(stickerFragment, "sticker Fragment", emojiStickerLayout.getId());
        addFragment(backgroundFragment, "background Fragment", backgroundFrame.getId());
        addFragment(calloutFragment, "callouts Fragment", calloutsContainer.getId());

        calloutFragment.setFontListener(new FontAdapter.FontEventListener() {
            @Override
            public void onFontSelected(@NonNull Typeface typeface, @Nullable String fontFilePath) {
            }

            @Override
            public void onFontApplied(@NonNull Typeface typeface) {
                applyStickerTypeface(typeface);
            }
        });

        stickerFragment.setStickerInteractionListener(this);
        stickerFragment.setEmojiClickListener(this);
        textProperties.setListener(this);
        backgroundFragment.setListener(this);

        selectedImagePaths = getIntent().getStringArrayListExtra("imagePaths");
        if (selectedImagePaths == null) {
            selectedImagePaths = new ArrayList<>();
        }
        new Handler().postDelayed(() -> initializeImages(), 0);

        loadMediaStore(null);
        // Writing false here means onSwap, which shows the hint only while the key is false and
        // then sets it to true, shows the swap hint on the first swap each time the activity is
        // created.
        AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(), "SWAP_TUTORILA_KEY", false);

    }

    /**
     * Applies only to a selected text sticker; the typeface is also kept for text stickers added
     * later.
     */
    @Override
    public void onTypefaceChanged(@NonNull Typeface typeface) {
        if (selectedSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) selectedSticker;
            textSticker.setTypeface(typeface).updateLayout();
            stickerView.updateSticker(textSticker);
            stickerView.invalidate();
            this.typeface = typeface;
        }
    }

    /**
     * The stored opacity and typeface are applied again with the colour so the sticker keeps them.
     */
    @Override
    public void onColorChanged(@Nullable Integer color) {
        if (selectedSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) selectedSticker;
            textSticker.setTextColor(color).setAlpha(textOpacity).setTypeface(typeface);
            stickerView.updateSticker(selectedSticker);
            stickerView.invalidate();
        }


    }

    /**
     * Applies only to a selected text sticker, and stores the opacity for later text.
     */
    @Override
    public void onAlphaChanged(@Nullable Integer opacity) {
        if (selectedSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) selectedSticker;
            textSticker.setAlpha(opacity).setTypeface(typeface);
            stickerView.updateSticker(selectedSticker);
            stickerView.invalidate();
            textOpacity = opacity;
        }
    }

    /**
     * Emoji are added as flipped text stickers at 80 sp through addStickerAt with 1 as the second
     * argument.
     */
    @Override
    public void onEmojiSelected(@NonNull String inputText) {
        stickerView.addStickerAt(new TextSticker(this).setText(inputText).setTextSizeSp(80F).updateLayout().setFlipped(true), 1);
    }

    /**
     * The editor opens with the sticker's text and colour; the result goes to updateCallout, which
     * edits the current callout.
     */
    @Override
    public void onTextStickerEdit(@Nullable TextSticker textSticker) {
        if (textSticker != null) {
            TextEditorDialogFragment tf = TextEditorDialogFragment.show(this, textSticker.getText(), textSticker.getTextColor());
            tf.setTextEditListener((inputText, colorCode) -> {
                updateCallout(inputText, colorCode);
            });


        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The index is read first, then the same index is removed from both the collage and the image
     * selection; the sheet is closed and the tool row shown again on the edit screen.
     */
    private void onDeleteConfirmed(Dialog dialog, View v) {
        int index = getCurrentImageIndex();
        if (itemSheet != null) {
            if (collageLayout.getVisibility() == View.GONE) {
                editToolLayout.setVisibility(View.VISIBLE);
            }
            itemSheet.hide();
        }
        if (collageFragment != null) {
            collageFragment.removeAt(index);
        }

        if (imagesAdapter != null) {
            imagesAdapter.removeSelectionAt(index);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A repeated registration throws in EventBus; the exception is ignored.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A colour replaces any background bitmap and stops a pending blur from being applied again to
     * the next first image; the background list loses its selection.
     */
    @Override
    public void onColorSelected(int color) {
        // update background color here
        if (collageFragment != null) {
            pendingBitmapEffect = false;
            currentBitmap = null;
            selectedColor = color;
            collageFragment.setBackgroundColor(color);
        }
        if (containerLayout != null) {
            containerLayout.setBackgroundColor(color);
        }

        // deselect the previous background image
        backgroundFragment.clearSelection();
    }

    /**
     * An image background clears any pending blur and the list selection; the same bitmap goes to
     * the fragment and the container.
     */
    @Override
    public void onBackgroundSelected(@NonNull Bitmap bitmap) {
        // update background here
        if (collageFragment != null) {
            pendingBitmapEffect = false;
            currentBitmap = bitmap;
            collageFragment.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        }

        if (containerLayout != null) {
            containerLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
        backgroundFragment.clearSelection();
    }

    /**
     * setProgress calls each bar's onProgressChanged, so the labels update, but not
     * onStopTrackingTouch, so no value is sent back to collageFragment.
     */
    @Override
    public void onAdjustChanged(ImageFilters.ColorAdjustments adjustments, Object filter) {
        redSeekBar.setProgress(adjustments.getFade());
        greenSeekBar.setProgress(adjustments.getTint());
        blueSeekBar.setProgress(adjustments.getGrain());
        alphaSeekBar.setProgress(adjustments.getGrain());
        if (filtersFragment != null)
            filtersFragment.highlightFilter(filter);
    }


    /**
     * Central tool switch. An open background category is first collapsed without switching. Every
     * tool except TEXT and GALLERY is then selected in the tool row and its label shown. Finally
     * the matching panel opens, or, for NONE and any other value, every panel closes.
     */
    @Override
    public void onToolSelected(ToolType toolType) {
        // Only the first check needs toolResetEnabled: with the background panel showing and a
        // category open, this call only collapses the category and resets the label.
        if (toolResetEnabled) {
            toolResetEnabled = true;
            if (backgroundFrame.getVisibility() == View.VISIBLE
                    && isToolOpen) {
                if (labelName != null) {
                    labelName.post(CollageBaseActivity.this::refreshLabelName);
                }
                if (collapseButton != null) {
                    isToolOpen = false;
                    collapseButton.setImageResource(R.drawable.ic_down_outline);
                }
                return;
            }
        }
        if (toolManager != null && toolType != ToolType.TEXT && toolType != ToolType.GALLERY) {
            Log.d("skddbckbsdc", "onToolSelected: oo-3");
            toolManager.selectTool(toolType);
            if (!TextUtils.isEmpty(toolManager.getLabel())) {
                TextView label = findViewById(R.id.label_name);
                if (label != null) {
                    label.post(() -> setLabelToCurrentTool(label));
                }
            }
        }
        switch (toolType) {
            case ADJUST:
                toggleToolView(adjustView, true);
                break;
            // LAYOUT and BORDER show the collage screen on their tab, close panels through a
            // recursive NONE call and then hide the toolbar again, because NONE shows it.
            case LAYOUT:
                if (editScreen != null) {
                    editScreen.setVisibility(View.GONE);
                }

                if (collageLayout != null) {
                    collageLayout.setVisibility(View.VISIBLE);
                }

                tabLayout.selectTab(tabLayout.getTabAt(0));
                onToolSelected(ToolType.NONE);
                hideMainToolbar();
                break;
            case BORDER:
                if (editScreen != null) {
                    editScreen.setVisibility(View.GONE);
                }
                if (collageLayout != null) {
                    collageLayout.setVisibility(View.VISIBLE);
                }

                tabLayout.selectTab(tabLayout.getTabAt(1));
                onToolSelected(ToolType.NONE);
                hideMainToolbar();
                break;
            case RATIO:
                toggleToolView(cropRatioRecyclerView, true);
                break;
            case NEONS:
                toggleToolView(neonsLayout, true);
                break;
            case FILTER:
                Log.d("jsdbhjds", "oo-=p");
                toggleToolView(filtersView, true);
                break;
            case CALLOUTS:
                toggleToolView(calloutsContainer, true);
                break;

            // On the album screen, the gallery opens with the current paths and returns on request
            // 255; otherwise the activity finishes.
            case GALLERY:
                if (ThemeUtils.IS_ALBUM_SCREEN) {
                    SelectImageActivity.Companion.launchWithPaths(CollageBaseActivity.this, 255, "BACK", selectedImagePaths);
                } else {
                    finish();
                }
                break;
            case BACKGROUND:
                toggleToolView(backgroundFrame, true);
                loadFirstImage();
                break;
            // Opens the sticker tab last chosen, or tab 0 when none has been chosen (-1).
            case STICKER:
                toggleToolView(emojiStickerLayout, true);
                Log.d("heelo_index", "" + stickerFragment.getSelectedPosition());
                if (stickerFragment != null) {
                    if (stickerFragment.getSelectedPosition() == -1) {
                        stickerFragment.selectTab(0);
                    } else {
                        stickerFragment.selectTab(stickerFragment.getSelectedPosition());
                    }

                }
                break;
            case EMOJI:
                toggleToolView(emojiStickerLayout, true);
                if (stickerFragment != null) {
                    stickerFragment.selectTab(1);
                }
                break;


            case TEXT:
                openTextEditor();
                break;


            // Closes the callout editor and its handles, hides every panel, then either clears the
            // piece selection or only re-arms bottomSheetVisible, as explained at onPieceSelected.
            default:
                if (calloutsContainer != null && calloutsContainer.getVisibility() == View.VISIBLE) {
                    if (calloutFragment != null && calloutFragment.isAdded()) {
                        calloutFragment.hideEditTool();
                        if (calloutView != null) {
                            calloutView.setShowIconsAndBorder(false, false);
                        }
                    }
                }

                toggleToolView(adjustView, false);
                toggleToolView(filtersView, false);
                toggleToolView(backgroundFrame, false);
                toggleToolView(cropRatioRecyclerView, false);
                toggleToolView(neonsLayout, false);
                toggleToolView(emojiStickerLayout, false);
                toggleToolView(calloutsContainer, false);
                toggleToolView(textContainer, false);
                if (itemSheet != null && bottomSheetVisible) {
                    itemSheet.onBackgroundClick();
                } else if (!bottomSheetVisible) {
                    bottomSheetVisible = true;
                }
                break;
        }
    }

    /**
     * Checks in order: launch tool, open piece sheet, tool on the collage screen, album list, exit
     * panel, collage screen, open tool, and finally showing the exit panel. super is never called,
     * so back never closes the activity directly.
     */
    @Override
    public void onBackPressed() {

        if (hasLaunchTool) {
            restoreMainView();
            return;
        }
        if (itemSheet.isVisible()) {
            itemSheet.onBackgroundClick();
            itemSheet.hide();
            return;
        }

        if (toolManager != null && toolManager.getSelectedTool() != ToolType.NONE
                && collageLayout.getVisibility() == View.VISIBLE) {
            // After the main view returns, the launch category's tool is reopened if it names a
            // ToolType.
            restoreMainView();
            try {
                if (category != null && !category.isEmpty() && !category.toUpperCase().trim().equals("")) {
                    ToolType toolType = ToolType.valueOf(category.toUpperCase());
                    onToolSelected(toolType);
                }
            } catch (Exception ignore) {
            }
        } else if (albumView.getVisibility() == View.VISIBLE) {
            showImageGrid();
        } else if (quitLayout.getVisibility() == View.VISIBLE) {
            Animation bottomDown = AnimationUtils.loadAnimation(this,
                    R.anim.push_down_out);
            quitLayout.setAnimation(bottomDown);
            quitLayout.setVisibility(View.GONE);
        } else if (collageLayout.getVisibility() == View.VISIBLE) {
            collageLayout.setVisibility(View.GONE);
            showMainToolbar();
            restoreMainView();
            editToolLayout.setVisibility(View.VISIBLE);
        } else if (toolManager != null && toolManager.getSelectedTool() != ToolType.NONE) {
            onToolSelected(ToolType.NONE);
        } else {
            if (itemSheet != null) {
                itemSheet.hide();
                itemSheet.onBackgroundClick();
            }
            showQuitLayout();
        }
    }


    /**
     * Piece action sheet. Flip and rotate reset collageView's touch state and select the current
     * index in the fragment before acting; crop and replace open other screens whose results
     * arrive in onActivityResult.
     */
    public class CollageItemSheet extends SingleItemSheet {


        public CollageItemSheet(View v, boolean isMulti) {
            super(v, isMulti, false);
        }

        @Override
        public void onFlip(boolean vertical) {
            if (vertical) {
                if (collageView != null) {
                    collageView.resetTouchState();
                }
                if (collageFragment != null) {
                    collageFragment.selectPosition(getCurrentImageIndex());
                    collageFragment.flipVertical();
                }
            } else {
                if (collageView != null) {
                    collageView.resetTouchState();
                }
                if (collageFragment != null) {
                    collageFragment.selectPosition(getCurrentImageIndex());
                    collageFragment.flipHorizontal();
                }
            }
        }

        @Override
        public void onHide() {
            deselectStickers();
        }

        @Override
        public void onShow() {
            deselectStickers();
        }

        /**
         * Decodes the selected image off the main thread, retrying once after a gc if memory runs
         * out. The bitmap is handed over through BitmapHolder, not the intent, and the result
         * comes back on request 54. With no valid index or no bitmap, nothing opens.
         */
        @Override
        public void onCrop() {
            Intent cropActivity = new Intent(CollageBaseActivity.this, CropImageViewActivity.class);
            ContextKt.executeOnBackGroundThread(() -> {

                try {
                    int currentIndexVal = getCurrentImageIndex();
                    Bitmap bitmap = null;
                    if (selectedImagePaths != null && selectedImagePaths.size() > currentIndexVal && currentIndexVal != -1) {
                        // scale the bitmap and set on crop view
                        try {
                            bitmap = ImageUtils.decodeBitmap(selectedImagePaths.get(currentIndexVal));
                        } catch (OutOfMemoryError error) {
                            System.gc();
                            try {
                                bitmap = ImageUtils.decodeBitmap(selectedImagePaths.get(currentIndexVal));
                            } catch (OutOfMemoryError error2) {
                            }
                        }
                    }
                    if (bitmap != null) {
                        BitmapHolder.Companion holder = BitmapHolder.Companion;
                        holder.clear();
                        holder.setBitmap(bitmap);
                        cropActivity.putExtra("fromfs", false);
                        startActivityForResult(cropActivity, 54);
                    }
                } catch (Exception ignore) {
                }
                return null;
            });
        }


        /**
         * The flag tells the fragment whether the template container is the one showing.
         */
        @Override
        public void onRotate() {
            if (collageView != null) {
                collageView.resetTouchState();
            }
            if (collageFragment != null) {
                int index = getCurrentImageIndex();
                collageFragment.selectPosition(index);
                collageFragment.rotatePiece(containerLayout.getVisibility() == View.VISIBLE);
            }
        }

        @Override
        public void onDelete() {
            showDeleteDialog();
        }

        /**
         * The chosen image comes back on request 254 and replaces the path at the current index.
         */
        @Override
        public void onReplace() {
            SelectImageActivity.Companion.startImageSicker(CollageBaseActivity.this, 254, true);
        }

        /**
         * Turns on swap mode in both the fragment and collageView; the hint shows only while the
         * tutorial key is false, and the key is then set to true.
         */
        @Override
        public void onSwap() {
            if (collageFragment != null) {
                collageFragment.enableSwap(true);
            }
            if (collageView != null) {
                collageView.setSwapEnable(true);
            }
            if (swapTutorialView != null && !AppThemePrefrences.GetBooleanSharedPreference(getApplicationContext(), "SWAP_TUTORILA_KEY", false)) {
                swapTutorialView.setVisibility(View.VISIBLE);
                AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(), "SWAP_TUTORILA_KEY", true);
            }
        }

        /**
         * Clears the piece selection in both views; on the edit screen it closes any open tool
         * when the done bar is showing and brings the tool row back.
         */
        @Override
        public void onBackgroundClick() {
            if (collageFragment != null) {
                collageFragment.clearSelection();
            }
            if (collageView != null) {
                collageView.clearSelection();
            }
            if (collageLayout.getVisibility() == View.GONE) {
                if (doneLayout.getVisibility() == View.VISIBLE) {
                    onToolSelected(ToolType.NONE);
                }
                editToolLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
