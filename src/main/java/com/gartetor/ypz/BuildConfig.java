package com.gartetor.ypz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gartetor.ypz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "YINGYONGBAO";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
