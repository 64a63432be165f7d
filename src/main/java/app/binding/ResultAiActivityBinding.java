/*
 * Holds final references to the sixteen views of the AI result screen and inflates that screen's
 * layout. The views include navigation and action buttons, the result image and preview, a result
 * list, a prompt field, a progress bar, an ad container and several text labels. The inflate
 * method passes the default binding component to inflateWithComponent. That method inflates
 * LayoutRes.activity_result_ai with no parent and casts the result to this type. A concrete
 * subclass built for that layout passes every view through the protected constructor, and the
 * fields stay fixed afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Code that uses this binding can read each view straight from these fields instead of calling
 * findViewById. Each field is final and marked NonNull.
 */
public abstract class ResultAiActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView saveButton;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ShapeableImageView resultPreview;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments map one to one onto the fields of the same name, in declaration order. No argument
   * is checked, so a subclass passing null would break the NonNull promise on that field.
   */
  protected ResultAiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView titleText, ConstraintLayout contentLayout,
      FrameLayout adContainer, TextView statusText, ImageView resultImage,
      AppCompatImageView shareButton, AppCompatImageView saveButton, RecyclerView resultRecycler,
      EditText promptInput, ProgressBar loadingProgress, ShapeableImageView resultPreview,
      ImageView overlayIcon, ImageView secondaryImage, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.adContainer = adContainer;
    this.statusText = statusText;
    this.resultImage = resultImage;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.resultRecycler = resultRecycler;
    this.promptInput = promptInput;
    this.loadingProgress = loadingProgress;
    this.resultPreview = resultPreview;
    this.overlayIcon = overlayIcon;
    this.secondaryImage = secondaryImage;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @NonNull
  public static ResultAiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which may be null, on to the deprecated overload. That
    // overload performs the actual inflation.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultAiActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the attach flag is false and the parent is null, layout parameters from a parent are
    // not applied here. The root must be placed into a hierarchy by the caller.
    return (ResultAiActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_result_ai, null, false, component);
  }
}
