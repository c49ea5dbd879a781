package ru.gs.sscclient;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.gs.mapmobile";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "mapMobile";

  public static final int VERSION_CODE = 1145;

  public static final String VERSION_NAME = "21.4";

  public static final String APP_TYPE = "mapmobile";

  public static final int VERSION_CODE_BETA_NEED_UPDATE_DICTIONARY = 345;

  public static final int VERSION_CODE_RC_NEED_UPDATE_DICTIONARY = 347;

  public static final String testServerUrl = "https://qa.company.example/";

  public static final boolean isMapInformer = false;
}
