/*
 * Optional "lon" attribute whose value must be a Double to validate.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LongitudeRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "lon"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LongitudeRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as Double? == value as Double?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Double
    }
}
