package helpers;

/** Hilt entry points of the interstitial helper, carried by the activity and fragment components. */
public final class InterstitialHelper {
    private InterstitialHelper() {}

    public interface Interactor {}

    public interface FragmentInteractor {}
}
