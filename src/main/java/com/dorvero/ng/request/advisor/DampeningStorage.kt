/*
 * Holds one insertion-ordered map from string keys to nullable lists of DampeningRequestAttribute,
 * shared by the whole process through a singleton that the synchronized getInstance creates on
 * first use.
 */
package com.dorvero.ng.request.advisor

class DampeningStorage {
    private val dampeningRequest: MutableMap<String, MutableList<DampeningRequestAttribute>?> = kotlin.collections.LinkedHashMap()

    /**
     * Returns the live map itself, so any edit a caller makes changes the shared state.
     */
    fun getDampeningRequest() = dampeningRequest

    companion object {
        private var singletonInstance: DampeningStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DampeningStorage {
            if (singletonInstance == null) {
                singletonInstance =
                    DampeningStorage()
            }
            return singletonInstance!!
        }
    }
}
