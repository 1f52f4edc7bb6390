/*
 * Routes React Native prop updates and commands for a native ad view to a view manager that also
 * implements AppLovinMAXNativeAdViewManagerInterface. String props keep null as null, and array
 * props are passed through as they arrive. Unknown prop names go to BaseViewManagerDelegate.
 * Unlike the props, several commands here drive the ad itself: load, render, destroy and updating
 * one asset view.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class AppLovinMAXNativeAdViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & AppLovinMAXNativeAdViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public AppLovinMAXNativeAdViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "boolLocalExtraParameters":
        mViewManager.setBoolLocalExtraParameters(view, (ReadableArray) value);
        break;
      case "adUnitId":
        // Any non-null value must be a String, or the cast throws ClassCastException.
        mViewManager.setAdUnitId(view, value == null ? null : (String) value);
        break;
      case "customData":
        mViewManager.setCustomData(view, value == null ? null : (String) value);
        break;
      case "extraParameters":
        mViewManager.setExtraParameters(view, (ReadableArray) value);
        break;
      case "strLocalExtraParameters":
        mViewManager.setStrLocalExtraParameters(view, (ReadableArray) value);
        break;
      case "placement":
        mViewManager.setPlacement(view, value == null ? null : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }

  @Override
  public void receiveCommand(T view, String commandName, ReadableArray args) {
    // Command names without a matching case are ignored.
    switch (commandName) {
      case "updateAssetView":
        // args must hold a number at index 0 and a string at index 1; a shorter array makes the
        // getter fail before updateAssetView runs.
        mViewManager.updateAssetView(view, args.getDouble(0), args.getString(1));
        break;
      case "loadAd":
        mViewManager.loadAd(view);
        break;
      case "renderNativeAd":
        mViewManager.renderNativeAd(view);
        break;
      case "destroyAd":
        mViewManager.destroyAd(view);
        break;
    }
  }
}
