package com.syroren.evowarsio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syroren.evowarsio";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 112136;
  public static final String VERSION_NAME = "2.0.136";
}
