package com.norterix.baselib;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.norterix.baselib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "winchain";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final boolean devSwitch = false;
    public static final boolean loopUpgrade = true;
    public static final String EVNTYPE = "release";
}
