/*
 * Places a companion ad view into an overlay container that is fetched lazily from a listener, and
 * tracks when that view is first seen. The caller sets the container listener and calls register
 * so the shared registry holds this receiver. doShow then replaces whatever the container holds
 * with the new ad view, sized from the cached width and height. It also hooks a global-layout
 * listener that fires the creative-view trackers once the view is visible and at least half on
 * screen. showOverlayCompanion and hideOverlayCompanion toggle the container, and doClose unhooks
 * the listener and detaches the view.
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

public final class VmaxOverlayCompanionEventReceiver extends VmaxCompanionEventReceiver {

  private final Context context;
  private final String[] adSlotId;
  private ViewGroup adView;
  /**
   * Null until the first doShow obtains it. After that it is kept, so replacing the listener later
   * does not change which container is used.
   */
  private ViewGroup adContainer;
  private IVmaxOverlayCompanion overlayCompanionListener;
  /**
   * Kept so the next doShow or doClose can unregister it from the ad view it was added to.
   */
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  public VmaxOverlayCompanionEventReceiver(Context context, String[] adSlotId) {
    super();
    KotlinChecks.checkNotNullParameter(context, "context");
    KotlinChecks.checkNotNullParameter(adSlotId, "adSlotId");
    this.context = context;
    this.adSlotId = adSlotId;
    // Arrays.copyOf gives addSlotId a separate array from the one kept in adSlotId.
    addSlotId(Arrays.copyOf(adSlotId, adSlotId.length));
  }

  public final void setOverlayCompanionContainerListener(IVmaxOverlayCompanion overlayCompanionListener) {
    KotlinChecks.checkNotNullParameter(overlayCompanionListener, "overlayCompanionListener");
    this.overlayCompanionListener = overlayCompanionListener;
  }

  public final void register() {
    VmaxCompanionRegistry register = VmaxCompanionRegistry.Companion.getInstance();
    // If the registry instance is null, registration is skipped without any log.
    if (register != null) {
      register.register(this);
    }
  }

  /**
   * Has no effect until doShow has obtained a container.
   */
  public final void showOverlayCompanion() {
    View view = this.adContainer;
    if (view != null) {
      KotlinChecks.checkNotNull(view);
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * GONE, so the container also stops taking layout space.
   */
  public final void hideOverlayCompanion() {
    View view = this.adContainer;
    if (view != null) {
      KotlinChecks.checkNotNull(view);
      view.setVisibility(View.GONE);
    }
  }

  @Override public void doShow(VmaxCompanionCache companionCache) {
    VmaxLogger.Companion.showDebugLog(new StringBuilder("VmaxSyncCompanionEventReceiver :: doShow() ").append(getCompanionCache()).toString());
    if (companionCache != null) {
      // The container is requested from the listener only once. If no listener has been set yet,
      // the show is dropped without a log, so setOverlayCompanionContainerListener must run before
      // the first doShow.
      if (this.adContainer == null) {
        IVmaxOverlayCompanion container = this.overlayCompanionListener;
        if (container == null) {
          return;
        }
        KotlinChecks.checkNotNull(container);
        this.adContainer = container.getContainer();
      }
      ViewGroup containerCompanion = this.adContainer;
      if (containerCompanion == null) {
        VmaxLogger.Companion.showErrorLog("Companion container is Null");
        return;
      }
      // Must run before adView is reassigned, because removeLayoutListener unregisters through
      // adView's observer. The old listener also reads the adView field, so leaving it hooked
      // would make it measure the new view.
      removeLayoutListener();
      this.adView = companionCache.getAdView();
      // The size is read from the cache held by the base class via getCompanionCache, not from the
      // companionCache argument, which only supplies the view.
      VmaxCompanionCache cache = getCompanionCache();
      KotlinChecks.checkNotNull(cache);
      int widthPx = cache.getWidth();
      VmaxCompanionCache cacheHeight = getCompanionCache();
      KotlinChecks.checkNotNull(cacheHeight);
      int heightPx = cacheHeight.getHeight();
      // -1 is passed through unchanged as a layout size constant
      if (widthPx == -1) {
        widthPx = -1;
      } else {
        // Any size other than -1 is treated as dp. For example, a cached width of 300 goes through
        // convertDpToPixel, while -1 stays -1.
        widthPx = Utility.convertDpToPixel(widthPx);
      }
      if (heightPx != -1) {
        heightPx = Utility.convertDpToPixel(heightPx);
      }

      VmaxLogger.Companion.showDebugLog(new StringBuilder("VmaxSyncCompanionEventReceiver :: width ").append(widthPx).toString());
      VmaxLogger.Companion.showErrorLog(new StringBuilder("VmaxSyncCompanionEventReceiver :: height ").append(heightPx).toString());
      RelativeLayout.LayoutParams rel = new RelativeLayout.LayoutParams(widthPx, heightPx);
      rel.addRule(17);
      rel.addRule(13);
      if (containerCompanion != null) {
        // Clears earlier companions so the container holds only the new ad view.
        containerCompanion.removeAllViews();
      }

      View view = this.adView;
      KotlinChecks.checkNotNull(view);
      final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      final ViewGroup viewG =containerCompanion;
      final RelativeLayout.LayoutParams relativeL = rel;
      // Reads the adView field when called, not a captured copy. The 50 threshold is inclusive, so
      // 50 percent visible fires and 49 does not. The listener unregisters itself on firing, so
      // the trackers are notified once per doShow.
      this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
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
      };
      // Hooked before the view is added to the container, so the layout passes triggered by adding
      // it are observed.
      viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
      if (viewG != null) {
        viewG.addView(this.adView, relativeL);
      }
    }
  }

  @Override public void doUpdate(String event) {
  }

  @Override public void doPause() {
  }

  @Override public void doResume() {
  }

  /**
   * Only the ad view is removed; the container keeps its visibility and stays cached for the next
   * doShow.
   */
  @Override public void doClose(String event) {
    try {
      removeLayoutListener();
      ViewGroup viewG = this.adContainer;
      if (viewG != null) {
        viewG.removeView(this.adView);
      }
    } catch (Exception con) {
    }
  }

  /**
   * The field is cleared first, so a second call does nothing, even when unregistering is skipped
   * because adView is null.
   */
  private void removeLayoutListener() {
    ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
    this.layoutListener = null;
    if (listener != null && this.adView != null) {
      this.adView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
  }

  /**
   * Supplies the overlay container; it is consulted only while adContainer is still null.
   */
  public interface IVmaxOverlayCompanion {

    ViewGroup getContainer();
  }
}
