package helpers;

/** Hilt entry point of the media grid adapter, carried by the view-model component. */
public final class GridAdapter {
    private GridAdapter() {}

    public interface Interactor {}
}
