/*
 * Holds typed references to the twenty-two views of the text_to_image_fragment layout, each
 * exposed as a public final field. Screen code reaches the prompt input, the aspect-ratio list,
 * the keyword list, the uploaded-image views and the scroll container through these fields. The
 * fields are filled once, in the constructor, from arguments that a subclass supplies in a fixed
 * order. The static inflate and bind overloads resolve R.layout.text_to_image_fragment through
 * inflateInternal or bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.R;
import com.ixrovel.ui.ratio.CropRatioRecyclerView;

public abstract class TextToImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ads;

  @NonNull
  public final AppCompatTextView advanceChoose;

  @NonNull
  public final AppCompatTextView aspectRatio;

  /**
   * The aspect-ratio list uses the project's own CropRatioRecyclerView type, so code here can call
   * its methods without casting.
   */
  @NonNull
  public final CropRatioRecyclerView aspectRatioRv;

  @NonNull
  public final ConstraintLayout btnMoreGenerate;

  @NonNull
  public final AppCompatTextView changeTxt;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView gTxt;

  /**
   * A plain RecyclerView; its adapter and layout manager are not set here and must be attached by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView keyselected;

  @NonNull
  public final AppCompatTextView keyword;

  @NonNull
  public final LinearLayout keywordlayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ShapeableImageView mModelTv;

  @NonNull
  public final ShapeableImageView mStyleTv;

  @NonNull
  public final AppCompatTextView modelStyle;

  @NonNull
  public final AppCompatTextView modelText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The editable prompt field; its text is read from this view directly, since the binding holds
   * no variable for it.
   */
  @NonNull
  public final EditText positivePrompt;

  @NonNull
  public final AppCompatTextView textAdvance;

  @NonNull
  public final ShapeableImageView uploadedImg;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together, such as the uploaded-image views.
   */
  @NonNull
  public final Group uploadedImgGp;

  @NonNull
  public final TextView watchAnAd;

  /**
   * The parameter order is the field order and must stay in step with any subclass constructor,
   * because a swap of two views with the same type would still compile.
   */
  protected TextToImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ads, AppCompatTextView advanceChoose, AppCompatTextView aspectRatio,
      CropRatioRecyclerView aspectRatioRv, ConstraintLayout btnMoreGenerate,
      AppCompatTextView changeTxt, TextView error, TextView gTxt, RecyclerView keyselected,
      AppCompatTextView keyword, LinearLayout keywordlayout, AppCompatImageView logo,
      ShapeableImageView mModelTv, ShapeableImageView mStyleTv, AppCompatTextView modelStyle,
      AppCompatTextView modelText, NestedScrollView nestedScrollView, EditText positivePrompt,
      AppCompatTextView textAdvance, ShapeableImageView uploadedImg, Group uploadedImgGp,
      TextView watchAnAd) {
    // _localFieldCount tells the superclass how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as passed, with no null check, so the @NonNull promises rest on the
    // caller.
    this.ads = ads;
    this.advanceChoose = advanceChoose;
    this.aspectRatio = aspectRatio;
    this.aspectRatioRv = aspectRatioRv;
    this.btnMoreGenerate = btnMoreGenerate;
    this.changeTxt = changeTxt;
    this.error = error;
    this.gTxt = gTxt;
    this.keyselected = keyselected;
    this.keyword = keyword;
    this.keywordlayout = keywordlayout;
    this.logo = logo;
    this.mModelTv = mModelTv;
    this.mStyleTv = mStyleTv;
    this.modelStyle = modelStyle;
    this.modelText = modelText;
    this.nestedScrollView = nestedScrollView;
    this.positivePrompt = positivePrompt;
    this.textAdvance = textAdvance;
    this.uploadedImg = uploadedImg;
    this.uploadedImgGp = uploadedImgGp;
    this.watchAnAd = watchAnAd;
  }

  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params, as
    // a fragment's onCreateView usually needs.
    return ViewDataBinding.<TextToImageFragmentBinding>inflateInternal(inflater, R.layout.text_to_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<TextToImageFragmentBinding>inflateInternal(inflater, R.layout.text_to_image_fragment, null, false, component);
  }

  public static TextToImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextToImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves the view against text_to_image_fragment.
    return (TextToImageFragmentBinding)bind(component, view, R.layout.text_to_image_fragment);
  }
}
