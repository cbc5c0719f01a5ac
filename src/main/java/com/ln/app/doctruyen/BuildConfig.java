package com.ln.app.doctruyen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ln.app.doctruyen.sachtamly";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tsachtamlyhay";
  public static final int VERSION_CODE = 130;
  public static final String VERSION_NAME = "1.3.0";
}
