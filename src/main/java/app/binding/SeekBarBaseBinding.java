/*
 * Holds a seek bar, its root ConstraintLayout and a count text view as public fields, set once
 * through the constructor. It has no inflate method of its own, so only a subclass constructor
 * builds it.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a seekbar row with a count label.
 */
public abstract class SeekBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView countText;

  /**
   * Assigns the fields unchanged; ChooseSettingBaseBinding reaches them through its
   * cgfScaleSeekbar field.
   */
  protected SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, ConstraintLayout root, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.root = root;
    this.countText = countText;
  }
}
