/*
 * Notified when a DeleteMediaTask finishes, whether or not deletion succeeded.
 */
package rocks.photosgallery;

public interface DeleteCallback {
    void onDeleteComplete();
}
