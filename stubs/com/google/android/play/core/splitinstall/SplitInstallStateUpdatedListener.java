// Stand-in for the Play Feature Delivery (split install) library: told of install session changes (none come).
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
