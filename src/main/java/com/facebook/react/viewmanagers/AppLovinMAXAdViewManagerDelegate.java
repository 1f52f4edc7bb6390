/*
 * Routes React Native prop updates and commands for an ad view to the typed methods of a view
 * manager that also implements AppLovinMAXAdViewManagerInterface. setProperty matches each prop
 * name to one setter and converts the loosely typed value, using a default when it is null.
 * Unknown names go to BaseViewManagerDelegate, which handles the standard view props.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class AppLovinMAXAdViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & AppLovinMAXAdViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public AppLovinMAXAdViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "adFormat":
        // A null value stays null; any other value must already be a String, or the cast throws
        // ClassCastException.
        mViewManager.setAdFormat(view, value == null ? null : (String) value);
        break;
      case "boolLocalExtraParameters":
        // The array is passed on unchecked, so null reaches the setter as null.
        mViewManager.setBoolLocalExtraParameters(view, (ReadableArray) value);
        break;
      case "loadOnMount":
        // Null maps to true, so loading on mount stays enabled unless false is sent.
        mViewManager.setLoadOnMount(view, value == null ? true : (boolean) value);
        break;
      case "adUnitId":
        mViewManager.setAdUnitId(view, value == null ? null : (String) value);
        break;
      case "adViewId":
        // Numbers arrive boxed as Double; a null id becomes 0.
        mViewManager.setAdViewId(view, value == null ? 0 : ((Double) value).doubleValue());
        break;
      case "customData":
        mViewManager.setCustomData(view, value == null ? null : (String) value);
        break;
      case "extraParameters":
        mViewManager.setExtraParameters(view, (ReadableArray) value);
        break;
      case "adaptiveBannerEnabled":
        mViewManager.setAdaptiveBannerEnabled(view, value == null ? true : (boolean) value);
        break;
      case "autoRefresh":
        mViewManager.setAutoRefresh(view, value == null ? true : (boolean) value);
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
    // Only loadAd is handled and args is unused; any other command name matches no case and does
    // nothing.
    switch (commandName) {
      case "loadAd":
        mViewManager.loadAd(view);
        break;
    }
  }
}
