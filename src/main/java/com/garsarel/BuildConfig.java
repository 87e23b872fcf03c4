package com.garsarel;

/**
 * The build's constants, as the Android build would generate them. The hosts are settings: each
 * base URL is read from a system property (e.g. {@code -Dgarsarel.apiBaseUrl=http://127.0.0.1:8080/})
 * and falls back to this machine, where the backend's stand-in listens.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("garsarel.debug", "true"));
  public static final String APPLICATION_ID = "com.garsarel";
  public static final int VERSION_CODE = 131;

  // Features switched per build.
  public static final boolean VIDEO_DOWNLOADS_ENABLED = true;
  public static final boolean VIDEO_LIB_UI_V2_ENABLED = true;

  // Hosts (settings). The main API is handed to NetworkModule; the Compose SDK reads the first three,
  // the ask tab's NetworkModule the fourth.
  public static final String API_BASE_URL = System.getProperty("garsarel.apiBaseUrl", "http://127.0.0.1:8080/");
  public static final String TUTOR_BASE_URL = System.getProperty("garsarel.tutorBaseUrl", API_BASE_URL);
  public static final String MOCK_EXAM_BASE_URL = System.getProperty("garsarel.mockExamBaseUrl", API_BASE_URL);
  public static final String ASK_BASE_URL = System.getProperty("garsarel.askBaseUrl", API_BASE_URL);

  // Keys the Compose SDK is started with (settings; empty unless given).
  public static final String API_SECRET_KEY = System.getProperty("garsarel.apiSecretKey", "");
  public static final String LEADSQUARED_ACCESS_ID = System.getProperty("garsarel.leadSquaredAccessId", "");
  public static final String LEADSQUARED_SECRET_KEY = System.getProperty("garsarel.leadSquaredSecretKey", "");
  public static final String GARSAREL_KEY = System.getProperty("garsarel.key", "");
  public static final String GARSAREL_IV = System.getProperty("garsarel.iv", "");

  // Firebase options, used when no google-services resources give them (settings).
  public static final String FIREBASE_APP_ID = System.getProperty("garsarel.firebaseAppId", "1:000000000000:android:0000000000000000");
  public static final String FIREBASE_API_KEY = System.getProperty("garsarel.firebaseApiKey", "local-api-key");
  public static final String FIREBASE_PROJECT_ID = System.getProperty("garsarel.firebaseProjectId", "garsarel-local");
}
