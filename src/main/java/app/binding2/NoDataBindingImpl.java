package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The shop mapper's implementation of zero_page's one binding, ZeroPageBinding. */
public class NoDataBindingImpl extends ZeroPageBinding {
    public NoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
