/*
 * Declares final references to a step-count text, a seek bar and the ConstraintLayout root, each
 * assigned once by a subclass; no inflate method is declared, so instances come from the concrete
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StepsBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final SeekBar stepsSeekbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected StepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepsCount, SeekBar stepsSeekbar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsCount = stepsCount;
    this.stepsSeekbar = stepsSeekbar;
    this.rootLayout = rootLayout;
  }
}
