package app.version;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

/** This class provides component for 'library' or 'context' {@link LibraryInfo}. */
public class VersionComponentFactory {
  /** Provides library component for given libaryName and version number. */
  public static Component<?> libraryComponent(String libraryName, String version) {
    // The version is fixed when the component is built.
    return Component.l(LibraryInfo.create(libraryName, version), LibraryInfo.class);
  }

  /** Supplies the version number for a given libraryName from the given value. */
  public interface ContextVersionSource<T> {
    /**
     * Called with the value the caller supplies; the returned string is used as the version
     * unchanged.
     */
    String provide(T context);
  }

  /**
   * Provides library component for a given LibraryName where version number is provided by {@link
   * ContextVersionSource} instance using android context.
   */
  public static Component<?> contextComponent(
      String libraryName, ContextVersionSource<Context> contextVersionSource) {
    // Context is declared with the factory because createLibraryInfo reads it from the container.
    return Component.m(LibraryInfo.class)
        .add(
            Dependency.k(
                Context.class))
        .factory(c -> createLibraryInfo(libraryName, contextVersionSource, c))
        .d();
  }

  /**
   * The version is computed each time the factory runs, not when contextComponent is called.
   */
  private static LibraryInfo createLibraryInfo(String libraryName,
      ContextVersionSource<Context>
      contextVersionSource, ComponentContainer component) {
    return LibraryInfo.create(libraryName,
                    contextVersionSource.provide(component.a(Context.class)));
  }
}
