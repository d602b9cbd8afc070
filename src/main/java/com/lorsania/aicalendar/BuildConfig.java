package com.lorsania.aicalendar;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lorsania.aicalendar";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "XM";
    public static final String HOST = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
