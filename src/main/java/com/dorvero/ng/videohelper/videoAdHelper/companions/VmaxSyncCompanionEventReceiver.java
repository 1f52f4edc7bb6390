/*
 * Shows a companion ad view inside a container fixed at construction, and tracks when that view is
 * first seen. After register puts the receiver in the shared registry, each doShow empties the
 * container and makes it visible. It then adds the new ad view, sized from the cached width and
 * height, and hooks a global-layout listener that fires the creative-view trackers once the view
 * is visible and at least half on screen. doClose unhooks that listener and detaches the view;
 * pause, resume and update do nothing.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.Arrays;

import o.KotlinChecks;

public final class VmaxSyncCompanionEventReceiver extends VmaxCompanionEventReceiver {

  private final Context context;
  private final String[] adSlotId;
  private ViewGroup adView;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  /**
   * Not null-checked. If it is null, doShow still swaps adView and hooks the listener, but adds
   * the view nowhere.
   */
  private final ViewGroup adContainer;

  public VmaxSyncCompanionEventReceiver(Context context, ViewGroup adContainer, String[] adSlotId) {
    super();
    KotlinChecks.checkNotNullParameter(context, "context");
    KotlinChecks.checkNotNullParameter(adSlotId, "adSlotId");
    this.context = context;
    this.adSlotId = adSlotId;
    this.adContainer = adContainer;
    // addSlotId receives a copy of the ids, separate from the array kept in adSlotId.
    addSlotId(Arrays.copyOf(adSlotId, adSlotId.length));
  }

  public final void register() {
    VmaxCompanionRegistry companionRegistry = VmaxCompanionRegistry.Companion.getInstance();
    if (companionRegistry != null) {
      companionRegistry.register(this);
    }
  }

  /**
   * Unregisters through adView, so it has to run before adView is replaced; the field is cleared
   * in every case.
   */
  private void removeLayoutListener() {
    if (layoutListener != null && adView != null) {
      adView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
    layoutListener = null;
  }

  @Override public void doShow(VmaxCompanionCache companionCache) {
    VmaxLogger.Companion.showDebugLog(new StringBuilder("VmaxSyncCompanionEventReceiver :: doShow() ").append(getCompanionCache()).toString());
    if (companionCache != null) {
      removeLayoutListener();
      this.adView = companionCache.getAdView();
      // The size is read from the base-class cache, while the view comes from the argument.
      VmaxCompanionCache cacheWidth = getCompanionCache();
      KotlinChecks.checkNotNull(cacheWidth);
      int widthPx = cacheWidth.getWidth();
      VmaxCompanionCache dataWidth = getCompanionCache();
      KotlinChecks.checkNotNull(dataWidth);
      int heightPx = dataWidth.getHeight();
      // -1 is passed through unchanged as a layout size constant
      if (widthPx == -1) {
        widthPx = -1;
      } else {
        // Any value except -1 is treated as dp. For example, 250 is converted with
        // convertDpToPixel, while -1 is kept.
        widthPx = Utility.convertDpToPixel(widthPx);
      }
      if (heightPx != -1) {
        heightPx = Utility.convertDpToPixel(heightPx);
      }

      VmaxLogger.Companion.showDebugLog(new StringBuilder("VmaxSyncCompanionEventReceiver :: width ").append(widthPx).toString());
      VmaxLogger.Companion.showErrorLog(new StringBuilder("VmaxSyncCompanionEventReceiver :: height ").append(heightPx).toString());
      final RelativeLayout.LayoutParams rel = new RelativeLayout.LayoutParams(widthPx, heightPx);
      rel.addRule(17);
      rel.addRule(13);
      ViewGroup viewG = this.adContainer;
      if (viewG != null) {
        viewG.removeAllViews();
      }
      View visibleView = this.adContainer;
      if (visibleView != null) {
        // Set visible on every show, so a container hidden elsewhere is shown again here.
        visibleView.setVisibility(View.VISIBLE);
      }
      View view = this.adView;
      KotlinChecks.checkNotNull(view);
      view.getViewTreeObserver()
          .addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              View adLay = adView;
              KotlinChecks.checkNotNull(adLay);
              if (adLay.getVisibility() == View.VISIBLE) {
                if (Utility.getVisiblePercent(adView) >= 50) {
                  View viewAdView = adView;
                  KotlinChecks.checkNotNull(viewAdView);
                  viewAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                  VmaxLogger.Companion.showDebugLog("Vmax Companion rendered");
                  VmaxCompanionCache adCache = getCompanionCache();
                  KotlinChecks.checkNotNull(adCache);
                  adCache.notifyCreativeViewTrackers();
                }
              }
            }
          });
      ViewGroup container = this.adContainer;
      if (container != null) {
        container.addView(this.adView, rel);
      }
    }
  }

  @Override public void doUpdate(String event) {
  }

  @Override public void doPause() {
  }

  @Override public void doResume() {
  }

  @Override public void doClose(String event) {
    try {
      removeLayoutListener();
      ViewGroup viewG = this.adContainer;
      if (viewG != null) {
        // Removes only the ad view; the container keeps its visibility.
        viewG.removeView(this.adView);
      }
    } catch (Exception con) {
    }
  }
}
