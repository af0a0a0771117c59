package com.norrovex.shetu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norrovex.shetu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "uncheck";
  public static final int VERSION_CODE = 1291;
  public static final String VERSION_NAME = "1.2.9";
  public static final Boolean OFFICIAL_APP = false;
  public static final Boolean PRIVACY_CHECK = BuildConfig.OFFICIAL_APP;
}
