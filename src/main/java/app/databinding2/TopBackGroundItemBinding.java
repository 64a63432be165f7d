/*
 * Abstract binding for the top_back_ground_item layout, exposing an AppCompatImageView, a title
 * TextView and a ShapeableImageView that the subclass constructor fills. Both inflate paths end in
 * inflateInternal, which inflates the layout and returns its binding cast to this type. The plain
 * inflate supplies the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources3.LayoutIds;

public abstract class TopBackGroundItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeableImageView shapeImageView;

    protected TopBackGroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView imageView, TextView titleText, ShapeableImageView shapeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.shapeImageView = shapeImageView;
    }

    @NonNull
    public static TopBackGroundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so a caller can pass a parent with false
        // to get its layout params without attaching the view.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopBackGroundItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TopBackGroundItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.top_back_ground_item, root, attachToRoot, component);
    }
}
