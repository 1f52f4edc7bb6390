/*
 * Keeps one shared set of companion event receivers and finds the receivers whose ad slot ids
 * include a given slot id. Callers reach the shared registry through instance, which builds it on
 * first read, and then register or unregister receivers. cleanup empties the set and drops the
 * shared reference, so the next read of instance builds a fresh empty registry. A receiver passed
 * to register on an instance after its cleanup is not stored.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions

import com.dorvero.ng.utilities.VmaxLogger

class VmaxCompanionRegistry {
    /**
     * Backed by a HashSet, so a receiver that is equal to one already present is stored once. This
     * is null only after cleanup.
     */
    private var companionEventReceivers: MutableSet<VmaxCompanionEventReceiver>? = null

    fun getCompanionEventReceivers(): Set<VmaxCompanionEventReceiver>? {
        return companionEventReceivers
    }

    private constructor() {
        companionEventReceivers = HashSet()
    }

    fun cleanup() {
        companionEventReceivers?.clear()
        companionEventReceivers = null
        // Clearing the static reference makes the next instance read create a new registry, while
        // this object keeps a null set.
        companionRegistry = null
    }

    fun getCompanionEventReceiversWithSlotId(slotId: String?): Set<VmaxCompanionEventReceiver>? {
        VmaxLogger.showDebugLog("VmaxCompanionRegistry :: getCompanionEventReceiversWithSlotId() $slotId size : ${companionEventReceivers!!.size}")
        // Returns null when nothing is registered, but returns an empty set when receivers exist
        // and none of them lists the slot id.
        if (companionEventReceivers!!.size > 0) {
            val receiverList: MutableSet<VmaxCompanionEventReceiver> = HashSet<VmaxCompanionEventReceiver>()
            for (companionEventReceiver in companionEventReceivers!!) {
                VmaxLogger.showDebugLog("VmaxCompanionRegistry :: getCompanionEventReceiversWithSlotId() - checking in slotIds - ${companionEventReceiver.adSlotIds}")
                // A receiver whose adSlotIds is null never matches. Matching compares the slot id
                // with contains, so a null slotId matches only a list that holds null.
                companionEventReceiver.adSlotIds?.let {
                    if (it.contains(slotId)) {
                        receiverList.add(companionEventReceiver)
                    }
                }
            }
            VmaxLogger.showDebugLog("VmaxCompanionRegistry :: getCompanionEventReceiversWithSlotId() - receiverList : ${receiverList.size}")
            return receiverList
        }
        return null
    }

    fun register(vmaxCompanionEventReceiver: VmaxCompanionEventReceiver) {
        VmaxLogger.showDebugLog(
                "VmaxCompanionRegistry :: register() " + vmaxCompanionEventReceiver.adSlotIds
        )
        // Registration is skipped without a message once cleanup has nulled the set.
        if (companionEventReceivers != null) {
            companionEventReceivers!!.add(vmaxCompanionEventReceiver)
        }
    }

    fun unregister(vmaxCompanionEventReceiver: VmaxCompanionEventReceiver) {
        VmaxLogger.showDebugLog(
                "VmaxCompanionRegistry :: unregister() " + vmaxCompanionEventReceiver.adSlotIds
        )
        if (companionEventReceivers != null) {
            if (companionEventReceivers!!.contains(vmaxCompanionEventReceiver)) {
                companionEventReceivers!!.remove(vmaxCompanionEventReceiver)
            }
        }
    }

    companion object {
        private var companionRegistry: VmaxCompanionRegistry? = null
        /**
         * The getter creates the registry whenever the field is null, so it returns a non-null
         * value despite the nullable type.
         */
        val instance: VmaxCompanionRegistry?
            get() {
                if (companionRegistry == null) {
                    companionRegistry = VmaxCompanionRegistry()
                }
                return companionRegistry
            }
    }
}
