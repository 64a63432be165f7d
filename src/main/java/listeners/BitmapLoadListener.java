package listeners;

/** Told when a crop view has shown the image it was given. */
public interface BitmapLoadListener extends ErrorListener {
    void onSuccess();
}
