/*
 * Plays an outstream video ad by parsing VAST markup and then handing playback to a controller
 * that is created only after parsing succeeds. prepare must run first: it builds the parser,
 * registers a callback and starts parsing, and the callback creates the controller and gives it
 * the stored listener and settings. Until then, close, pause, resume, show, orientation changes
 * and startVideoIfNotStarted do nothing, and populateAdditionalMeta needs the controller to exist.
 * Every failure reaches the listener through onPrepareFailed.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.content.Context
import android.view.ViewGroup
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.VmaxVastParserController
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxOutStreamVideoAdController
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxVideoAdController

class VmaxOutstreamVideoHelper : VmaxAdHelper {

    private var videoAdController: VmaxVideoAdController? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var context: Context? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null

    override fun close() {
        if (videoAdController != null) {
            videoAdController?.close()
        }
    }

    /**
     * Any exception from the cast or the call is swallowed, so calling this before the controller
     * exists does nothing.
     */
    fun fireClickTracker() {
        try {
            (videoAdController as VmaxOutStreamVideoAdController).fireClickTracker()
        } catch (_: Exception) {
        }
    }

    override fun getAdAssetView(): ViewGroup? {
        return null
    }

    override fun handleAdClick() {

    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        if (videoAdController != null) {
            videoAdController?.onOrientationChanged(requestedOrientation)
        }
    }

    override fun pause() {
        if (videoAdController != null) {
            videoAdController?.onPause()
        }
    }

    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        return videoAdController!!.populateAdditionalMeta(vmaxAdInfo)
    }

    override fun prepare(context: Context?, vastMarkup: String?) {
        this.context = context
        vmaxVastParserController = VmaxVastParserController()
        VmaxLogger.showDebugLog("VmaxOutstreamVideoHelper :: prepare()")
        vmaxVastParserController!!.setIVmaxAdParserListener(object : IVmaxVastHelperListener {
            override fun onComplete() {
                VmaxLogger.showDebugLog("VmaxOutstreamVideoHelper onParseComplete() ")

                /** VAST parsing complete */

                /** VAST parsing is completed, creating instance of video ad controller. */
                if (vmaxVastParserController!!.adModelList != null) {
                    videoAdController = VmaxOutStreamVideoAdController()
                } else {
                    // A parse that completes with no ad models is reported as a failure with a
                    // null error, and the controller stays null.
                    vmaxAdHelperListener?.onPrepareFailed(null)
                    return
                }
                // The listener and settings are read only here, so they must be set before parsing
                // completes; later setter calls never reach this controller.
                videoAdController!!.setVmaxAdAssetListener(vmaxAdHelperListener)
                videoAdController!!.setVideoAdSettings(videoAdSettings)
                // Gets the same parser and markup so it can use the models that were already
                // parsed.
                videoAdController!!.prepare(context, vmaxVastParserController, vastMarkup)
            }

            override fun onFailure(code: VmaxError) {
                VmaxLogger.showDebugLog("Video parsing failed")
                // With no listener set, the failure is dropped.
                if (vmaxAdHelperListener != null) {
                    vmaxAdHelperListener!!.onPrepareFailed(code)
                }
            }
        })
        // Parsing starts only after the callback is registered, so its outcome always has a
        // receiver.
        vmaxVastParserController!!.parseXML(vastMarkup)
    }

    override fun resume() {
        if (videoAdController != null) {
            videoAdController?.onResume()
        }
    }

    fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings) {
        this.videoAdSettings = videoAdSettings
    }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    override fun show(container: ViewGroup?, orientation: Int) {
        if (videoAdController != null) {
            videoAdController?.show(container, orientation)
        }
    }

    fun startVideoIfNotStarted() {
        VmaxLogger.showDebugLog("VmaxOutstreamVideoAdHelper :: startVideoIfNotStarted #######")
        if (videoAdController != null) {
            videoAdController?.startVideoIfNotStarted()
        }
    }
}
