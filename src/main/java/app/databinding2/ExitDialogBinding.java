/*
 * Declares the typed holder for an exit dialog layout: six public final views, set once through
 * the protected constructor by a concrete subclass. Unlike the other abstract bindings here it
 * offers no inflate helper, so instances come only from a subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exitBackground;

  @NonNull
  public final AppCompatImageView exitImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView discardButton;

  @NonNull
  public final TextView recreateAlbumButton;

  /**
   * The three TextView parameters share one type, so swapping them still compiles but wires the
   * wrong button to each field.
   */
  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exitBackground, AppCompatImageView exitImage, RelativeLayout rootLayout,
      TextView continueButton, TextView discardButton, TextView recreateAlbumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBackground = exitBackground;
    this.exitImage = exitImage;
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.discardButton = discardButton;
    this.recreateAlbumButton = recreateAlbumButton;
  }
}
