/*
 * Declares a single injection method that takes a PhotoApplication; BaseSettingsActivity
 * implements it.
 */
package rocks.photosgallery;

public interface PhotoAppInjector {
    void inject(PhotoApplication application);
}
