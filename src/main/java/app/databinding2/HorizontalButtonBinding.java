/*
 * Base type for the binding of the horizontal button layout, exposing its ShapeableImageView. The
 * data binding library produces the concrete subclass when inflate runs. Both inflate methods end
 * in inflateInternal with the horizontal_button_view layout; the first simply supplies the default
 * binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources3.LayoutIds;

public abstract class HorizontalButtonBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView buttonImage;

    protected HorizontalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ShapeableImageView buttonImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonImage = buttonImage;
    }

    @NonNull
    public static HorizontalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HorizontalButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the parent
        // only supplies layout params and the view comes back unattached.
        return (HorizontalButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.horizontal_button_view, root, attachToRoot, component);
    }
}
