/*
 * Evaluates the window_view layout's binding expressions against a BrowseViewModal: the favicon
 * bitmap with a drawable fallback, the title into the search box, and the visibility of the
 * progress bar and a companion view. It also sets the WebView's client, applies its settings and
 * drives its reload trigger. Five observables on the view model each own a listener slot and a
 * dirty bit; assigning the view model sets 0x20 and a full invalidation sets 0x40. executeBindings
 * takes and clears the bits under the lock, re-reads the observables whose masks match and calls
 * only the adapters whose inputs changed.
 */
package com.ixrovel.videodownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.videodownloader.BR;

public class WindowViewBindingImpl extends WindowViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // reload has an id but no binding expression, so it is registered here to be placed at
        // index 6 of the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrovel.videodownloader.R.id.reload, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public WindowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 favIcon, 2 search, 3 an unnamed View, 4
        // webViewProgress, 5 webView and 6 reload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WindowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 listener slots, one per observable: favIcon, drawable,
        // changeProgressVisibility, reloadWebView and title, in the order onFieldChange switches
        // on.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Views found through binding tags have those tags cleared; reload was found by id, so it
        // is left alone.
        this.favIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.search.setTag(null);
        this.webView.setTag(null);
        this.webViewProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 still refreshes everything because every mask below contains
                // it. It is also the only bit that reapplies the WebView settings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModal == variableId) {
            setViewModal((com.ixrovel.videodownloader.privatetab.BrowseViewModal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModal(@Nullable com.ixrovel.videodownloader.privatetab.BrowseViewModal ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            // 0x20 belongs to every mask except the lone 0x40 check, so a new view model re-reads
            // all observables and the web client but does not reapply the WebView settings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; ids outside 0 to 4 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModalFavIcon((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModalDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModalChangeProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModalReloadWebView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModalTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModalFavIcon(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModalFavIcon, int fieldId) {
        // Only whole-object change notifications mark the bit; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalDrawable(androidx.databinding.ObservableInt ViewModalDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalChangeProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModalChangeProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalReloadWebView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModalReloadWebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalTitle(androidx.databinding.ObservableField<java.lang.String> ViewModalTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a notification that lands during this pass sets new
            // bits and asks for another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModalFavIconGet = null;
        boolean viewModalChangeProgressVisibilityGetValue = false;
        com.ixrovel.videodownloader.privatetab.BrowseViewModal viewModal = mViewModal;
        boolean viewModalChangeProgressVisibilityGetValueViewDataBindingSafeUnboxViewModalChangeProgressVisibilityGet = false;
        int viewModalDrawableGet = 0;
        boolean viewModalReloadWebViewGetValue = false;
        android.webkit.WebViewClient viewModalWebClient = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModalChangeProgressVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModalReloadWebView = null;
        java.lang.Boolean viewModalReloadWebViewGet = null;
        java.lang.String viewModalTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModalTitle = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModalFavIcon = null;
        androidx.databinding.ObservableInt viewModalDrawable = null;
        java.lang.Boolean viewModalChangeProgressVisibilityGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 joins favIcon (0x1) and drawable (0x2) with 0x20 and 0x40. Both are re-read
            // together because one adapter call takes the bitmap and the fallback id, so a
            // drawable change alone (0x2 & 0x63 = 0x2) still re-fetches the bitmap.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.favIcon
                        viewModalFavIcon = viewModal.getFavIcon();
                        // read viewModal.drawable
                        viewModalDrawable = viewModal.getDrawable();
                    }
                    // Re-pointing slots 0 and 1 at the current observables, or clearing them when
                    // they are null, keeps only the live view model's fields driving rebinds.
                    updateRegistration(0, viewModalFavIcon);
                    updateRegistration(1, viewModalDrawable);


                    if (viewModalFavIcon != null) {
                        // read viewModal.favIcon.get()
                        viewModalFavIconGet = viewModalFavIcon.get();
                    }
                    if (viewModalDrawable != null) {
                        // read viewModal.drawable.get()
                        viewModalDrawableGet = viewModalDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.changeProgressVisibility
                        viewModalChangeProgressVisibility1 = viewModal.getChangeProgressVisibility();
                    }
                    updateRegistration(2, viewModalChangeProgressVisibility1);


                    // A missing view model, field or value leaves the Boolean null, and the
                    // safeUnbox below turns that null into false.
                    if (viewModalChangeProgressVisibility1 != null) {
                        // read viewModal.changeProgressVisibility.get()
                        viewModalChangeProgressVisibilityGet = viewModalChangeProgressVisibility1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModal.changeProgressVisibility.get())
                    viewModalChangeProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModalChangeProgressVisibilityGet);

                // The negated flag drives mboundView3, so with a null value mboundView3 receives
                // true while webViewProgress receives false. The outer safeUnbox on a primitive
                // changes nothing.
                viewModalChangeProgressVisibilityGetValueViewDataBindingSafeUnboxViewModalChangeProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(!viewModalChangeProgressVisibilityGetValue);
            }
            // 0x68 is reloadWebView (0x8) plus 0x20 and 0x40, so the reload adapter below also
            // runs on the first pass and for every new view model.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.reloadWebView
                        viewModalReloadWebView = viewModal.getReloadWebView();
                    }
                    updateRegistration(3, viewModalReloadWebView);


                    if (viewModalReloadWebView != null) {
                        // read viewModal.reloadWebView.get()
                        viewModalReloadWebViewGet = viewModalReloadWebView.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModal.reloadWebView.get())
                    viewModalReloadWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModalReloadWebViewGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.title
                        viewModalTitle = viewModal.getTitle();
                    }
                    updateRegistration(4, viewModalTitle);


                    if (viewModalTitle != null) {
                        // read viewModal.title.get()
                        viewModalTitleGet = viewModalTitle.get();
                    }
            }
            // webClient is a plain property, not an observable, so no listener slot is registered
            // for it. It is re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.webClient
                        viewModalWebClient = viewModal.getWebClient();
                    }
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Receives the bitmap, possibly null, and the drawable id, 0 when unavailable; the
            // adapter decides how to choose between them.
            com.ixrovel.themelibrary.binds.BindAdapterKt.setBitmap(this.favIcon, viewModalFavIconGet, viewModalDrawableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ixrovel.themelibrary.binds.BindAdapterKt.setVisibility(this.mboundView3, viewModalChangeProgressVisibilityGetValueViewDataBindingSafeUnboxViewModalChangeProgressVisibilityGet);
            com.ixrovel.themelibrary.binds.BindAdapterKt.setVisibility(this.webViewProgress, viewModalChangeProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // This binding is one-way: the title is written into the search box, and nothing here
            // copies the user's typing back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, viewModalTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when 0x40 is set, meaning on the first pass and after invalidateAll, and
            // always with a fixed true argument.
            com.ixrovel.videodownloader.privatetab.WebViewAdapterKt.setSetting(this.webView, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.ixrovel.videodownloader.privatetab.WebViewAdapterKt.setWebViewClient(this.webView, viewModalWebClient);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The unboxed value, false when null, is passed on every qualifying pass, so the
            // adapter is called with false as well, not only when a reload is requested.
            com.ixrovel.videodownloader.privatetab.WebViewAdapterKt.reload(this.webView, viewModalReloadWebViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModal.favIcon
        flag 1 (0x2L): viewModal.drawable
        flag 2 (0x4L): viewModal.changeProgressVisibility
        flag 3 (0x8L): viewModal.reloadWebView
        flag 4 (0x10L): viewModal.title
        flag 5 (0x20L): viewModal
        flag 6 (0x40L): null
    flag mapping end*/
}
