/*
 * Forwards the unitId and size props and the load command for a preloaded banner view to a manager
 * implementing RNGoogleMobileAdsPreloadedBannerViewManagerInterface. Any other prop name goes to
 * BaseViewManagerDelegate.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class RNGoogleMobileAdsPreloadedBannerViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & RNGoogleMobileAdsPreloadedBannerViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public RNGoogleMobileAdsPreloadedBannerViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "unitId":
        // A null value stays null; otherwise the value must be a String, or the cast throws.
        mViewManager.setUnitId(view, value == null ? null : (String) value);
        break;
      case "size":
        mViewManager.setSize(view, value == null ? null : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }

  @Override
  public void receiveCommand(T view, String commandName, ReadableArray args) {
    // Only load is handled, its args are unused, and any other command name does nothing.
    switch (commandName) {
      case "load":
        mViewManager.load(view);
        break;
    }
  }
}
