/*
 * Declares the view handles and bindable variables of the free-style collage screen layout, and
 * leaves the rebinding logic to a subclass. A concrete binding passes every view and
 * included-layout binding to the protected constructor, which stores them in final public fields
 * that screen code reads directly. The viewModel and toolType variables are held here.
 * setViewModel is abstract so the subclass can mark itself dirty and schedule a rebind when the
 * view model changes. The static inflate methods ask the data binding library to inflate the
 * layout by id, and it returns the matching binding instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView;
import com.dorrelin.freestylecollage.FreeStyleFrame;
import com.dorrelin.imageeditor.tools.ToolType;
import com.dorrelin.neons.NeonsView;
import sticker.StickerView;
import collage.CollageViewModel;

public abstract class FreeStyleCollageActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout toolContainer;

  @NonNull
  public final NeonsView neonsView;

  @NonNull
  public final RelativeLayout dragView;

  /**
   * Current view model, returned by getViewModel. It is replaced only through the abstract
   * setViewModel, whose subclass override records the change and requests a rebind.
   */
  @Bindable
  protected CollageViewModel viewModel;

  /**
   * This field holds the binding of an included layout, not a view. editLayout, mExitSheet and
   * toolbarIn are the same kind of field, so their own views are reached through their fields.
   */
  @NonNull
  public final SeekbarLayoutAdjustColorBinding includeSeekLayout;

  @NonNull
  public final FrameLayout adjustContainer;

  @NonNull
  public final AlbumListCustomView albumList;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final FrameLayout mBackgroundFrame;

  @NonNull
  public final ImageView collageBackground;

  @NonNull
  public final FrameLayout mCalloutFrame;

  @NonNull
  public final AppCompatImageView doneEditButton;

  @NonNull
  public final AppCompatImageView downButton;

  @NonNull
  public final AppCompatImageView downEditButton;

  @NonNull
  public final ConstraintToolsBinding editLayout;

  /**
   * Written by the subclass's setter. No getter is declared for it here.
   */
  @Bindable
  protected ToolType toolType;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OptionsCloseCollageActivityBinding mExitSheet;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final FrameLayout seekbarContainer;

  @NonNull
  public final FreeStyleFrame mFreeStyleView;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final FrameLayout neonsContainer;

  @NonNull
  public final NeonsView neonsOverlay;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final TextView showAlbumText;

  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final PremiumToolbarBinding toolbarIn;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout matrixFrame;

  @NonNull
  public final FrameLayout mFreeStyleMainView;

  @NonNull
  public final FrameLayout mLoaderContainer;

  @NonNull
  public final LinearLayout mOneItemSheet;

  @NonNull
  public final AppCompatImageView closeToolView;

  /**
   * The view arguments follow the same order as the field assignments below, so a subclass must
   * pass its slots in exactly this order. _localFieldCount tells the base class how many
   * observable sources the subclass may register.
   */
  protected FreeStyleCollageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RelativeLayout toolContainer,
      NeonsView neonsView, RelativeLayout dragView, SeekbarLayoutAdjustColorBinding includeSeekLayout,
      FrameLayout adjustContainer, AlbumListCustomView albumList, TextView doneButton,
      FrameLayout mBackgroundFrame, ImageView collageBackground, FrameLayout mCalloutFrame,
      AppCompatImageView doneEditButton, AppCompatImageView downButton,
      AppCompatImageView downEditButton, ConstraintToolsBinding editLayout, TextView titleText,
      OptionsCloseCollageActivityBinding mExitSheet, FrameLayout filterContainer,
      FrameLayout seekbarContainer, FreeStyleFrame mFreeStyleView, TextView galleryText,
      RecyclerView recyclerView, TextView labelName, FrameLayout toolbarContainer,
      FrameLayout neonsContainer, NeonsView neonsOverlay, FrameLayout editContainer,
      TextView showAlbumText, FrameLayout emojiContainer, StickerView stickerView,
      FrameLayout textContainer, PremiumToolbarBinding toolbarIn, FrameLayout rootFrame,
      RelativeLayout matrixFrame, FrameLayout mFreeStyleMainView, FrameLayout mLoaderContainer,
      LinearLayout mOneItemSheet, AppCompatImageView closeToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.toolContainer = toolContainer;
    this.neonsView = neonsView;
    this.dragView = dragView;
    this.includeSeekLayout = includeSeekLayout;
    this.adjustContainer = adjustContainer;
    this.albumList = albumList;
    this.doneButton = doneButton;
    this.mBackgroundFrame = mBackgroundFrame;
    this.collageBackground = collageBackground;
    this.mCalloutFrame = mCalloutFrame;
    this.doneEditButton = doneEditButton;
    this.downButton = downButton;
    this.downEditButton = downEditButton;
    this.editLayout = editLayout;
    this.titleText = titleText;
    this.mExitSheet = mExitSheet;
    this.filterContainer = filterContainer;
    this.seekbarContainer = seekbarContainer;
    this.mFreeStyleView = mFreeStyleView;
    this.galleryText = galleryText;
    this.recyclerView = recyclerView;
    this.labelName = labelName;
    this.toolbarContainer = toolbarContainer;
    this.neonsContainer = neonsContainer;
    this.neonsOverlay = neonsOverlay;
    this.editContainer = editContainer;
    this.showAlbumText = showAlbumText;
    this.emojiContainer = emojiContainer;
    this.stickerView = stickerView;
    this.textContainer = textContainer;
    this.toolbarIn = toolbarIn;
    this.rootFrame = rootFrame;
    this.matrixFrame = matrixFrame;
    this.mFreeStyleMainView = mFreeStyleMainView;
    this.mLoaderContainer = mLoaderContainer;
    this.mOneItemSheet = mOneItemSheet;
    this.closeToolView = closeToolView;
  }

  @NonNull
  public static FreeStyleCollageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component held by DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CollageViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  @NonNull
  @Deprecated
  public static FreeStyleCollageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is unattached and
    // the caller must place it, for example as content or in a container. The library maps the
    // layout id to the binding instance it creates.
    return ViewDataBinding.<FreeStyleCollageActivityBinding>inflateInternal(inflater, LayoutIds.activity_free_style_collage, null, false, component);
  }
}
