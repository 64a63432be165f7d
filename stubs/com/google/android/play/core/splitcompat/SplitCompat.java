// Stand-in for the Play Feature Delivery library's SplitCompat: there are no downloaded split
// modules to make visible to the context, so install() has nothing to load.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    public static boolean install(Context context) {
        return true;
    }
}
