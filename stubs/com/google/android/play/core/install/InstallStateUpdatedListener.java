// Stand-in for the Play In-App Update library: told of install state changes (none come).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
