// Stand-in for the Play In-App Update library: the state of an update install (none ever runs).
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
