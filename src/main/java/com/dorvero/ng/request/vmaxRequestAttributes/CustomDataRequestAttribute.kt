/*
 * Request attribute for the app's custom key-values; it is optional in a request.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class CustomDataRequestAttribute : VmaxRequestAttribute() {
    init {
        // isRequired is Kotlin's property for the Java isRequired/setRequired pair, so this sets
        // required to false.
        isRequired = false
        key = "customData"
    }

    /**
     * Equal when both maps are null or hold the same entries.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CustomDataRequestAttribute) {
            // Map equals ignores entry order and map class.
            return requestAttribute.value == value
        }
        return false
    }

    override fun validate(): Boolean {
        // A null value fails, so an attribute with no map set is invalid.
        return value is Map<*, *>
    }
}
