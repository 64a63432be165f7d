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

/**
 * Base for fragment_story_maker. Every field is final and set once here, so a subclass must supply
 * all five views.
 */
public abstract class StoryMakerBinding extends ViewDataBinding {


    @NonNull
    public final CustomFrameLayout customFrame;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final StoryFrame storyFrame;
    @NonNull
    public final StickerView overlayStickerView;



    /**
     * Argument order must match the field assignments. The two StickerView parameters share a
     * type, so swapping them still compiles but binds the wrong view.
     */
    protected StoryMakerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFrameLayout customFrame
        , StickerView stickerView
        , FrameLayout frameLayout
        , StoryFrame storyFrame
        , StickerView overlayStickerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFrame = customFrame;
        this.stickerView = stickerView;
        this.frameLayout = frameLayout;
        this.storyFrame = storyFrame;
        this.overlayStickerView = overlayStickerView;
    }

    @NonNull
    public static StoryMakerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with the default binding component; the caller adds the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoryMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StoryMakerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_story_maker, null, false, component);
    }
    
}
