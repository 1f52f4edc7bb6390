// Stand-in for CodePush (com.microsoft.codepush.react, from npm react-native-code-push), which no registry serves:
// the over-the-air update service. No update server is reachable here, so the bundle is always the one the app ships.
package com.microsoft.codepush.react;

import android.content.Context;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collections;
import java.util.List;

public class CodePush implements ReactPackage {
  private static final String ASSETS_BUNDLE_PREFIX = "assets://";
  private static final String DEFAULT_BUNDLE = "index.android.bundle";
  private static CodePush instance;

  private CodePush() {
  }

  /** One instance for the app (no update server: the key, context and debug flag select nothing here). */
  public static synchronized CodePush getInstance(String deploymentKey, Context context, boolean isDebugMode) {
    if (instance == null) instance = new CodePush();
    return instance;
  }

  /** The bundle to load: no update is ever downloaded here, so it is the binary's bundle. */
  public static String getJSBundleFile() {
    return ASSETS_BUNDLE_PREFIX + DEFAULT_BUNDLE;
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  @SuppressWarnings("rawtypes")
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
