/*
 * Base binding of the colour-adjust panel: four sliders (brightness, contrast, saturation,
 * temperature) and four text views showing their counts. Unlike the other bases here, its
 * constructor finds all eight views by id, so subclasses pass only the root. inflate and bind both
 * end in bind, which builds SeekbarLayoutAdjustColorBindingImpl.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of seekbar_layout_adjust_color: its views by id. */
public abstract class SeekbarLayoutAdjustColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.SeekBar brightnessSeekBar;

  @NonNull
  public final android.widget.SeekBar contrastSeekBar;

  @NonNull
  public final android.widget.SeekBar saturationSeekBar;

  @NonNull
  public final android.widget.SeekBar tempSeekBar;

  @NonNull
  public final android.widget.TextView brightnessCount;

  @NonNull
  public final android.widget.TextView contrastCount;

  @NonNull
  public final android.widget.TextView saturationCount;

  @NonNull
  public final android.widget.TextView tempCount;

  protected SeekbarLayoutAdjustColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // These lookups run after super, against the given root, and each field keeps whatever
    // findViewById returns for its id.
    this.brightnessSeekBar = _root.findViewById(R.id.brightnessSeekBar);
    this.contrastSeekBar = _root.findViewById(R.id.contrastSeekBar);
    this.saturationSeekBar = _root.findViewById(R.id.saturationSeekBar);
    this.tempSeekBar = _root.findViewById(R.id.tempSeekBar);
    this.brightnessCount = _root.findViewById(R.id.brightnessCount);
    this.contrastCount = _root.findViewById(R.id.contrastCount);
    this.saturationCount = _root.findViewById(R.id.saturationCount);
    this.tempCount = _root.findViewById(R.id.tempCount);
  }

  @NonNull
  public static SeekbarLayoutAdjustColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarLayoutAdjustColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout params apply even when not attaching. The view is added only if
    // attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.seekbar_layout_adjust_color, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static SeekbarLayoutAdjustColorBinding bind(@NonNull View view) {
    // Passes a null binding component; the Impl maps the root itself.
    return new SeekbarLayoutAdjustColorBindingImpl(null, view);
  }
}
