/*
 * A final class with no fields or methods, so it holds no state or behavior.
 */
package rocks.photosgallery;

public final class GalleryPlaceholder {
}
