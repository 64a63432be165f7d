/*
 * Wraps a view that must be a RelativeLayout in a view binding that exposes nothing but that root,
 * through getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    private RootOnlyBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static RootOnlyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any other view type; no child views are looked
        // up.
        return new RootOnlyBinding((RelativeLayout) rootView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
