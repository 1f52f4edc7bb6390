/*
 * Prepares and plays instream video ads from VAST markup. prepare hands the markup to a
 * VmaxVastParserController, and its listener builds the controller once parsing completes. A list
 * of more than one ad gets a pod controller and any other non-null list gets a single-ad
 * controller. The asset listener, companion listener, cache mode and load timeout are copied into
 * that controller at parse completion, so they must be set before then. Later calls such as show,
 * pause, resume, close and click are passed on to the controller, and most of them do nothing
 * while it does not yet exist.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.enums.CacheMode;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.model.VmaxAdInfo;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.vasthelper.VmaxVastParserController;
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener;
import com.dorvero.ng.vasthelper.model.VastAdMeta;
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener;
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxInstreamAdPodController;
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxSingleInstreamAdController;
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxVideoAdController;

import java.util.List;

public final class VmaxInstreamVideoAdHelper implements VmaxAdHelper {

  private Context context;
  /**
   * Full caching applies unless setCacheMode is called before parsing completes.
   */
  private CacheMode cacheMode = CacheMode.FULL_CACHING;
  /**
   * Stays null unless setMediaLoadTimeout is called; whatever value is current is passed on to the
   * controller.
   */
  private Integer mediaLoadTimeout;
  private VmaxVideoAdController videoAdController;
  private VmaxAdHelperListener vmaxAdHelperListener;
  private VmaxCompanionReceivedListener companionReceivedListener;
  private VmaxVideoAdSettings videoAdSettings;
  private VmaxVastParserController vmaxVastParserController;

  @Override
  public void prepare(Context context, final String adMarkup) {
    this.context = context;
    // A new parser is created on every prepare, and the parse listener reads its ad list, so each
    // prepare works from its own parse.
    vmaxVastParserController = new VmaxVastParserController();
    VmaxLogger.Companion.showDebugLog("VmaxInstreamVideoAdHelper :: prepare()");
    if (vmaxVastParserController != null) {
      vmaxVastParserController.setIVmaxAdParserListener(
          new IVmaxVastHelperListener() {
            @Override
            public void onFailure(VmaxError error) {
              // The error may be null, which is the case when onComplete finds no ad list; the log
              // then reads "null".
              VmaxLogger.Companion.showDebugLog(
                  "Video parsing failed : " + (error == null ? null : error.getErrorDescription()));
              if (vmaxAdHelperListener != null) {
                vmaxAdHelperListener.onPrepareFailed(error);
              }
            }

            @Override
            public void onComplete() {
              VmaxLogger.Companion.showDebugLog("VmaxInstreamVideoAdHelper onParseComplete() ");
              List<VastAdMeta> vastAdModels = vmaxVastParserController.getAdModelList();
              if (vastAdModels != null) {
                // For example, three parsed ads give a pod controller, while one ad, or an empty
                // list, gives a single-ad controller.
                videoAdController =
                    vastAdModels.size() > 1
                        ? new VmaxInstreamAdPodController()
                        : new VmaxSingleInstreamAdController();
              } else {
                // A null ad list is reported as a prepare failure with a null error, and no
                // controller is created.
                onFailure(null);
                return;
              }
              videoAdController.setVmaxAdAssetListener(vmaxAdHelperListener);
              videoAdController.setCompanionReceivedListener(companionReceivedListener);
              videoAdController.setCacheMode(cacheMode);
              videoAdController.setMediaLoadTimeout(mediaLoadTimeout);
              // The controller receives the parser itself, so it reuses the parsed ads rather than
              // parsing the markup again.
              videoAdController.prepare(context, vmaxVastParserController, adMarkup);
            }
          });
      vmaxVastParserController.parseXML(adMarkup);
    }
  }

  @Override
  public void close() {
    if (videoAdController != null) {
      videoAdController.close();
    }
  }

  @Override
  public void pause() {
    if (videoAdController != null) {
      videoAdController.onPause();
    }
  }

  @Override
  public void resume() {
    if (videoAdController != null) {
      videoAdController.onResume();
    }
  }

  @Override
  public void setVmaxAdAssetListener(VmaxAdHelperListener vmaxAdAssetListener) {
    this.vmaxAdHelperListener = vmaxAdAssetListener;
  }

  /**
   * Settings are read at show time rather than at prepare, so setVideoAdSettings may be called any
   * time before show.
   */
  @Override
  public void show(ViewGroup view, int position) {
    if (videoAdController != null) {
      videoAdController.setVideoAdSettings(videoAdSettings);
      videoAdController.show(view, position);
    }
  }

  @Override
  public void handleAdClick() {
    if (videoAdController != null) {
      videoAdController.handleAdClick();
    }
  }

  /**
   * Unlike most delegating methods this one has no null check, so it needs a completed prepare to
   * avoid a NullPointerException.
   */
  @Override
  public VmaxAdInfo populateAdditionalMeta(VmaxAdInfo vmaxAdInfo) {
    return videoAdController.populateAdditionalMeta(vmaxAdInfo);
  }

  @Override
  public void onOrientationChanged(VmaxAd.RequestedOrientation requestedOrientation) {
    if (videoAdController != null) {
      videoAdController.onOrientationChanged(requestedOrientation);
    }
  }

  /**
   * Also unguarded: it depends on parsing having completed and created the controller.
   */
  public final void cacheMediaIfNotCached() {
    videoAdController.cacheMediaIfNotCached();
  }

  @Override
  public ViewGroup getAdAssetView() {
    return null;
  }

  public final void setCacheMode(CacheMode cacheMode) {
    this.cacheMode = cacheMode;
  }

  public final void setMediaLoadTimeout(Integer mediaLoadTimeout) {
    this.mediaLoadTimeout = mediaLoadTimeout;
  }

  public final void setCompanionReceivedListener(VmaxCompanionReceivedListener listener) {
    this.companionReceivedListener = listener;
  }

  public final void setVideoAdSettings(VmaxVideoAdSettings vmaxVideoAdSettings) {
    this.videoAdSettings = vmaxVideoAdSettings;
  }
}
