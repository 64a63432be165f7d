/*
 * Base binding of the small colour-adjust panel: four sliders for brightness, contrast, saturation
 * and temperature, each paired with the text view that shows its value. It looks nothing up; a
 * subclass maps the views and passes them in.
 */
package app.databinding3;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base for seekbar_layout_adjust_color_sm: the brightness, contrast, saturation and temperature sliders with their values. */
public abstract class SeekbarLayoutAdjustColorSmBinding extends ViewDataBinding {
    @NonNull public final SeekBar brightnessSeekBar;
    @NonNull public final TextView brightnessCount;
    @NonNull public final SeekBar contrastSeekBar;
    @NonNull public final TextView contrastCount;
    @NonNull public final SeekBar saturationSeekBar;
    @NonNull public final TextView saturationCount;
    @NonNull public final SeekBar tempSeekBar;
    @NonNull public final TextView tempCount;

    /**
     * Parameters come in slider-then-count pairs. SeekbarAdjustColorBinding supplies them from
     * slots 1 to 8 in that order, so reordering them here breaks its casts.
     */
    protected SeekbarLayoutAdjustColorSmBinding(Object component, View root, int localFieldCount,
            SeekBar brightnessSeekBar, TextView brightnessCount, SeekBar contrastSeekBar, TextView contrastCount,
            SeekBar saturationSeekBar, TextView saturationCount, SeekBar tempSeekBar, TextView tempCount) {
        super(component, root, localFieldCount);
        this.brightnessSeekBar = brightnessSeekBar;
        this.brightnessCount = brightnessCount;
        this.contrastSeekBar = contrastSeekBar;
        this.contrastCount = contrastCount;
        this.saturationSeekBar = saturationSeekBar;
        this.saturationCount = saturationCount;
        this.tempSeekBar = tempSeekBar;
        this.tempCount = tempCount;
    }
}
