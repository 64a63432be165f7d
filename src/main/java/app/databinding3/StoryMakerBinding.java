/*
 * Declares the views and inflate helpers for the fragment_story_maker layout: a decode frame, a
 * story frame, two sticker views and a frame that holds one item sheet. The concrete binding for
 * the layout fills these from the inflated tree through the protected constructor, and callers
 * then work with the public final fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

import com.ixrovel.story.ui.CustomFrameLayout;
import com.ixrovel.story.ui.StoryFrame;

import sticker.StickerView;

public abstract class StoryMakerBinding extends ViewDataBinding {


    @NonNull
    public final CustomFrameLayout mDecodeFrame;
    /**
     * mLockView and stickerView have the same type, so the compiler cannot catch them being passed
     * in swapped order.
     */
    @NonNull
    public final StickerView mLockView;
    /**
     * Frame that contains the included single-item layout in the concrete binding.
     */
    @NonNull
    public final FrameLayout mOneItemSheet;
    @NonNull
    public final StoryFrame mStoryFrame;
    @NonNull
    public final StickerView stickerView;



    protected StoryMakerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFrameLayout mDecodeFrame
        , StickerView mLockView
        , FrameLayout mOneItemSheet
        , StoryFrame mStoryFrame
        , StickerView stickerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDecodeFrame = mDecodeFrame;
        this.mLockView = mLockView;
        this.mOneItemSheet = mOneItemSheet;
        this.mStoryFrame = mStoryFrame;
        this.stickerView = stickerView;
    }

    /**
     * Inflates detached from any parent, using the default binding component.
     */
    @NonNull
    public static StoryMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoryMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attachToRoot false means the caller decides where the returned root
        // view is added.
        return (StoryMakerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_story_maker, null, false, component);
    }
    
}
