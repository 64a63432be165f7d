/*
 * Wraps an already inflated tools bar view and returns it from getRoot. It looks up no child
 * views, and each bind call makes a new wrapper around the given view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the tools bar: only its root. */
public final class ToolsBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ToolsBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ToolsBarBinding bind(@NonNull View rootView) {
        return new ToolsBarBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
