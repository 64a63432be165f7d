/*
 * Builds a version string of space-separated "name/version" pairs. Libraries injected through the
 * component container are formatted once, in the constructor. Each getVersion call then appends
 * whatever LibraryInfoRegistry holds at that moment.
 */
package app.version;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

/** Manages set of {@link LibraryInfo} to return version string for all the libraries. */
public class LibraryVersionProvider implements VersionProvider {

  private final String versionString;
  private final LibraryInfoRegistry registry;

  LibraryVersionProvider(
      Set<LibraryInfo> libraryInfoList,
      LibraryInfoRegistry registry) {
    // The injected set is formatted once, here, while the registry is read again on every
    // getVersion call, so entries registered later still appear.
    this.versionString = formatLibraries(libraryInfoList);
    this.registry = registry;
  }

  public static Component<VersionProvider> component() {
    return Component.e(VersionProvider.class)
        .add(Dependency.m(LibraryInfo.class))
        .factory(LibraryVersionProvider::create)
        .d();
  }

  private static VersionProvider create(ComponentContainer container) {
    return new LibraryVersionProvider(
        container.c(LibraryInfo.class), LibraryInfoRegistry.getInstance());
  }

  /**
   * Generates string containing each library in a set in the following format:
   *
   * <p>{library1Name}/{library1Version} {library2Name}/{library2Version}
   */
  private static String formatLibraries(Set<LibraryInfo> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryInfo> libraryIter = libraries.iterator();
    while (libraryIter.hasNext()) {
      LibraryInfo libraryInfo = libraryIter.next();
      builder.append(libraryInfo.getName());
      builder.append('/');
      builder.append(libraryInfo.getVersion());
      // A space is added only between entries: {a/1, b/2} gives "a/1 b/2", and an empty set gives
      // "".
      if (libraryIter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getVersion() {
    // When the registry is empty, the cached string is returned as is, with no trailing space. For
    // example, cached "a/1" with registry {c/3} gives "a/1 c/3".
    if (registry.getLibraries().isEmpty()) {
      return versionString;
    } else {
      return versionString + " " + formatLibraries(registry.getLibraries());
    }
  }
}
