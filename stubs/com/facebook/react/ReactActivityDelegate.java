// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
// loadApp makes the React instance from the host's packages and shows the root view the component would draw in.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;
  private FrameLayout rootView;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    this((Activity) activity, mainComponentName);
  }

  protected Activity getPlainActivity() {
    return activity;
  }

  public String getMainComponentName() {
    return mainComponentName;
  }

  protected Bundle getLaunchOptions() {
    return null;
  }

  protected boolean isFabricEnabled() {
    return false;
  }

  public ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) activity.getApplication()).getReactNativeHost();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  public FrameLayout getReactRootView() {
    return rootView;
  }

  public void onCreate(Bundle savedInstanceState) {
    if (mainComponentName != null) loadApp(mainComponentName);
  }

  /** The root view of the named component, with the launch options as its props, under a React instance made from the host's packages. */
  protected void loadApp(String appKey) {
    ReactRootView reactRootView = new ReactRootView(activity);
    reactRootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
    rootView = reactRootView;
    rootView.setTag(appKey);
    activity.setContentView(rootView);
  }

  /** As in React Native, a screen resumes the React instance only once there is one (a screen with no app makes none). */
  public void onResume() {
    if (getReactNativeHost().hasInstance()) getReactInstanceManager().onHostResume(activity, activity instanceof ReactActivity ? (ReactActivity) activity : null);
  }

  public void onPause() {
    if (getReactNativeHost().hasInstance()) getReactInstanceManager().onHostPause(activity);
  }

  public void onDestroy() {
    if (getReactNativeHost().hasInstance()) getReactInstanceManager().onHostDestroy(activity);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (getReactNativeHost().hasInstance() && getReactInstanceManager().getCurrentReactContext() != null) {
      getReactInstanceManager().getCurrentReactContext().onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public void onConfigurationChanged(Configuration newConfig) {}

  public boolean onBackPressed() {
    if (getReactNativeHost().hasInstance()) {
      getReactInstanceManager().onBackPressed();
      return true;
    }
    return false;
  }
}
