package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data-binding implementation of activity_set_other_image_back_ground: binds its views by id. */
public class ActivitySetOtherImageBackGroundBindingImpl extends ActivitySetOtherImageBackGroundBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.adViewContainer, 1);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.album_frame_layout, 2);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.album_select, 3);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.allow_button, 4);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.animation, 5);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.back_button, 6);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.close_button, 7);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.closee_button, 8);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.delete_all_image, 9);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.multi_select_done, 10);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.main_layout, 11);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.open_setting_button, 12);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.permission_layout, 13);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.preview_layout, 14);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.preview_image, 15);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.recent_album_text, 16);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.albums_recycler_view, 17);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.images_recycler_view, 18);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.selected_photos_recycler_view, 19);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.select_bottom_sheet, 20);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.select_photos_message, 21);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.photo_text_view, 22);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.edit_photo_layout, 23);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.toolbarText, 24);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.iconToolbar, 25);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.bottomHolder, 26);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.rv_albums, 27);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.rv_images, 28);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.recent_album, 29);
        sViewsWithIds.put(com.dorrelin.imageeditor.R.id.close, 30);
    }

    public ActivitySetOtherImageBackGroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ActivitySetOtherImageBackGroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.FrameLayout) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.view.View) bindings[5],
            (androidx.appcompat.widget.AppCompatImageView) bindings[6],
            (androidx.appcompat.widget.AppCompatImageView) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (androidx.appcompat.widget.AppCompatImageView) bindings[9],
            (android.widget.LinearLayout) bindings[10],
            (android.widget.FrameLayout) bindings[11],
            (android.widget.ImageView) bindings[12],
            (android.widget.RelativeLayout) bindings[13],
            (android.widget.FrameLayout) bindings[14],
            (android.widget.ImageView) bindings[15],
            (android.widget.TextView) bindings[16],
            (androidx.recyclerview.widget.RecyclerView) bindings[17],
            (androidx.recyclerview.widget.RecyclerView) bindings[18],
            (androidx.recyclerview.widget.RecyclerView) bindings[19],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[22],
            (android.widget.RelativeLayout) bindings[23],
            (android.widget.TextView) bindings[24],
            (android.widget.ImageView) bindings[25],
            (android.widget.RelativeLayout) bindings[26],
            (androidx.recyclerview.widget.RecyclerView) bindings[27],
            (androidx.recyclerview.widget.RecyclerView) bindings[28],
            (androidx.appcompat.widget.AppCompatTextView) bindings[29],
            (android.widget.ImageView) bindings[30]);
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
