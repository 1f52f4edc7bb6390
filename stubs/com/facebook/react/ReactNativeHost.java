// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
// The app's JavaScript bundle is not in this tree and no JavaScript engine runs here: the instance manager
// registers the packages' native modules and view managers, and the tests and the README play the JavaScript.
package com.facebook.react;

import android.app.Application;
import java.util.List;

/** Holds the app's React Native set-up: its packages, its bundle and its instance manager. */
public abstract class ReactNativeHost {
  private final Application application;
  private ReactInstanceManager reactInstanceManager;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }

  public synchronized ReactInstanceManager getReactInstanceManager() {
    if (reactInstanceManager == null) {
      reactInstanceManager = new ReactInstanceManager(application, getPackages(), getJSBundleFile(), getJSMainModuleName());
    }
    return reactInstanceManager;
  }

  public boolean hasInstance() {
    return reactInstanceManager != null;
  }

  public String getJSMainModuleName() {
    return "index.android";
  }

  public String getJSBundleFile() {
    return null;
  }

  public abstract boolean getUseDeveloperSupport();

  public abstract List<ReactPackage> getPackages();
}
