package listeners;

/** Told when a crop view load or crop fails. */
public interface ErrorListener {
    void onError(Throwable e);
}
