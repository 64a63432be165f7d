/*
 * Binding of project_item_view that does its own mapping. The static table gives the thumbnail,
 * select button and selection indicator slots 1 to 3, the public constructor maps the view tree
 * into a four-slot array, and the private one copies the slots into typed fields. There are no
 * variables, and this binding never requests a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

/**
 * Binds project_item_view (a saved project in the Projects grid): thumbnail, select button and
 * the selection indicator, all found by id.
 */
public class ProjectItemViewBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.m_item_thumbnail, 1);
        viewIds.put(R.id.select_button, 2);
        viewIds.put(R.id.selected_indicator, 3);
    }

    @NonNull
    public final ImageView mItemThumbnail;
    @NonNull
    public final ImageView selectButton;
    @NonNull
    public final View selectedIndicator;

    public ProjectItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root goes to slot 0 and the three mapped views to slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ProjectItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mItemThumbnail = (ImageView) bindings[1];
        selectButton = (ImageView) bindings[2];
        // This is a plain View cast, so the indicator may be any view type.
        selectedIndicator = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be fetched back from the view.
        setRootTag(root);
    }

    @NonNull
    public static ProjectItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This three-argument inflate is the only one. The parent supplies layout params, and the
        // view is added only when attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.project_item_view, root, false);
        ProjectItemViewBinding binding = new ProjectItemViewBinding(null, view);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return binding;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
