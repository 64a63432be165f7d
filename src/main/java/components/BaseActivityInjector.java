package components;

/** Marks the app's generated dependency components (see rocks.photosgallery.DaggerAppComponent). */
public interface BaseActivityInjector extends dagger.hilt.internal.GeneratedComponent {
}
