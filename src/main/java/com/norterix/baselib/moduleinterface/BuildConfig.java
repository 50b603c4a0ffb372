package com.norterix.baselib.moduleinterface;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norterix.baselib.moduleinterface";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "winchain";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String EVNTYPE = "release";
}
