/*
 * Adapts a helper-driven video ad to the VmaxAd contract. prepare stores the ad info, markup and
 * listener, then builds a VmaxAdHelperGam, registers this object for its callbacks and asks it to
 * prepare the markup. The helper reports back through the VmaxAdHelperListener methods, which are
 * forwarded to the VmaxAdListener as load, render, click and close events. Playback calls reach
 * the helper only while one exists.
 */
package com.dorvero.vmaxgamvideohelper

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAd.VmaxAdListener
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger

class VmaxAdGamVideoExo : VmaxAd, VmaxAdHelperListener, VmaxVideoAd {

    companion object {
        @JvmStatic
        fun getSignatures(): Array<String>? {
            return arrayOf("nw.imavideo")
        }
    }

    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var vmaxAdListener: VmaxAdListener? = null
    private var vmaxGamHelper: VmaxAdHelperGam? = null
    private var mediaLoadTimeout: Int? = null
    private var developerObstructionViewList: ArrayList<View>? = null
    private var adMarkup: String? = null

    override fun addFriendlyObstructions(viewList: List<View>) {
        // The list is created on the first call and later calls append to it, so repeated views
        // are kept twice.
        if (developerObstructionViewList == null) developerObstructionViewList = ArrayList()
        developerObstructionViewList!!.addAll(viewList)
    }
    override fun getVmaxAdListener(): VmaxAdListener? {
        return vmaxAdListener
    }
    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    override fun cacheMediaIfNotCached() {
        super<VmaxAd>.cacheMediaIfNotCached()
    }

    override fun close() {
        vmaxGamHelper?.close()
    }

    override fun getAdMarkup(): String? {
        return adMarkup
    }

    override fun getVmaxAdInfo(): VmaxAdInfo? {
        // Returns null before prepare and after onClosed, when there is no helper; otherwise the
        // stored info goes through the helper's populateAdditionalMeta.
        var vmaxAdInfo: VmaxAdInfo? = null
        if (this.vmaxAdInfo != null && vmaxGamHelper != null) {
            vmaxAdInfo = vmaxGamHelper!!.populateAdditionalMeta(this.vmaxAdInfo!!)
        }
        return vmaxAdInfo
    }

    override fun handleAdClick() {
        vmaxGamHelper?.handleAdClick()
    }

    override fun onClicked() {
        vmaxAdListener?.onClicked(this)
    }

    override fun onClosed() {
        // The helper is cleared before the listener hears onClose, so from then on pause, resume,
        // render and getVmaxAdInfo find no helper.
        vmaxGamHelper = null
        vmaxAdListener?.onClose(this)
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
    }

    override fun onPrepareFailed(vmaxError: VmaxError?) {
        vmaxAdListener?.onLoadFailure(this, vmaxError)
    }

    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdGamVideoExo :: onPrepared()")
        vmaxAdListener?.onLoadSuccess(this)
    }

    override fun onRenderFailed(vmaxError: VmaxError?) {
        vmaxAdListener?.onRenderFailure(this, vmaxError)
    }

    override fun onRendered() {
        VmaxLogger.showDebugLog("VmaxAdGamVideoExo :: onRendered()")
        vmaxAdListener?.onRenderSuccess(this)
    }

    override fun pause() {
        vmaxGamHelper?.pause()
    }

    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        this.adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener

        // Each prepare builds a fresh helper. The timeout passed here is whatever
        // setMediaLoadTimeout stored earlier, so it must be called before prepare.
        vmaxGamHelper = VmaxAdHelperGam()
        vmaxGamHelper!!.setVmaxAdAssetListener(this)
        vmaxGamHelper!!.setMediaLoadTimeout(mediaLoadTimeout)
        vmaxGamHelper!!.prepare(context, adMarkup)
    }

    override fun render(container: ViewGroup?, vmaxAdPopUpSize: Int) {
        // vmaxAdPopUpSize is not used; the helper always receives -1.
        vmaxGamHelper?.show(container, -1)
    }

    override fun resume() {
        vmaxGamHelper?.resume()
    }

    override fun setMediaAdEventListener(vmaxMediaAdEventListener: VmaxMediaAdEventListener?) {
        // Before prepare there is no helper, so a listener passed here then is not kept.
        vmaxGamHelper?.setMediaAdEventListener(vmaxMediaAdEventListener)
    }

    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        this.mediaLoadTimeout = mediaLoadTimeout
    }

    override fun setOutStreamVideoAdElementCustomLayout(layout: Int) {
    }

    override fun setVmaxAdInfo(vmaxAdInfo: VmaxAdInfo) {
        this.vmaxAdInfo = vmaxAdInfo
        // The markup is reparsed only when a helper exists, and getAdMarkup still returns the
        // markup taken in prepare.
        vmaxGamHelper?.reparseMarkup(vmaxAdInfo.adMarkup)
    }

    override fun setVmaxAdListener(vmaxAdListener: VmaxAdListener?) {
        this.vmaxAdListener = vmaxAdListener
    }

}
