package com.zalnono.removebg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixrovel.photosgallery";
  public static final String BUILD_TYPE = "release";
}
