/*
 * Binds a native ad layout whose root is a NativeAdView. The static table maps the eight child ids
 * to slots 1 to 8, mapBindings fills a nine-slot array with the root in slot 0, and the private
 * constructor passes all nine views to the superclass, the root included. There is no separate
 * root field here; the root is reached through the inherited adView field. Pending work is a
 * single bit in dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.RoundRectCornerImageView;

import app.drawable.ResourceIds;

public class NativeAdBindingImpl extends NativeAdLayoutBinding  {
    
    private long dirtyFlags = -1;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        
        viewsWithIds.put(ResourceIds.ad_unit, 1);
        viewsWithIds.put(ResourceIds.card_view, 2);
        viewsWithIds.put(ResourceIds.native_ad_media, 3);
        viewsWithIds.put(ResourceIds.text, 4);
        viewsWithIds.put(ResourceIds.native_ad_title, 5);
        viewsWithIds.put(ResourceIds.native_ad_call_to_action, 6);
        viewsWithIds.put(ResourceIds.ad_app_icon_2, 7);
        viewsWithIds.put(ResourceIds.ad_app_icon, 8);
    }
    
    
    public NativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }
    
    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] object) {
        // The superclass parameter order sets the argument order, so slot 8 goes first and slot 0,
        // the NativeAdView, goes fourth; each cast must match the class of the view at that id.
        super(bindingComponent, root, 0,
                (RoundRectCornerImageView) object[8],
                (androidx.cardview.widget.CardView) object[7],
                (android.widget.LinearLayout) object[1],
                (com.google.android.gms.ads.nativead.NativeAdView) object[0],
                (androidx.cardview.widget.CardView) object[2],
                (android.widget.Button) object[6],
                (com.google.android.gms.ads.nativead.MediaView) object[3],
                (android.widget.TextView) object[5],
                (android.widget.LinearLayout) object[4]);
        // adView holds the root from slot 0, so this clears the root's tag before setRootTag
        // attaches the binding.
        this.adView.setTag(null);
        setRootTag(root);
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
