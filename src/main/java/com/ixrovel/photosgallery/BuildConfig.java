package com.ixrovel.photosgallery;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ixrovel.photosgallery";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 354;

  public static final String VERSION_NAME = "3.1.0.457";

}
