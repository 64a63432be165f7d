package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of activity_free_style_collage: binds its views by id. */
public class ActivityFreeStyleCollageBindingImpl extends ActivityFreeStyleCollageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.bottom_layout, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.tool_container, 2);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.neons_view, 3);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.dragView, 4);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.adjust_container, 5);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.album_list, 6);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.done_button, 7);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.background_container, 8);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.collage_background, 9);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.callout_container, 10);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.done_edit_button, 11);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.down_button, 12);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.down_edit_button, 13);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.title_text, 14);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.filter_container, 15);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.seekbar_container, 16);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.free_style_frame, 17);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.gallery_text, 18);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.recycler_view, 19);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.label_name, 20);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.toolbar_container, 21);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.neons_container, 22);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.neons_overlay, 23);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.edit_container, 24);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.show_album_text, 25);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.emoji_container, 26);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.stickerView, 27);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.text_container, 28);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.root_frame, 29);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.matrix_frame, 30);
    }

    public ActivityFreeStyleCollageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ActivityFreeStyleCollageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (android.widget.RelativeLayout) bindings[2],
            (com.dorrelin.neons.NeonsView) bindings[3],
            (android.widget.RelativeLayout) bindings[4],
            (android.widget.FrameLayout) bindings[5],
            (com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.FrameLayout) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.FrameLayout) bindings[10],
            (androidx.appcompat.widget.AppCompatImageView) bindings[11],
            (androidx.appcompat.widget.AppCompatImageView) bindings[12],
            (androidx.appcompat.widget.AppCompatImageView) bindings[13],
            (android.widget.TextView) bindings[14],
            (android.widget.FrameLayout) bindings[15],
            (android.widget.FrameLayout) bindings[16],
            (com.dorrelin.freestylecollage.FreeStyleFrame) bindings[17],
            (android.widget.TextView) bindings[18],
            (androidx.recyclerview.widget.RecyclerView) bindings[19],
            (android.widget.TextView) bindings[20],
            (android.widget.FrameLayout) bindings[21],
            (android.widget.FrameLayout) bindings[22],
            (com.dorrelin.neons.NeonsView) bindings[23],
            (android.widget.FrameLayout) bindings[24],
            (android.widget.TextView) bindings[25],
            (android.widget.FrameLayout) bindings[26],
            (sticker.StickerView) bindings[27],
            (android.widget.FrameLayout) bindings[28],
            (android.widget.FrameLayout) bindings[29],
            (android.widget.RelativeLayout) bindings[30]);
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
