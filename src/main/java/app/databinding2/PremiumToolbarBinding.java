/*
 * Wraps an already inflated premium toolbar view. bind hands the view to the private constructor,
 * which looks up the back and save buttons once by id, and getRoot returns that same view. Nothing
 * is inflated or attached here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorrelin.imageeditor.R;

/** View binding of premium_toolbar: the back and save buttons. */
public final class PremiumToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View saveButton;

    private PremiumToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.saveButton = rootView.findViewById(R.id.save_button);
    }

    @NonNull
    public static PremiumToolbarBinding bind(@NonNull View rootView) {
        // Every call builds a new binding and repeats both lookups.
        return new PremiumToolbarBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
