/*
 * Concrete binding of seekbar_layout_adjust_color_sm. The static table gives the eight slider and
 * count ids slots 1 to 8, mapBindings fills a nine-slot array from the view tree, and the private
 * constructor casts the slots into the base constructor. It then clears the root's tag, registers
 * the binding on the root and requests a rebind that binds nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrovel.photosgallery.R;

/** Binding of seekbar_layout_adjust_color_sm; it has no variables. */
public class SeekbarAdjustColorBinding extends SeekbarLayoutAdjustColorSmBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots alternate slider then count, the same order as the base constructor's parameters.
        // For example, contrastSeekBar is slot 3 and contrastCount is slot 4.
        sViewsWithIds.put(R.id.brightnessSeekBar, 1);
        sViewsWithIds.put(R.id.brightnessCount, 2);
        sViewsWithIds.put(R.id.contrastSeekBar, 3);
        sViewsWithIds.put(R.id.contrastCount, 4);
        sViewsWithIds.put(R.id.saturationSeekBar, 5);
        sViewsWithIds.put(R.id.saturationCount, 6);
        sViewsWithIds.put(R.id.tempSeekBar, 7);
        sViewsWithIds.put(R.id.tempCount, 8);
    }

    public SeekbarAdjustColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SeekbarAdjustColorBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (SeekBar) b[1], (TextView) b[2], (SeekBar) b[3], (TextView) b[4],
                (SeekBar) b[5], (TextView) b[6], (SeekBar) b[7], (TextView) b[8]);
        // The tag is cleared on root directly, before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
