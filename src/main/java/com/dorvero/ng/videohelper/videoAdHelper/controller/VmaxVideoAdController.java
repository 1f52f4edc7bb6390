/*
 * Declares the calls a video ad controller answers: prepare with a VAST parser and ad URL, take
 * settings and listeners, show into a ViewGroup, then handle click, pause, resume and close. Media
 * caching and cache mode have empty default bodies, so an implementation overrides them only when
 * it caches.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.enums.CacheMode;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.model.VmaxAdInfo;
import com.dorvero.ng.vasthelper.VmaxVastParserController;
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener;
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings;

import o.KotlinChecks;

public interface VmaxVideoAdController {

  void prepare(Context context, VmaxVastParserController vastParserController, String adUrl);

  void setVideoAdSettings(VmaxVideoAdSettings vmaxVideoAdSettings);

  VmaxAdInfo populateAdditionalMeta(VmaxAdInfo vmaxAdInfoObj);

  default void cacheMediaIfNotCached() {}

  default void setCacheMode(CacheMode cache) {}

  void startVideoIfNotStarted();

      @SuppressWarnings("unused") void setCompanionReceivedListener(
      VmaxCompanionReceivedListener companionReceivedListener);

      @SuppressWarnings("unused") void setVmaxAdAssetListener(
      VmaxAdHelperListener vmaxAdAssetListener);

  @SuppressWarnings("unused") void setMediaLoadTimeout(Integer mediaLoadTimeoutInMilliSecond);

  void show(ViewGroup viewGroup, int adType);

  @SuppressWarnings("unused") void onOrientationChanged(VmaxAd.RequestedOrientation orientation);

  void handleAdClick();

  void close();

  void onPause();

  void onResume();

  /**
   * Static counterparts of the two default methods, taking the controller as an explicit first
   * argument; neither uses it.
   */
  final class DefaultImpls {

    /**
     * Only rejects a null cache, reporting it under the name cacheMode; the mode is not stored.
     */
    public static void setCacheMode(VmaxVideoAdController vmaxVideoAdController, CacheMode cache) {
      KotlinChecks.checkNotNullParameter(cache, "cacheMode");
    }

    public static void cacheMediaIfNotCached(VmaxVideoAdController vmaxVideoAdController) {
    }
  }
}
