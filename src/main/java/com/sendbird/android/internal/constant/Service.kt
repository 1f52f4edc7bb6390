/*
 * Enumerates services, each paired with a lowercase name and a numeric weight.
 */
package com.sendbird.android.internal.constant

enum class Service(val value: String, val weight: Int) {
    Chat("chat", 1000),
    Feed("feed", 900);

    companion object {
        internal val all: List<Service> = Service.values().toList()

        fun from(value: String): Service? {
            // Matching ignores case, and unknown names yield null.
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
