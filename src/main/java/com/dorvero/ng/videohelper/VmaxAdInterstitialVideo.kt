/*
 * Shows an interstitial video ad in a full-screen popup window and passes the video helper's
 * callbacks on to the app's VmaxAdListener. prepare stores the context and ad info, builds the
 * popup from a layout looked up by name, gets an outstream helper from the factory, configures it
 * as interstitial, and starts preparing the markup. render must come after prepare: it shows the
 * popup, finds the player container and hands it to the helper. Dismissing the popup closes the
 * helper. onClosed and onRenderFailed remove that dismiss listener first, so the popup can be
 * taken down without routing back into close().
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAd.RequestedOrientation
import com.dorvero.ng.interfaces.VmaxAd.VmaxAdListener
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdInterstitialVideo : VmaxAd, VmaxAdHelperListener, VmaxVideoAd {
    private var popupWindow: PopupWindow? = null
    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null

    override fun getVmaxAdInfo() = vmaxAdInfo

    override fun setVmaxAdInfo(vmaxAdInfo: VmaxAdInfo?) {
        this.vmaxAdInfo = vmaxAdInfo
    }

    override fun getAdMarkup() = adMarkup
    private var popupView: RelativeLayout? = null
    private var videoAdContainer: RelativeLayout? = null
    private var vmaxAdListener: VmaxAdListener? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    /**
     * Stays -1 unless setOutStreamVideoAdElementCustomLayout is called; render passes the value to
     * the helper unchanged.
     */
    private var outstreamVideoAdLayout = -1
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var skipAdText: TextView? = null
    private var skipDelay: Long = 0

    /**
     * The settings are built only inside prepare. A media event listener set after prepare
     * therefore never reaches the helper.
     */
    private fun applyVideoAdSetting(): VmaxVideoAdSettings {
        return VmaxVideoAdSettings.Builder()
            .setmediaEventListener(mediaAdEventListener)
            .isInterstitialAd()
            .build()
    }

    /**
     * Needs context to be set already, which prepare does before calling this. The layout is
     * resolved by name at runtime, so it must exist in the host app's resources.
     */
    private fun initPopupWindow() {
        popupWindow = PopupWindow(context)
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(
            context!!.resources.getIdentifier(
                "vmax_layout_video_interstitial",
                "layout",
                context!!.packageName
            ), null
        ) as RelativeLayout

        // Set content view
        popupWindow!!.contentView = popupView
        // Set the Width of Popup Window
        popupWindow!!.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // Set the Height of Popup Window
        popupWindow!!.height = RelativeLayout.LayoutParams.MATCH_PARENT
        // Don't dismiss the Popup Window on outside touch
        popupWindow!!.isOutsideTouchable = false
        // Focusable lets the popup receive key events such as back. Back dismisses it, and the
        // listener set in showPopupWindow turns that into close().
        popupWindow!!.isFocusable = true
        // Black fills any area the video does not cover while the popup spans the whole screen.
        val colorDrawable = ColorDrawable(Color.BLACK)
        popupWindow!!.setBackgroundDrawable(colorDrawable)
    }

    private fun showPopupWindow() {
        // A user dismissal, for example back, closes the helper through this listener.
        popupWindow!!.setOnDismissListener { close() }
        popupWindow!!.showAtLocation(popupView, Gravity.CENTER, 0, 0)
    }

    /**
     * Only closes the helper; the popup itself is dismissed in onClosed.
     */
    override fun close() {
        vmaxVideoAdHelper?.close()
    }

    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    override fun onClicked() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onClicked()")
        if (vmaxAdListener != null) vmaxAdListener!!.onClicked(this)
    }

    /**
     * The dismiss listener is cleared before dismiss(), so tearing down the popup does not call
     * close() on the helper again.
     */
    override fun onClosed() {
        if (vmaxAdListener != null) vmaxAdListener!!.onClose(this)
        popupWindow?.setOnDismissListener(null)
        if (popupWindow != null) popupWindow!!.dismiss()
    }

    override fun onOrientationChanged(requestedOrientation: RequestedOrientation) {
        // Nothing to be done here.
    }

    override fun onPrepareFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onPrepareFailed()")
        if (vmaxAdListener != null) vmaxAdListener!!.onLoadFailure(this, e)
    }

    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onPrepared()")
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onLoadSuccess(this)
        }
    }

    /**
     * Same teardown as onClosed, so a failed render leaves no empty black popup on screen.
     */
    override fun onRenderFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onRenderFailed()")
        popupWindow?.setOnDismissListener(null)
        popupWindow?.dismiss()
        if (vmaxAdListener != null) vmaxAdListener!!.onRenderFailure(this, e)
    }

    override fun onRendered() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onRendered()")
        if (vmaxAdListener != null) vmaxAdListener!!.onRenderSuccess(this)
    }

    override fun pause() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: pause()")
        vmaxVideoAdHelper?.pause()
    }

    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener

        initPopupWindow()
        // The cast below requires the factory to return a VmaxOutstreamVideoHelper for
        // OUTSTREAM_VIDEO; any other type throws ClassCastException.
        vmaxVideoAdHelper = VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.OUTSTREAM_VIDEO)

        (vmaxVideoAdHelper as VmaxOutstreamVideoHelper).setVideoAdSettings(applyVideoAdSetting())
        // Registers this object, so the helper's prepare, render, click and close callbacks arrive
        // in the on* methods above.
        vmaxVideoAdHelper?.setVmaxAdAssetListener(this)

        vmaxVideoAdHelper?.prepare(context, adMarkup)
    }

    /**
     * popupWindow!! in showPopupWindow throws if prepare has not run first.
     */
    override fun render(vmaxAdView: ViewGroup?, viewIndex: Int) {
        showPopupWindow()
        // The container is found by tag inside the inflated layout; if no view has that tag, null
        // is passed to the helper.
        videoAdContainer = popupView?.findViewWithTag<RelativeLayout>("VideoAdPlayerContainer")

        vmaxVideoAdHelper?.show(videoAdContainer, outstreamVideoAdLayout)
    }

    override fun resume() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: resume()")
        vmaxVideoAdHelper?.resume()
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    override fun setOutStreamVideoAdElementCustomLayout(customAdLayoutId: Int) {
        outstreamVideoAdLayout = customAdLayoutId
    }

    /**
     * Ad type strings this class handles.
     */
    companion object {
        @JvmStatic
        val signatures: Array<String>
            get() = arrayOf("iab.videointerstitial")
    }
}
