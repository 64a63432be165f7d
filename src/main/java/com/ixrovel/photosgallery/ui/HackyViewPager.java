package com.ixrovel.photosgallery.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The gallery viewer's name for the data library's HackyViewPager. */
public class HackyViewPager extends com.ixrovel.datalibrary.fullscreenphoto.HackyViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
