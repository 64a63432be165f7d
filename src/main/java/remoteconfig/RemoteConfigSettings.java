package remoteconfig;

import androidx.annotation.NonNull;

/**
 * Optional settings used to configure Remote Config fetching.
 */
public class RemoteConfigSettings {

  private final long fetchTimeoutInSeconds;

  public long getFetchTimeoutInSeconds() {
    return fetchTimeoutInSeconds;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  private final long minimumFetchIntervalInSeconds;

  /**
   * Values are copied out of the builder, so later setter calls on the same builder do not change
   * a settings object already built.
   */
  private RemoteConfigSettings(Builder builder) {
    fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  /** Builder for {@link RemoteConfigSettings}. */
  public static class Builder {
    /**
     * A fetch timeout of 60 seconds applies unless setFetchTimeoutInSeconds is called.
     */
    private long fetchTimeoutInSeconds = 60;
    private long minimumFetchIntervalInSeconds =
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    /**
     * @return an immutable instance of {@link RemoteConfigSettings}.
     */
    @NonNull
    public RemoteConfigSettings build() {
      // Each call returns a new instance, so one builder can produce several settings objects.
      return new RemoteConfigSettings(this);
    }

    /**
     * @param fetchTimeoutInSeconds fetch connection timeout in seconds.
     * @throws IllegalArgumentException if the given value is negative.
     */
    @NonNull
    public Builder setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) {
      // Zero passes and only negatives are rejected; on rejection the builder keeps its previous
      // value.
      if (fetchTimeoutInSeconds < 0) {
        throw new IllegalArgumentException(
            String.format(
                "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                fetchTimeoutInSeconds));
      }
      this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
      return this;
    }

    /**
     * @param minimumFetchIntervalInSeconds minimum interval between fetches in seconds.
     * @throws IllegalArgumentException if the given value is negative.
     */
    @NonNull
    public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
      // As with the timeout, zero is allowed and a rejected value leaves the stored one unchanged.
      if (minimumFetchIntervalInSeconds < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. "
                + minimumFetchIntervalInSeconds
                + " is an invalid argument");
      }
      this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
      return this;
    }
  }
}
