/*
 * Copies the Builder's fields once, when build() calls the private constructor, so later Builder
 * changes leave a built object alone; only muteWhenStart and the refresh listener can be
 * reassigned afterwards.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.view.View
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener

/**
 * How one video ad plays: the app's media listener, end card listener and friendly obstruction
 * views, the format (interstitial, rewarded) and the player options. Made by its Builder.
 */
class VmaxVideoAdSettings private constructor(builder: Builder) {

    /** Told when a finished video may let its ad space refresh again. */
    interface VmaxVideoRefreshListener {
        fun enableRefresh()
    }

    val listener: VmaxMediaAdEventListener? = builder.listener
    val endCardListener: VmaxEndCard.VmaxEndCardListener? = builder.endCardListener
    val developerObstructionViewList: List<View>? = builder.obstructionViewList
    val isInterstitialAd: Boolean = builder.interstitialAd
    val isRewardedAd: Boolean = builder.rewardedAd
    /**
     * None of the Builder's setters touches it, so it stays null, which is distinct from false,
     * unless assigned directly.
     */
    var muteWhenStart: Boolean? = builder.muteWhenStart
    /**
     * No Builder setter assigns this flag or the next two, so all three are false unless the
     * Builder's fields are set directly.
     */
    val enableReplay: Boolean = builder.enableReplay
    val disableViewability: Boolean = builder.disableViewability
    val disableImmediateVideoStart: Boolean = builder.disableImmediateVideoStart
    /**
     * Not taken from the Builder; null until assigned after build().
     */
    var vmaxVideoRefreshListener: VmaxVideoRefreshListener? = null

    class Builder {
        internal var listener: VmaxMediaAdEventListener? = null
        internal var endCardListener: VmaxEndCard.VmaxEndCardListener? = null
        internal var obstructionViewList: List<View>? = null
        internal var interstitialAd = false
        internal var rewardedAd = false
        internal var muteWhenStart: Boolean? = null
        internal var enableReplay = false
        internal var disableViewability = false
        internal var disableImmediateVideoStart = false

        /**
         * Each setter returns the same Builder through apply, so calls chain up to build().
         */
        fun setmediaEventListener(listener: VmaxMediaAdEventListener?) = apply { this.listener = listener }

        fun setEndCardListener(endCardListener: VmaxEndCard.VmaxEndCardListener?) = apply { this.endCardListener = endCardListener }

        fun setObstructionViewList(viewList: List<View>?) = apply { obstructionViewList = viewList }

        /**
         * Takes no argument and only turns the flag on; nothing on the Builder turns it back off,
         * and both format flags can end up true.
         */
        fun isInterstitialAd() = apply { interstitialAd = true }

        fun isRewardedAd() = apply { rewardedAd = true }

        fun build() = VmaxVideoAdSettings(this)
    }
}
