/*
 * Exposes typed, final references to the views of the activity_home layout and inflates that
 * layout into a binding. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * builds the concrete subclass whose constructor hands each view to the protected constructor
 * here. Callers then read the public fields instead of looking views up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutRes;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView gtFill;

  @NonNull
  public final LottieAnimationView historyAnimation;

  @NonNull
  public final AppCompatTextView imgToImg;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView txtToTxt;

  /**
   * Takes views the subclass has already resolved, in exactly this parameter order, and stores
   * each one once. Any change to the order or types here must match the casts in the subclass
   * constructor.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout bottomLayout, FrameLayout fragmentContainer,
      AppCompatTextView gtFill, LottieAnimationView historyAnimation, AppCompatTextView imgToImg,
      ConstraintLayout loader, AppCompatImageView logo, AppCompatTextView txtToTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
    this.gtFill = gtFill;
    this.historyAnimation = historyAnimation;
    this.imgToImg = imgToImg;
    this.loader = loader;
    this.logo = logo;
    this.txtToTxt = txtToTxt;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached. Its XML
    // layout_ parameters are not resolved until the caller adds it, for example through
    // setContentView.
    return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_home,
        null, false, component);
  }
}
