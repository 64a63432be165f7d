package app;

import android.app.Application;

/**
 * The Application base of the app's component holder (rocks.photosgallery.BaseHiltActivity).
 */
public abstract class AppContextHolder extends Application {
}
