// Stand-in for the Play Feature Delivery (split install) library: no module is installed and, with no store, an install request fails.
package com.google.android.play.core.splitinstall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class SplitInstallManager {

    SplitInstallManager() {
    }

    public Set<String> getInstalledModules() {
        return Collections.emptySet();
    }

    public void registerListener(SplitInstallStateUpdatedListener listener) {
    }

    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        return Tasks.forException(new IllegalStateException("No store to install " + request.getModuleNames()));
    }
}
