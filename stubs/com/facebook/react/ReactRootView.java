// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The view that a React application (a JavaScript component) renders into. No JavaScript runs here: the view
 * keeps which component it runs, with which props, on which instance, until it is unmounted.
 */
public class ReactRootView extends FrameLayout {
  private ReactInstanceManager reactInstanceManager;
  private String moduleName;
  private Bundle appProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
    this.reactInstanceManager = reactInstanceManager;
    this.moduleName = moduleName;
    this.appProperties = initialProperties;
    if (reactInstanceManager != null) reactInstanceManager.createReactContextInBackground();
  }

  public void unmountReactApplication() {
    reactInstanceManager = null;
    moduleName = null;
  }

  public ReactInstanceManager getReactInstanceManager() {
    return reactInstanceManager;
  }

  public String getJSModuleName() {
    return moduleName;
  }

  public Bundle getAppProperties() {
    return appProperties;
  }
}
