/*
 * Holds typed references to thirty-five views of the activity_story_home layout. Among them are a
 * blur view, a rounded-corner frame, two CustomFrameLayouts, and many label, image and container
 * views. The constructor only stores the views it is given, and the inflate overloads create the
 * layout through ViewDataBinding and return it typed as this class. No observable fields or
 * variables are declared here, so the class is a plain view holder for callers.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.ixrovel.story.ui.CustomFrameLayout;
import com.ixrovel.themelibrary.blurview.BlurView;

public abstract class StoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  /**
   * The only rounded-corner frame in this layout. Its type comes from an external layout library
   * rather than the platform.
   */
  @NonNull
  public final RoundKornerFrameLayout roundFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final AppCompatImageView gridImage;

  @NonNull
  public final TextView gridLabel;

  @NonNull
  public final TextView gridText;

  /**
   * customFrameOne and customFrameTwo share a type, so only their constructor positions tell them
   * apart.
   */
  @NonNull
  public final CustomFrameLayout customFrameOne;

  @NonNull
  public final CustomFrameLayout customFrameTwo;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView squareText;

  @NonNull
  public final View squareView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  /**
   * frameOne and frameTwo, like viewOne and viewTwo, are likewise distinguished only by
   * constructor position.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextView ptLabel;

  @NonNull
  public final LinearLayout ptLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Unlike the plain TextView labels, toolText is an AppCompatTextView, so AppCompat text methods
   * are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView toolText;

  @NonNull
  public final AppCompatImageView toolImage;

  @NonNull
  public final TextView toolLabel;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * The constructor takes 35 views in a fixed order that differs from the field order. Many share
   * a type (View, LinearLayout, TextView, FrameLayout), so a reordering still compiles but
   * silently wires the wrong view into a field.
   */
  protected StoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, RoundKornerFrameLayout roundFrame, AppCompatImageView closeImage,
      CustomFrameLayout customFrameOne, CustomFrameLayout customFrameTwo, View dividerView,
      TextView titleText, AppCompatImageView iconImage, View topView, View bottomView,
      BlurView blurView, LinearLayout leftLayout, LinearLayout rightLayout, TextView labelText,
      LinearLayout bottomLayout, LinearLayout sideLayout, FrameLayout frameOne,
      FrameLayout frameTwo, LinearLayout contentLayout, AppCompatTextView toolText,
      AppCompatImageView toolImage, TextView toolLabel, LinearLayout listLayout,
      LinearLayout gridLayout, AppCompatImageView gridImage, TextView gridText, TextView gridLabel,
      View viewOne, View viewTwo, TextView ptLabel, LinearLayout ptLayout,
      ConstraintLayout constraintContainer, TextView squareText, RelativeLayout relativeContainer,
      View squareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.roundFrame = roundFrame;
    this.closeImage = closeImage;
    this.customFrameOne = customFrameOne;
    this.customFrameTwo = customFrameTwo;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.topView = topView;
    this.bottomView = bottomView;
    this.blurView = blurView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelText = labelText;
    this.bottomLayout = bottomLayout;
    this.sideLayout = sideLayout;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.contentLayout = contentLayout;
    this.toolText = toolText;
    this.toolImage = toolImage;
    this.toolLabel = toolLabel;
    this.listLayout = listLayout;
    this.gridLayout = gridLayout;
    this.gridImage = gridImage;
    this.gridText = gridText;
    this.gridLabel = gridLabel;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.ptLabel = ptLabel;
    this.ptLayout = ptLayout;
    this.constraintContainer = constraintContainer;
    this.squareText = squareText;
    this.relativeContainer = relativeContainer;
    this.squareView = squareView;
  }

  @NonNull
  public static StoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated unattached, with a null parent and false, so the caller must attach it,
    // for example as an activity's content view.
    return ViewDataBinding.<StoryHomeBinding>inflateInternal(inflater, LayoutIds.activity_story_home, null, false, component);
  }
}
