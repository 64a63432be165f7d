/*
 * Supplies Glide with app-wide configuration. applyOptions hands the builder one byte budget for
 * two settings, plus default options that requestOptions builds fresh. Those options include a day
 * count since the epoch, PNG encoding at quality 100 and a preference for ARGB_8888 decoding.
 * Manifest parsing is disabled and registerComponents adds nothing.
 */
package com.ixrovel.photosgallery.model;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;

import j0.g_2;

import t0.a_2;

import v0.f_2;

import y0.d_2;

public class PhotoAppGlideModule extends a_2 {

    /**
     * Dividing epoch milliseconds by 86,400,000 gives a whole day number, so 1.5 days' worth of
     * milliseconds becomes 1. The value only steps at each UTC midnight.
     */
    private static f_2 requestOptions() {
        // the signature changes once a day
        return new f_2()
                .x0(new d_2(System.currentTimeMillis() / (24 * 60 * 60 * 1000)))
                .d()
                .p(Bitmap.CompressFormat.PNG)
                .q(100)
                .k(h0.a_2.d)
                .u(DecodeFormat.PREFER_ARGB_8888)
                .A0(false);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for modules declared there.
        return false;
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    /***
     * Sets a 70 MB memory cache, a 70 MB internal disk cache and the default request options
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 70 = 73,400,320 bytes, and the same figure is used for both settings.
        int memoryCacheSizeBytes = 1024 * 1024 * 70;
        builder.e(new g_2(memoryCacheSizeBytes));
        builder.d(new j0.f_2(context, memoryCacheSizeBytes));
        builder.c(requestOptions());
    }
}
