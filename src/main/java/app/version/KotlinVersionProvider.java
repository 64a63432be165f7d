package app.version;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

/** This util class provides a method to find the version of the Kotlin runtime. */
public final class KotlinVersionProvider {
  /**
   * Returns the version of the Kotlin runtime, or null when the Kotlin classes are not present.
   */
  @Nullable
  public static String kotlinVersion() {
    // NoClassDefFoundError is an Error, not an Exception, so it must be caught by name to report a
    // missing Kotlin runtime.
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
