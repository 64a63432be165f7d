/*
 * Holds typed, final references to the story maker screen's views, plus the binding of one nested
 * seekbar layout, for a concrete subclass to fill. The static inflate methods pass the
 * activity_story_maker layout id to ViewDataBinding.inflateInternal, which returns the binding
 * registered for that layout. That binding supplies 31 values, in the order of the constructor
 * parameters, to the protected constructor. The constructor stores each value in its field exactly
 * once.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

public abstract class StoryMakerActivityBinding extends ViewDataBinding {

  @NonNull

  public final android.widget.FrameLayout adViewContainer1;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView bgImage;

  @NonNull

  public final android.widget.RelativeLayout dragView;

  /**
   * A nested binding object rather than a view; the concrete subclass registers it as a contained
   * binding so that its rebinds, lifecycle owner and pending state follow this binding.
   */
  @NonNull

  public final SeekbarLayoutAdjustColorSmBinding seekbarLayout;

  @NonNull

  public final android.widget.LinearLayout adjustLayout;

  @NonNull

  public final androidx.appcompat.widget.AppCompatTextView adjustBackButton;

  /**
   * In the concrete subclass this is the view in slot 1, which holds the included seekbar layout.
   */
  @NonNull

  public final android.widget.FrameLayout secondaryLayout;

  @NonNull

  public final android.widget.LinearLayout adjustSheet;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull

  public final android.widget.LinearLayout bgButton;

  @NonNull

  public final android.widget.FrameLayout bgContainer;

  @NonNull

  public final com.ixrovel.themelibrary.blurview.BlurView blurView;

  @NonNull

  public final android.widget.LinearLayout bottomSheet;

  @NonNull

  public final android.widget.FrameLayout container;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView doneButton;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView downButton;

  @NonNull

  public final android.widget.LinearLayout filterLayout;

  @NonNull

  public final android.widget.FrameLayout filterContainer;

  @NonNull

  public final android.widget.TextView labelName;

  @NonNull

  public final android.widget.LinearLayout saveButton;

  @NonNull

  public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidePanelLayout;

  @NonNull

  public final android.widget.FrameLayout stContainer;

  @NonNull

  public final android.widget.LinearLayout stickerButton;

  @NonNull

  public final android.widget.LinearLayout textButton;

  @NonNull

  public final android.widget.FrameLayout textContainer;

  @NonNull

  public final android.widget.FrameLayout textSheet;

  @NonNull

  public final com.ixrovel.story.TouchEnhanceViewpager viewPager;

  /**
   * Despite its name this FrameLayout comes from slot 3; the actual layout root in slot 0 is a
   * LinearLayout kept separately by the concrete subclass.
   */
  @NonNull

  public final android.widget.FrameLayout rootLayout;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView stickerImage;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView textImage;

  @NonNull

  public final android.widget.RelativeLayout topLine;

  /**
   * Many parameters share a type (FrameLayout, LinearLayout, AppCompatImageView), so a wrong order
   * still compiles but puts views in the wrong fields.
   */
  protected StoryMakerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adViewContainer1,
      androidx.appcompat.widget.AppCompatImageView bgImage, android.widget.RelativeLayout dragView,
      SeekbarLayoutAdjustColorSmBinding seekbarLayout,
      android.widget.LinearLayout adjustLayout,
      androidx.appcompat.widget.AppCompatTextView adjustBackButton,
      android.widget.FrameLayout secondaryLayout, android.widget.LinearLayout adjustSheet,
      androidx.appcompat.widget.AppCompatImageView backButton,
      android.widget.LinearLayout bgButton, android.widget.FrameLayout bgContainer,
      com.ixrovel.themelibrary.blurview.BlurView blurView, android.widget.LinearLayout bottomSheet,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.AppCompatImageView doneButton,
      androidx.appcompat.widget.AppCompatImageView downButton,
      android.widget.LinearLayout filterLayout, android.widget.FrameLayout filterContainer,
      android.widget.TextView labelName, android.widget.LinearLayout saveButton,
      com.sothree.slidinguppanel.SlidingUpPanelLayout slidePanelLayout,
      android.widget.FrameLayout stContainer, android.widget.LinearLayout stickerButton,
      android.widget.LinearLayout textButton, android.widget.FrameLayout textContainer,
      android.widget.FrameLayout textSheet, com.ixrovel.story.TouchEnhanceViewpager viewPager,
      android.widget.FrameLayout rootLayout,
      androidx.appcompat.widget.AppCompatImageView stickerImage,
      androidx.appcompat.widget.AppCompatImageView textImage,
      android.widget.RelativeLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer1 = adViewContainer1;
    this.bgImage = bgImage;
    this.dragView = dragView;
    this.seekbarLayout = seekbarLayout;
    this.adjustLayout = adjustLayout;
    this.adjustBackButton = adjustBackButton;
    this.secondaryLayout = secondaryLayout;
    this.adjustSheet = adjustSheet;
    this.backButton = backButton;
    this.bgButton = bgButton;
    this.bgContainer = bgContainer;
    this.blurView = blurView;
    this.bottomSheet = bottomSheet;
    this.container = container;
    this.doneButton = doneButton;
    this.downButton = downButton;
    this.filterLayout = filterLayout;
    this.filterContainer = filterContainer;
    this.labelName = labelName;
    this.saveButton = saveButton;
    this.slidePanelLayout = slidePanelLayout;
    this.stContainer = stContainer;
    this.stickerButton = stickerButton;
    this.textButton = textButton;
    this.textContainer = textContainer;
    this.textSheet = textSheet;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.stickerImage = stickerImage;
    this.textImage = textImage;
    this.topLine = topLine;
  }

  @NonNull
  public static StoryMakerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component DataBindingUtil holds as default, which is null unless one was
    // set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryMakerActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach getRoot(),
    // for example through setContentView.
    return (StoryMakerActivityBinding)ViewDataBinding.<StoryMakerActivityBinding>inflateInternal(
    inflater, LayoutIds.activity_story_maker, null, false, component);
  }
}
