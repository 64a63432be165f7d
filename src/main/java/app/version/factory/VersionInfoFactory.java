/*
 * Creates a VersionInfo by wrapping the app ID and build version in VersionInfoImpl.
 */
package app.version.factory;

import appinfo.VersionInfo;

public class VersionInfoFactory {
  public static VersionInfo create(String gmpAppId, String buildVersion) {

    return new VersionInfoImpl(
            gmpAppId,
            buildVersion);
  }
}
