/*
 * Glide application module whose registerComponents adds nothing, so Glide keeps its default
 * loaders, decoders and encoders for every request.
 */
package rocks.photosgallery.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public class PhotoAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry)
    {
    }
}
