/*
 * Wraps one instream video ad around a helper that does the loading and playback work. prepare
 * stores the ad info, markup and listener, fills the markup's macros, then gets an instream helper
 * from the factory, registers this object for companion and asset callbacks, and starts the
 * helper's preparation. The helper reports back through onPrepared, onPrepareFailed, onRendered,
 * onRenderFailed, onClicked and onClosed; each is forwarded to the ad listener, and several also
 * go to the companion handler singleton. Until prepare has run the helper is null, so render,
 * pause, resume, close and click handling do nothing. The media load timeout is read during
 * prepare, while the media event listener, end card listener and obstruction views are read only
 * when render builds the settings.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.dorvero.ng.core.VmaxAdBreakConfiguration
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdBreak
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionHandler
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdInstreamVideo: VmaxAd, VmaxAdHelperListener,
	VmaxVideoAd, VmaxCompanionReceivedListener, VmaxAdBreak, VmaxEndCard {
	/**
	 * After prepare this holds the markup with its macros replaced, not the raw adInfo.adMarkup.
	 */
	private var adMarkup: String? = null
	private var vmaxAdInfo: VmaxAdInfo? = null
	private var context: Context? = null
	private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
	private var vmaxVideoAdHelper: VmaxAdHelper? = null
	private var mediaAdEventListener: VmaxMediaAdEventListener? = null
	/**
	 * Stays null until the first addFriendlyObstructions call. Later calls append to it, so views
	 * from earlier calls are kept.
	 */
	private var developerObstructionViewList: ArrayList<View>? = null
	private var endCardListener: VmaxEndCard.VmaxEndCardListener? = null
	private var adBreakEventListener: VmaxAdBreak.VmaxAdBreakEventListener? = null
	private var adBreakConfiguration: VmaxAdBreakConfiguration? = null
	/**
	 * Null unless set. It is handed to the helper only inside prepare, so it must be set before
	 * prepare to take effect.
	 */
	private var mediaLoadTimeout: Int? = null

	companion object{
		/**
		 * Lives in the companion object, so it is shared by every instance. addCustomSignature
		 * skips strings that are already in the list.
		 */
		private var signatureList = arrayListOf(
			"iab.instreamvideo",
			"iab.instreamvideowrapper"
		)
		@JvmStatic
		fun addCustomSignature(customSignature: String) {
			if (!signatureList.contains(customSignature)) {
				signatureList.add(customSignature)
			}
		}

		@JvmStatic
		fun getSignatures() = signatureList.toTypedArray()
	}

	/**
	 * Builds a new settings object from the listener and obstruction fields as they are at the
	 * moment render calls it.
	 */
	private fun applyVideoAdSetting(): VmaxVideoAdSettings{
		 return VmaxVideoAdSettings.Builder()
			.setmediaEventListener(mediaAdEventListener)
			.setEndCardListener(endCardListener)
			.setObstructionViewList(developerObstructionViewList)
			.build()
	}

	override fun addFriendlyObstructions(viewList: List<View>) {
		if (developerObstructionViewList == null){
			developerObstructionViewList = arrayListOf()
		}
		developerObstructionViewList!!.addAll(viewList)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Distinct instances are never equal.
		if (other == null || other.javaClass != VmaxAdInstreamVideo::class.java) return false
		val that = other as VmaxAdInstreamVideo
		return this === that
	}

	/**
	 * Does nothing before prepare, while the helper is null.
	 */
	override fun cacheMediaIfNotCached() {
		(vmaxVideoAdHelper as? VmaxInstreamVideoAdHelper)?.cacheMediaIfNotCached()
	}

	override fun close() {
		vmaxVideoAdHelper?.close()
	}

	override fun getAdMarkup(): String? {
		return adMarkup
	}

	override fun getVmaxAdInfo(): VmaxAdInfo? {
		// Returns null until prepare has set both the helper and the info. After that, the
		// helper's populateAdditionalMeta supplies the result for the stored info.
		return if (vmaxVideoAdHelper != null && vmaxAdInfo != null) {
			vmaxVideoAdHelper!!.populateAdditionalMeta(vmaxAdInfo!!)
		} else {
			null
		}
	}

	override fun getVmaxAdListener() = vmaxAdListener

	override fun getVmaxEventTracker(): VmaxEventTracker? {
		return null
	}

	override fun handleAdClick() {
		vmaxVideoAdHelper?.handleAdClick()
	}

	/**
	 * Based on identity, so the value stays the same as prepare and the setters run.
	 */
	override fun hashCode(): Int {
		var result = 17
		val fContext = context?.hashCode() ?: 0
		result = 31 * result + fContext

		val fVmaxAdListener = vmaxAdListener?.hashCode() ?: 0
		result = 31 * result + fVmaxAdListener

		val fAdMarkup = adMarkup?.hashCode() ?: 0
		result = 31 * result + fAdMarkup

		val fVmaxVideoAdHelper = vmaxVideoAdHelper?.hashCode() ?: 0
		result = 31 * result + fVmaxVideoAdHelper

		val fMediaEventListener = mediaAdEventListener?.hashCode() ?: 0
		result = 31 * result + fMediaEventListener

		result = 31 * result + (endCardListener?.hashCode() ?: 0)

		val fAdBreakEventListener = adBreakEventListener?.hashCode() ?: 0
		result = 31 * result + fAdBreakEventListener

		val fAdBreakConfiguration = adBreakConfiguration?.hashCode() ?: 0
		result = 31 * result + fAdBreakConfiguration

		return System.identityHashCode(this)
	}

	override fun onClicked() {
		vmaxAdListener?.onClicked(this)
	}

	override fun onClosed() {
		// The companion handler is told that this ad closed before the ad listener gets onClose.
		VmaxCompanionHandler.getInstance()?.onMasterClosed(this)
		vmaxAdListener?.onClose(this)
	}

	override fun onCompanionReceived(companionList: MutableList<com.dorvero.ng.vasthelper.model.Companion>?) {
		// A null or empty list is ignored, so the companion handler only ever receives non-empty
		// lists.
		if (companionList != null && companionList.isNotEmpty()) {
			VmaxLogger.showDebugLog("VmaxAdInstreamVideo :: onCompanionsReceived() companion list size - " + companionList.size)
			VmaxCompanionHandler.getInstance()?.onMasterResponseReceived(context, this, companionList)
		}
	}

	override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
		vmaxVideoAdHelper?.onOrientationChanged(requestedOrientation)
	}

	override fun onPrepareFailed(error: VmaxError?) {
		// Failure goes to the ad listener first, then the companion handler is told the ad failed.
		vmaxAdListener?.onLoadFailure(this, error)
		VmaxCompanionHandler.getInstance()?.onMasterFailure(this)
	}

	override fun onPrepared() {
		VmaxLogger.showDebugLog("VmaxAdInstreamVideo :: onSuccess()")
		vmaxAdListener?.onLoadSuccess(this)

	}

	override fun onRenderFailed(error: VmaxError?) {
		vmaxAdListener?.onRenderFailure(this, error)
	}

	override fun onRendered() {
		VmaxCompanionHandler.getInstance()?.onMasterRendered(this)
		vmaxAdListener?.onRenderSuccess(this)
	}

	override fun pause() {
		vmaxVideoAdHelper?.pause()
	}

	/**
	 * adInfo.adMarkup must be non-null, because the !! reads below throw on null. Calling prepare
	 * again replaces the stored state and the helper.
	 */
	override fun prepare(context: Context?, adInfo: VmaxAdInfo, vmaxAdEventListener: VmaxAd.VmaxAdListener?) {
		this.context = context
		vmaxAdInfo = adInfo
		adMarkup = adInfo.adMarkup
		vmaxAdListener = vmaxAdEventListener

		// Fill in the cache-buster, advertising id and OMID version macros of the markup
		if (adMarkup!!.contains("[ccb]") || adMarkup!!.contains("[random.ccb]")) {
			val cacheBusterValue = Utility.generateCcb()
			adMarkup = adMarkup!!.replace("[ccb]", cacheBusterValue)
			adMarkup = adMarkup!!.replace("[random.ccb]", cacheBusterValue)
		}
		if (adMarkup!!.contains("[device.ifa]")) {
			// If the manager or its advertising id is null, the macro is replaced with nothing.
			adMarkup = adMarkup!!.replace("[device.ifa]", VmaxManager.getInstance()?.advertisingId ?:"")
		}
		if (adMarkup!!.contains("[omid.partner.sdkversion]")) {
			val omidVersion = Utility.omidVersionIfPresent
			// When no OMID version is present, the macro text is left in the markup as it is.
			if (!TextUtils.isEmpty(omidVersion)) {
				adMarkup = adMarkup!!.replace(
					"[omid.partner.sdkversion]",
					omidVersion!!
				)
			}
		}
		// The casts on the next lines assume the factory returns a VmaxInstreamVideoAdHelper. Any
		// other type throws ClassCastException there.
		vmaxVideoAdHelper = VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.INSTREAM_VIDEO)
		// The companion handler is told about this request before the helper starts preparing, so
		// it is already aware of the ad when companion callbacks arrive.
		VmaxCompanionHandler.getInstance()?.onMasterRequested()
		(vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setCompanionReceivedListener(this)
		(vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setCacheMode(adInfo.cacheMode)
		(vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setMediaLoadTimeout(mediaLoadTimeout)
		// The asset listener is registered before prepare starts, so the helper's success or
		// failure callbacks can reach this object.
		vmaxVideoAdHelper?.setVmaxAdAssetListener(this)
		vmaxVideoAdHelper?.prepare(context, adMarkup)
	}

	/**
	 * Does nothing if prepare has not created a helper. Otherwise fresh settings are applied just
	 * before show, so they reflect the setters called up to this point.
	 */
	override fun render(destinationView: ViewGroup?, adType: Int) {
		vmaxVideoAdHelper?.apply {
			(vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setVideoAdSettings(applyVideoAdSetting())
			show(destinationView, adType)
		}
	}

	override fun resume() {
		vmaxVideoAdHelper?.resume()
	}

	override fun setEndCardListener(endCardListener: VmaxEndCard.VmaxEndCardListener?) {
		this.endCardListener = endCardListener
	}

	override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
		this.mediaAdEventListener = mediaAdEventListener
	}

	/**
	 * Stored only. It reaches the helper on the next prepare call.
	 */
	override fun setMediaLoadTimeout(connectionTimeout: Int?) {
		this.mediaLoadTimeout = connectionTimeout
	}

	/**
	 * Ignored by this instream ad.
	 */
	override fun setOutStreamVideoAdElementCustomLayout(resourceId: Int) {}
	override fun setVmaxAdBreakEventListener(adBreakEventListener: VmaxAdBreak.VmaxAdBreakEventListener) {
		this.adBreakEventListener = adBreakEventListener
	}

	override fun setVmaxAdInfo(adInfo: VmaxAdInfo?) {
		super.setVmaxAdInfo(adInfo)
	}

	override fun setVmaxAdListener(vmaxAdListener: VmaxAd.VmaxAdListener?) {
		super.setVmaxAdListener(vmaxAdListener)
	}

	override fun setVmaxBreakConfiguration(vmaxAdBreakConfiguration: VmaxAdBreakConfiguration) {
		adBreakConfiguration = vmaxAdBreakConfiguration
	}
}
