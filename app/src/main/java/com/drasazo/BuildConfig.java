package com.drasazo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cmbchina.car";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.14.0";
  public static final String WELCOME_URL = "file:///android_asset/pre-build/static-web/introduction/index.html";
  public static final String MAP_CUSTOM_ID = "YOUR_MAP_CUSTOM_ID";
}
