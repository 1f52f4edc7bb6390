/*
 * Declares the methods the preloaded-banner delegate calls, passing unitId and size as strings
 * that may be null.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface RNGoogleMobileAdsPreloadedBannerViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setUnitId(T view, @Nullable String value);
  void setSize(T view, @Nullable String value);
  void load(T view);
}
