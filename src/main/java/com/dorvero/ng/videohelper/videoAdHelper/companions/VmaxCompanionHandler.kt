/*
 * Expects calls in the order request, response, render, then close or failure, all on one shared
 * instance created on first request. Each step after the request acts only for the stored master.
 * Render and clear look receivers up again by slot id instead of keeping them.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions

import android.content.Context
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxCompanionEventListener
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.model.Companion as CompanionAd

/**
 * Runs the companion ads of the video ad being played (the master): when its response arrives,
 * each companion whose slot id some registered receiver shows is cached; once the master renders,
 * the ready companions are shown in their receivers and their creativeView trackers fire; when the
 * master closes or fails, the receivers close those slots and the companions are dropped.
 */
class VmaxCompanionHandler private constructor() {
    private var master: VmaxAd? = null
    private val companionCaches = mutableListOf<VmaxCompanionCache>()
    /**
     * Filled only from onPrepared callbacks; it is a set, so render tests membership directly.
     */
    private val readyCaches = mutableSetOf<VmaxCompanionCache>()

    /**
     * A new request first closes any slots still held from the previous master.
     */
    fun onMasterRequested() {
        clear()
    }

    fun onMasterResponseReceived(context: Context?, master: VmaxAd, companionList: List<CompanionAd>) {
        // Stored before the registry and context checks, so render, close and failure still match
        // this master even when nothing was cached.
        this.master = master
        val registry = VmaxCompanionRegistry.instance ?: return
        if (context == null) return
        for (companion in companionList) {
            val receivers = registry.getCompanionEventReceiversWithSlotId(companion.adSlotID)
            // A slot id with no receiver is skipped, and its companion is never cached.
            if (receivers.isNullOrEmpty()) continue
            val cache = VmaxCompanionCache(context)
            cache.setCompanion(companion)
            // Added before caching starts, so a cache that fails or throws stays listed: clear()
            // still closes its slots, while render skips it as not ready.
            companionCaches.add(cache)
            try {
                cache.cache(object : VmaxCompanionEventListener {
                    override fun onPrepared() {
                        readyCaches.add(cache)
                    }

                    override fun onPrepareFailed() {
                        VmaxLogger.showErrorLog("VmaxCompanionHandler :: companion ${companion.adSlotID} not prepared")
                    }
                })
            } catch (e: Exception) {
                VmaxLogger.showErrorLog("VmaxCompanionHandler :: companion ${companion.adSlotID} : ${e.message}")
            }
        }
    }

    fun onMasterRendered(master: VmaxAd) {
        if (master != this.master) return
        val registry = VmaxCompanionRegistry.instance ?: return
        for (cache in companionCaches) {
            if (cache !in readyCaches) continue
            registry.getCompanionEventReceiversWithSlotId(cache.companion.adSlotID)?.forEach { it.doShow(cache) }
            // Trackers fire for each ready companion even if its slot no longer has a receiver.
            cache.notifyCreativeViewTrackers()
        }
    }

    fun onMasterFailure(master: VmaxAd) {
        if (master == this.master) clear()
    }

    fun onMasterClosed(master: VmaxAd) {
        if (master == this.master) clear()
    }

    private fun clear() {
        val registry = VmaxCompanionRegistry.instance
        for (cache in companionCaches) {
            registry?.getCompanionEventReceiversWithSlotId(cache.companion.adSlotID)?.forEach { it.doClose(cache.companion.adSlotID) }
        }
        // Slots are closed before the lists empty; without a registry, the lists are still emptied
        // and the master reset.
        companionCaches.clear()
        readyCaches.clear()
        master = null
    }

    companion object {
        private var handler: VmaxCompanionHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxCompanionHandler? {
            if (handler == null) handler = VmaxCompanionHandler()
            return handler
        }
    }
}
