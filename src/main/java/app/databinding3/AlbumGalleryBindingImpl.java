/*
 * Binds the views of a bottom sheet whose root is a RoundKornerFrameLayout to the fields of its
 * superclass. The static table gives each view id an array slot. The public constructor has
 * mapBindings fill a nine-slot array from the inflated tree and passes it to the private
 * constructor, which casts each slot for the superclass. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;

import app.drawable.ResourceIds;

public class AlbumGalleryBindingImpl extends AlbumOrPhotosBottomSheetBinding  {
    
    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings first
     * clears it.
     */
    private long dirtyFlags = -1;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    @NonNull
    private final RoundKornerFrameLayout rootLayout;
    
    static {
        includedLayouts = null;
        // Slot 0 is kept for the root view and the eight ids take slots 1 to 8, which is why
        // mapBindings is asked for 9 slots.
        viewsWithIds = new SparseIntArray();
        
        viewsWithIds.put(ResourceIds.m_down_button, 1);
        viewsWithIds.put(ResourceIds.m_show_album_btn, 2);
        viewsWithIds.put(ResourceIds.m_gallery_image_recycler_view, 3);
        viewsWithIds.put(ResourceIds.m_album_view, 4);
        viewsWithIds.put(ResourceIds.permission_layout, 5);
        viewsWithIds.put(ResourceIds.textView, 6);
        viewsWithIds.put(ResourceIds.opensetting, 7);
        viewsWithIds.put(ResourceIds.allow_button, 8);
    }
    
    
    public AlbumGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }
    
    private AlbumGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] object) {
        // Arguments follow the superclass parameter order, not the slot order, so the allow button
        // in slot 8 comes first; changing either order means changing these casts to match.
        super(bindingComponent, root, 0,
                (android.widget.TextView) object[8],
                (com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView) object[4],
                (androidx.appcompat.widget.AppCompatImageView) object[1],
                (androidx.recyclerview.widget.RecyclerView) object[3],
                (android.widget.TextView) object[2],
                (android.widget.ImageView) object[7],
                (android.widget.RelativeLayout) object[5],
                (android.widget.TextView) object[6]);
        this.rootLayout = (RoundKornerFrameLayout) object[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
