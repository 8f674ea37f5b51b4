package com.garnomex.cloud;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnomex.cloud";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK_PLACEHOLDER";
  public static final int VERSION_CODE = 136;
  public static final String VERSION_NAME = "1.3.6";
  public static final String UTSVersion = "38464345393733";
}
