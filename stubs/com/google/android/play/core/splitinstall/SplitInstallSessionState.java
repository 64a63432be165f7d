// Stand-in for the Play Feature Delivery (split install) library: the state of an install session (none ever runs).
package com.google.android.play.core.splitinstall;

public abstract class SplitInstallSessionState {
    public abstract int status();
}
