/*
 * Collects break settings and bumper ad spaces, then hands them to an insertion processor that is
 * created by reflection from CLASS_NAME when processAdsInsertionRequest runs. The processor is
 * wrapped in a VmaxAdsInsertionHandler and given to the process listener first. Only then does it
 * receive one VmaxAdsInsertionModel holding the player views, the break position, both ad space
 * lists and the current settings. Because the model is built once from the fields at call time,
 * the setters and addBumperAdSpace must be called before processing. Any exception in that path is
 * reported to the process listener as error 1021.
 */
package com.dorvero.ng.request

import android.view.ViewGroup

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener
import com.dorvero.ng.internal.VmaxAdsInsertionHandler
import com.dorvero.ng.model.VmaxAdsInsertionModel

class VmaxAdsInsertionRequest : VmaxRequest() {

    private var adsRecurrence: AdsRecurrence = AdsRecurrence.REPEAT
    private var maxBreakDuration = -1
    private var minBreakDuration = 0
    private var adsInsertionProcessListener: VmaxAdsInsertionProcessListener? = null
    private var bumperAdSpaceList : ArrayList<VmaxAdSpace>? = null
    private var vmaxAdsInsertionHandler : VmaxAdsInsertionHandler? = null

    /**
     * The list is created on the first add, and bumpers keep the order in which they were added.
     */
    fun addBumperAdSpace(bumperAdSpace: VmaxAdSpace) {
        if (bumperAdSpaceList == null)
            bumperAdSpaceList = ArrayList()
        bumperAdSpaceList!!.add(bumperAdSpace)
    }

    fun processAdsInsertionRequest(
        exoPlayerView: ViewGroup,
        exoPlayer: Any,
        adContainer: ViewGroup,
        breakPosition: Int,
        adsInsertionProcessListener: VmaxAdsInsertionProcessListener?,
        listener: VmaxAdsInsertionListener?
    ) {
        this.adsInsertionProcessListener = adsInsertionProcessListener
        try {
            // The processor lives in an optional module, so it is loaded by name
            val clazz = Class.forName(CLASS_NAME)
            val obj = clazz.newInstance()
            val adsInsertionProcessor = obj as IVmaxAdsInsertionProcessor
            vmaxAdsInsertionHandler = VmaxAdsInsertionHandler(adsInsertionProcessor)
            // The listener gets the handler before process() runs, so it already holds it while
            // the processor works.
            adsInsertionProcessListener?.onSuccess(vmaxAdsInsertionHandler!!)

            // This guarantees the model receives a non-null bumper list, which is empty when no
            // bumper was added.
            if (bumperAdSpaceList == null)
                bumperAdSpaceList = ArrayList()

            // vmaxAdSpaceList comes from the VmaxRequest base, and null becomes an empty list so
            // the model always gets a list.
            val adSpaceList = vmaxAdSpaceList ?: ArrayList()

            adsInsertionProcessor.process(VmaxAdsInsertionModel(exoPlayerView, exoPlayer, adContainer, breakPosition, bumperAdSpaceList!!, adSpaceList, adsRecurrence, minBreakDuration, maxBreakDuration, listener))

        } catch (e: Exception) {
            // Every exception lands here, whether the class is missing, cannot be instantiated or
            // cast, or process() itself throws. All of them are reported with the same code 1021
            // and the same message.
            e.printStackTrace()
            val vmaxCoreError = VmaxCoreError(1021, "VmaxAdsInsertion module not present")
            adsInsertionProcessListener?.onError(vmaxCoreError)
        }
    }

    fun setAdsRecurrence(adsRecurrence: AdsRecurrence) {
        this.adsRecurrence = adsRecurrence
    }

    fun setMaxBreakDuration(maxBreakDuration: Int) {
        this.maxBreakDuration = maxBreakDuration
    }

    fun setMinBreakDuration(minBreakDuration: Int) {
        this.minBreakDuration = minBreakDuration
    }

    companion object {
        const val CLASS_NAME = "com.dorvero.adsinsertionhelper.VmaxAdsInsertionProcessor"
    }
}
