// Stand-in for the Play Feature Delivery (split install) library: makes the split install manager.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public class SplitInstallManagerFactory {
    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager();
    }
}
