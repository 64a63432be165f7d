/*
 * Finds the four id-bearing views of game_webview_activity and hands them to the base binding,
 * which has no variables or observed fields. mapBindings fills an array whose slots follow
 * sViewsWithIds. The private constructor casts each slot to its widget type in the order the base
 * constructor expects, and the rebind overrides return false or do nothing.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of game_webview_activity: binds its views by id. */
public class GameWebviewActivityBindingImpl extends GameWebviewActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_toolbar, 1);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_web_title, 2);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.web_view, 3);
        sViewsWithIds.put(com.ixrovel.themelibrary.R.id.m_close_game, 4);
    }

    public GameWebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is root slot 0 plus mapped slots 1 to 4. For example, web_view maps to 3, so
        // bindings[3] is cast to WebView and stored as webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GameWebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.webkit.WebView) bindings[3],
            (android.widget.ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
