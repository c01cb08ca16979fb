package com.abc.translator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.language.translator.golingo.memriselingo.translation.translateall";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.87";

  public static final int VERSION_CODE = 87;
}
