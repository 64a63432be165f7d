/*
 * Abstract base for the edit item binding, exposing seven views of the row as public final fields
 * that the subclass constructor fills once. Its rootLayout field holds whatever RelativeLayout the
 * subclass passes, separate from the root view given to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemEditBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView deleteText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatImageView editImage;

    @NonNull
    public final ImageView showImage;

    @NonNull
    public final RecyclerView recentEditRecyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rootLayout, CheckBox checkBox, ImageView deleteText,
                              AppCompatImageView editImage, ImageView showImage, RecyclerView recentEditRecyclerView,
                              TextView textView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve;
        // ItemEditBindingImpl passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.deleteText = deleteText;
        this.editImage = editImage;
        this.showImage = showImage;
        this.recentEditRecyclerView = recentEditRecyclerView;
        this.textView = textView;
    }


}
