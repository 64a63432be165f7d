/*
 * Holds typed references to the views of the activity_all_template layout, plus a child binding
 * for an included layout, so callers reach views directly. The abstract class only stores what its
 * constructor is given. AllTemplateBindingImpl walks the inflated hierarchy, casts each slot and
 * passes the results in by position. inflate builds the layout through ViewDataBinding and returns
 * it typed as this class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding2.ZeroPageBinding;
import app.drawable.LayoutIds;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.ixrovel.story.ui.CustomFrameLayout;
import com.ixrovel.story.ui.TemplateCategoryView;
import com.ixrovel.themelibrary.blurview.BlurView;

public abstract class AllTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView allTemplateImage;

  @NonNull
  public final LinearLayout allTemplateLayout;

  @NonNull
  public final BlurView bottomSheetBlur;

  @NonNull
  public final RoundKornerFrameLayout bottomSheetCornerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TemplateCategoryView categoryListView;

  /**
   * The view that hosts the zero_page include; AllTemplateBindingImpl takes it from slot 1.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * customRatio11Frame and customRatio23Frame share a type, so only their constructor positions
   * tell them apart.
   */
  @NonNull
  public final CustomFrameLayout customRatio11Frame;

  @NonNull
  public final CustomFrameLayout customRatio23Frame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView dlText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View internalPtView;

  @NonNull
  public final View internalSqView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View parentView;

  @NonNull
  public final View portraitView;

  @NonNull
  public final TextView ptText;

  @NonNull
  public final ConstraintLayout ratioDialogLayout;

  @NonNull
  public final TextView ratioText;

  /**
   * The layout's root view, taken from slot 0 by AllTemplateBindingImpl.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final AppCompatImageView unlockImage;

  @NonNull
  public final View viewSq;

  @NonNull
  public final ViewPager templatePager;

  /**
   * This is a nested binding for the included zero_page layout, not a view. AllTemplateBindingImpl
   * forwards invalidation and the lifecycle owner to it and counts its pending bindings as its
   * own.
   */
  @NonNull
  public final ZeroPageBinding zeroPage;

  /**
   * Parameters arrive in a different order from the field declarations, and
   * AllTemplateBindingImpl's super call depends on this exact order. Two views of the same type
   * swapped there would compile yet land in the wrong fields. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected AllTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView allTemplateImage, LinearLayout allTemplateLayout,
      AppCompatImageView closeImage, CustomFrameLayout customRatio11Frame,
      CustomFrameLayout customRatio23Frame, View dividerView, TextView dlText,
      AppCompatImageView iconImage, View internalPtView, View internalSqView,
      BlurView bottomSheetBlur, RoundKornerFrameLayout bottomSheetCornerView,
      TemplateCategoryView categoryListView, TextView nameText, TextView toolbarText,
      AppCompatImageView unlockImage, ViewPager templatePager, LinearLayout contentLayout,
      ZeroPageBinding zeroPage, View parentView, View portraitView, TextView ptText,
      LinearLayout bottomLayout, ConstraintLayout ratioDialogLayout, TextView ratioText,
      FrameLayout rootFrame, View viewSq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTemplateImage = allTemplateImage;
    this.allTemplateLayout = allTemplateLayout;
    this.closeImage = closeImage;
    this.customRatio11Frame = customRatio11Frame;
    this.customRatio23Frame = customRatio23Frame;
    this.dividerView = dividerView;
    this.dlText = dlText;
    this.iconImage = iconImage;
    this.internalPtView = internalPtView;
    this.internalSqView = internalSqView;
    this.bottomSheetBlur = bottomSheetBlur;
    this.bottomSheetCornerView = bottomSheetCornerView;
    this.categoryListView = categoryListView;
    this.nameText = nameText;
    this.toolbarText = toolbarText;
    this.unlockImage = unlockImage;
    this.templatePager = templatePager;
    this.contentLayout = contentLayout;
    this.zeroPage = zeroPage;
    this.parentView = parentView;
    this.portraitView = portraitView;
    this.ptText = ptText;
    this.bottomLayout = bottomLayout;
    this.ratioDialogLayout = ratioDialogLayout;
    this.ratioText = ratioText;
    this.rootFrame = rootFrame;
    this.viewSq = viewSq;
  }

  @NonNull
  public static AllTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached. The caller
    // must place it, for example as an activity's content view.
    return ViewDataBinding.<AllTemplateBinding>inflateInternal(inflater, LayoutIds.activity_all_template, null, false, component);
  }
}
