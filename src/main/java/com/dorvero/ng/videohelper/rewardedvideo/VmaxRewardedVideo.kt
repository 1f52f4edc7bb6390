/*
 * Keeps the current rewarded ad's helper, layout id and back-press listener in one shared object,
 * which is created on first request; the activity reads them back, and reset() empties them.
 */
package com.dorvero.ng.videohelper.rewardedvideo

import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.videohelper.VmaxAdRewardedVideo

/**
 * Hands the rewarded ad being shown to VmaxRewardedVideoActivity: its helper, custom layout and
 * back-press listener. One ad is shown at a time, so one instance serves.
 */
class VmaxRewardedVideo private constructor() {
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    /**
     * Starts at -1, and reset() puts -1 back, so -1 means no layout was set.
     */
    private var outstreamVideoLayout: Int = -1
    private var activityBackPressedListener: VmaxAdRewardedVideo.ActivityBackPressedListener? = null

    /**
     * Clears all three so nothing from a previous ad carries over on the shared instance.
     */
    fun reset() {
        vmaxVideoAdHelper = null
        outstreamVideoLayout = -1
        activityBackPressedListener = null
    }

    fun getVmaxVideoAdHelper(): VmaxAdHelper? = vmaxVideoAdHelper

    fun setVmaxVideoAdHelper(helper: VmaxAdHelper?) {
        vmaxVideoAdHelper = helper
    }

    fun getOutstreamVideoLayout(): Int = outstreamVideoLayout

    fun setOutstreamVideoLayout(layoutId: Int) {
        outstreamVideoLayout = layoutId
    }

    fun getActivityBackPressedListener(): VmaxAdRewardedVideo.ActivityBackPressedListener? = activityBackPressedListener

    fun setActivityBackPressedListener(listener: VmaxAdRewardedVideo.ActivityBackPressedListener?) {
        activityBackPressedListener = listener
    }

    companion object {
        private var instance: VmaxRewardedVideo? = null

        /**
         * Synchronized so that concurrent first calls cannot create two instances; it never
         * returns null despite the nullable type.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxRewardedVideo? {
            if (instance == null) instance = VmaxRewardedVideo()
            return instance
        }
    }
}
