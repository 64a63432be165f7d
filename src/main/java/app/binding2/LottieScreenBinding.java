/*
 * Holds typed references to a frame container and a Lottie animation view for a screen layout.
 * Both are set once by the protected constructor, and instances come only through a subclass
 * because no inflate method is declared.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adScreenContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  protected LottieScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adScreenContainer, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adScreenContainer = adScreenContainer;
    this.lottieView = lottieView;
  }
}
