/*
 * Exposes the eleven views of the generative fill screen as public final fields and offers static
 * methods that inflate that layout into this type. A concrete subclass locates the views and
 * passes them to the protected constructor, which only stores them. Callers then drive the drawing
 * surface, brush and eraser controls, seek bar, prompt field and the advance and generate buttons
 * through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gabrielbb.cutout.DrawView;

import app.res.LayoutRes;

public abstract class ActivityGenerativeFillBinding extends ViewDataBinding {
  @NonNull
  public final TextView advanceButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView brushButton;

  /**
   * Declared as a plain View, so callers must cast it before using any checkbox-specific methods.
   */
  @NonNull
  public final View checkBox;

  /**
   * Drawing surface type from the cutout library; the binding only holds the reference and
   * attaches no listeners.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final TextView eraserButton;

  @NonNull
  public final AppCompatTextView generateButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText positivePrompt;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  /**
   * Receives every view already cast by the subclass, in alphabetical field order; the local field
   * count goes unchanged to the base binding.
   */
  protected ActivityGenerativeFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advanceButton, AppCompatImageView backButton, TextView brushButton,
      View checkBox, DrawView drawView, TextView eraserButton, AppCompatTextView generateButton,
      LinearLayout linearLayout, EditText positivePrompt, SeekBar seekBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceButton = advanceButton;
    this.backButton = backButton;
    this.brushButton = brushButton;
    this.checkBox = checkBox;
    this.drawView = drawView;
    this.eraserButton = eraserButton;
    this.generateButton = generateButton;
    this.linearLayout = linearLayout;
    this.positivePrompt = positivePrompt;
    this.seekBar = seekBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityGenerativeFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the caller must attach
    // the returned root, for example through setContentView.
    return ActivityGenerativeFillBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenerativeFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout parameters from a container are
    // never applied here.
    return ViewDataBinding.<ActivityGenerativeFillBinding>inflateInternal(inflater, LayoutRes.activity_generative_fill, null, false, component);
  }
}
