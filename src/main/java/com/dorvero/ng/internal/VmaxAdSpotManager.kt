/*
 * Loads the ad spot inventory from the SDK config entry "inventory" and answers per-id status
 * queries against it. A successful initialize must come before getAdSpotStatus; until then, every
 * id reports NOT_AVAILABLE.
 */
package com.dorvero.ng.internal

import com.google.gson.Gson
import com.dorvero.ng.enums.AdSpotStatus
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration
import com.dorvero.ng.internal.sourceconfig.models.Inventory

class VmaxAdSpotManager private constructor() {
    companion object {
        private var singletonInstance: VmaxAdSpotManager? = null

        /**
         * The synchronized getter creates the instance lazily on first access, so it never returns
         * null despite the nullable type.
         */
        @JvmStatic
        @get:Synchronized
        val instance: VmaxAdSpotManager?
            get() {
                if (singletonInstance == null) {
                    singletonInstance = VmaxAdSpotManager()
                }
                return singletonInstance
            }
    }

    private var inventory: Inventory? = null

    fun initialize(): Boolean {
        val vmaxSourceConfiguration = VmaxSourceConfiguration.instance!!
        val inventoryJsonString = vmaxSourceConfiguration.getSdkConfig("inventory")
        // A failed check leaves any previously loaded inventory in place and returns false.
        if (isValidJson(inventoryJsonString)) {
            val gson = Gson()
            inventory = gson.fromJson(inventoryJsonString, Inventory::class.java)
            return true
        }
        return false
    }

    /**
     * A known id whose entry has status 1 is ACTIVE, any other status or a null entry is INACTIVE,
     * and an unknown id is NOT_AVAILABLE; for adspots {"a": status 0}, "a" gives INACTIVE and "b"
     * gives NOT_AVAILABLE.
     */
    fun getAdSpotStatus(adSpotId: String): AdSpotStatus {
        val adSpots = inventory?.adspots
        if (adSpots != null && adSpots.containsKey(adSpotId)) {
            val adSpot = adSpots[adSpotId]
            return if (adSpot != null && adSpot.status == 1) {
                AdSpotStatus.ACTIVE
            } else {
                AdSpotStatus.INACTIVE
            }
        }
        return AdSpotStatus.NOT_AVAILABLE
    }

    /**
     * Passes only JSON that parses and has a non-empty adspots map; a parse exception is printed
     * and yields false.
     */
    private fun isValidJson(jsonString: String?): Boolean {
        try {
            val gson = Gson()
            val inventory = gson.fromJson(jsonString, Inventory::class.java)
            val adSpots = inventory?.adspots
            return adSpots != null && !adSpots.isEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
