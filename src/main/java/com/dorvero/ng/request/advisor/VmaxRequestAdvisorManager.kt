/*
 * Keeps one list of request advisors per ad space, keyed by the space's object hash, in a map held
 * by the companion next to a lazily created manager. Call getInstance first, then subscribeAll,
 * then getAdvisorList. release clears the map and drops both the map and the manager, so the next
 * getInstance starts with an empty map.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.core.VmaxAdSpace
import java.util.ArrayList
import java.util.HashMap

class VmaxRequestAdvisorManager private constructor() {
    fun subscribeAll(vmaxAdSpace: VmaxAdSpace) {
        if (advisorMap != null) {
            // A repeat call replaces any earlier list for that hash with new advisor objects.
            advisorMap!![vmaxAdSpace.getObjectHash()] = createListOfAdvisors()
        }
    }

    private fun createListOfAdvisors(): MutableList<VmaxAdRequestAdvisor> {
        val list = ArrayList<VmaxAdRequestAdvisor>()
        // The order is fixed: the cache advisor comes first and the dampening advisor second.
        list.add(CacheRequestAdvisor())
        list.add(DampeningRequestAdvisor())
        return list
    }

    fun getAdvisorList(vmaxAdSpace: VmaxAdSpace): List<VmaxAdRequestAdvisor>? {
        if (advisorMap != null) {
            // Returns null if the space was never subscribed or the map was cleared by release.
            return advisorMap!![vmaxAdSpace.getObjectHash()]
        }
        return null
    }

    fun release() {
        if (advisorMap != null) {
            advisorMap!!.clear()
        }
        advisorMap = null
        vmaxRequestAdvisorManager = null
    }

    companion object {
        private var vmaxRequestAdvisorManager: VmaxRequestAdvisorManager? = null
        private var advisorMap: MutableMap<String, List<VmaxAdRequestAdvisor>>? = null

        @JvmStatic
        fun getInstance(): VmaxRequestAdvisorManager? {
            if (vmaxRequestAdvisorManager == null) {
                vmaxRequestAdvisorManager = VmaxRequestAdvisorManager()
                advisorMap = HashMap()
            }
            return vmaxRequestAdvisorManager
        }
    }
}
