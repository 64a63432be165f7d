/*
 * Callback for an ad load, given the loaded AdLoader or an error message.
 */
package ads.loader;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback {
    public abstract void onSuccess(@NonNull AdLoader adLoader);

    public abstract void onError(@NonNull String errorMessage);
}
