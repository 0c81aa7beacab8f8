package com.tortetro.urho;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrera.puluoyun.wuerhe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "envProd";
  public static final int VERSION_CODE = 16529247;
  public static final String VERSION_NAME = "1.0.0";
  public static final int CURRENTENVIRONMENT = 3;
  public static final boolean IS_BUILD_MODULE = false;
  public static final String BASE_VERSION_NAME = "1.0.0";
  public static final boolean LOG_DEBUG = false;
}
