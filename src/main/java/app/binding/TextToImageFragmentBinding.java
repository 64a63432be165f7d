/*
 * Holds final references to the twenty-two views of the text-to-image fragment layout and inflates
 * that layout. The views cover the prompt input and error text, model and style pickers, aspect
 * ratio choices, keyword selection, an uploaded-image area, generate and ad prompts, and a scroll
 * container. The inflate method passes the default binding component to inflateWithComponent. That
 * method inflates LayoutRes.text_to_image_fragment unattached and casts it to this abstract type.
 * A concrete subclass resolves each view by id and passes it into the protected constructor, after
 * which the references never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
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

import app.res.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.ratio.CropRatioRecyclerView;

public abstract class TextToImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView uploadedImage;

  @NonNull
  public final AppCompatTextView advanceChoose;

  @NonNull
  public final AppCompatTextView aspectRatio;

  /**
   * The aspect ratio list is a CropRatioRecyclerView from the com.ixrovel library rather than a
   * plain RecyclerView. A subclass must therefore cast its view to that type.
   */
  @NonNull
  public final CropRatioRecyclerView aspectRatioList;

  @NonNull
  public final ConstraintLayout btnMoreGenerate;

  @NonNull
  public final AppCompatTextView changeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView gText;

  @NonNull
  public final RecyclerView keySelectedList;

  @NonNull
  public final AppCompatTextView keywordText;

  @NonNull
  public final LinearLayout keywordLayout;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Despite its name, this field holds a ShapeableImageView, not a text view; styleNameText below
   * has the same type.
   */
  @NonNull
  public final ShapeableImageView modelNameText;

  @NonNull
  public final ShapeableImageView styleNameText;

  @NonNull
  public final AppCompatTextView modelStyle;

  @NonNull
  public final AppCompatTextView modelText;

  /**
   * This scroll view is one of the mapped child views. It is not the binding's root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText positivePrompt;

  @NonNull
  public final AppCompatTextView textAdvance;

  @NonNull
  public final ShapeableImageView uploadedImageView;

  /**
   * A ConstraintLayout Group sets visibility and elevation for all the views it references at
   * once. Changing its visibility therefore shows or hides the whole uploaded-image set together.
   */
  @NonNull
  public final Group uploadedImageGroup;

  @NonNull
  public final TextView watchAnAd;

  /**
   * The parameters follow the field declaration order, and each is stored unchanged. The subclass
   * must keep this order, because several neighbouring parameters share a type (for example,
   * AppCompatTextView) and a swap would still compile.
   */
  protected TextToImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView uploadedImage, AppCompatTextView advanceChoose,
      AppCompatTextView aspectRatio, CropRatioRecyclerView aspectRatioList,
      ConstraintLayout btnMoreGenerate, AppCompatTextView changeText, TextView errorText,
      TextView gText, RecyclerView keySelectedList, AppCompatTextView keywordText,
      LinearLayout keywordLayout, AppCompatImageView logo, ShapeableImageView modelNameText,
      ShapeableImageView styleNameText, AppCompatTextView modelStyle, AppCompatTextView modelText,
      NestedScrollView nestedScrollView, EditText positivePrompt, AppCompatTextView textAdvance,
      ShapeableImageView uploadedImageView, Group uploadedImageGroup, TextView watchAnAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadedImage = uploadedImage;
    this.advanceChoose = advanceChoose;
    this.aspectRatio = aspectRatio;
    this.aspectRatioList = aspectRatioList;
    this.btnMoreGenerate = btnMoreGenerate;
    this.changeText = changeText;
    this.errorText = errorText;
    this.gText = gText;
    this.keySelectedList = keySelectedList;
    this.keywordText = keywordText;
    this.keywordLayout = keywordLayout;
    this.logo = logo;
    this.modelNameText = modelNameText;
    this.styleNameText = styleNameText;
    this.modelStyle = modelStyle;
    this.modelText = modelText;
    this.nestedScrollView = nestedScrollView;
    this.positivePrompt = positivePrompt;
    this.textAdvance = textAdvance;
    this.uploadedImageView = uploadedImageView;
    this.uploadedImageGroup = uploadedImageGroup;
    this.watchAnAd = watchAnAd;
  }

  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, and inflateWithComponent accepts that.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextToImageFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give back a root that the caller must add to a
    // hierarchy, for example by returning it as a view.
    return (TextToImageFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.text_to_image_fragment, null, false, component);
  }
}
