// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
// No JavaScript runs here; the instance is the app's native modules and view managers, made from its packages
// the way the host makes them, so that a caller playing the JavaScript can reach them by name.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;
import java.util.List;

public class ReactInstanceManager {
  private final Context context;
  private final List<ReactPackage> packages;
  private final String jsBundleFile;
  private final String jsMainModuleName;
  private ReactApplicationContext currentReactContext;
  private DefaultHardwareBackBtnHandler backBtnHandler;

  ReactInstanceManager(Context context, List<ReactPackage> packages, String jsBundleFile, String jsMainModuleName) {
    this.context = context;
    this.packages = packages;
    this.jsBundleFile = jsBundleFile;
    this.jsMainModuleName = jsMainModuleName;
  }

  public List<ReactPackage> getPackages() {
    return packages;
  }

  public String getJSBundleFile() {
    return jsBundleFile;
  }

  public String getJSMainModuleName() {
    return jsMainModuleName;
  }

  /** Makes the React context once: the core UI manager, every package's native modules and view managers, then each module's initialize. */
  public synchronized ReactApplicationContext createReactContextInBackground() {
    if (currentReactContext == null) {
      ReactApplicationContext reactContext = new ReactApplicationContext(context);
      reactContext.registerNativeModule(new com.facebook.react.uimanager.UIManagerModule(reactContext));
      for (ReactPackage reactPackage : packages) {
        for (NativeModule module : reactPackage.createNativeModules(reactContext)) reactContext.registerNativeModule(module);
        for (ViewManager<?, ?> manager : reactPackage.createViewManagers(reactContext)) reactContext.registerViewManager(manager);
      }
      currentReactContext = reactContext;
      reactContext.initializeModules();
    }
    return currentReactContext;
  }

  public ReactContext getCurrentReactContext() {
    return currentReactContext;
  }

  public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
    backBtnHandler = handler;
    createReactContextInBackground().onHostResume(activity);
  }

  public void onHostPause(Activity activity) {
    if (currentReactContext != null) currentReactContext.onHostPause();
  }

  public void onHostDestroy(Activity activity) {
    if (currentReactContext != null) currentReactContext.onHostDestroy();
    backBtnHandler = null;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, android.content.Intent data) {
    if (currentReactContext != null) currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
  }

  /** Back goes to the JavaScript as "hardwareBackPress"; when no listener takes it, the default back runs, as in the JS BackHandler. */
  public void onBackPressed() {
    boolean handled = currentReactContext != null && currentReactContext.emitToJavaScript("hardwareBackPress", null);
    if (!handled && backBtnHandler != null) backBtnHandler.invokeDefaultOnBackPressed();
  }
}
