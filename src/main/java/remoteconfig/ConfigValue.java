package remoteconfig;

import androidx.annotation.NonNull;

/** A Remote Config value, including data and metadata about the value. */
public interface ConfigValue {

  /** Gets the value as a string. */
  @NonNull
  String asString();

  /** Gets the value as a boolean. */
  boolean asBoolean();

  /** Gets the value as a long. */
  long asLong();

  /** Gets the value as a double. */
  double asDouble();

  /** Indicates the source of this value. */
  int getSource();
}
