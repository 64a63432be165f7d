/*
 * Data binding for zero_page that finds its own views: the static table sends noInternetImage,
 * slowInternetImage and retryButton to slots 1 to 3 of the array mapBindings fills, and the
 * private constructor copies those slots into final fields. NoDataBindingImpl only forwards to its
 * public constructor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

/** Binding of zero_page (the "no templates / no connection" page with its retry button); it has no variables. */
public class ZeroPageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.noInternetImage, 1);
        sViewsWithIds.put(R.id.slowInternetImage, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
    }

    @NonNull public final ImageView noInternetImage;
    @NonNull public final ImageView slowInternetImage;
    @NonNull public final View retryButton;

    public ZeroPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java allows nothing before this(...), so mapBindings is called in its arguments; length
        // 4 holds slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ZeroPageBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        noInternetImage = (ImageView) b[1];
        slowInternetImage = (ImageView) b[2];
        retryButton = (View) b[3];
        // The root's plain tag is cleared, then setRootTag records this binding on the root for
        // later lookup.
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
        // No variables are declared, so any id is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
