/*
 * Builds a view binding over a RelativeLayout root by finding one required RecyclerView beneath
 * it; bind either returns a binding holding both views or throws when the list is absent. The root
 * is exposed twice, as rootLayoutView and through getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class ConstraintToolsBinding implements ViewBinding {

    @NonNull
    public final RecyclerView constraintToolsRecyclerView;

    @NonNull
    public final RelativeLayout rootLayoutView;

    @NonNull
    private final RelativeLayout rootLayout;

    private ConstraintToolsBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull RelativeLayout rootLayoutView,
                                   @NonNull RecyclerView constraintToolsRecyclerView) {

        this.rootLayout = rootLayout;
        this.rootLayoutView = rootLayoutView;
        this.constraintToolsRecyclerView = constraintToolsRecyclerView;
    }

    @NonNull
    public static ConstraintToolsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = ViewIds.rvConstraintTools;
            RecyclerView rvConstraintTools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvConstraintTools != null) {
                return new ConstraintToolsBinding(layout, layout, rvConstraintTools);
            }
            // Reached only when the RecyclerView is not found; leaving the labelled block carries
            // the id to the error below, which reports the resource name instead of the raw
            // integer.
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
