/*
 * Describes the optional "timestamp" request attribute, whose value must be a Double to validate.
 * compare casts both sides to Double?, so == follows IEEE 754: NaN never matches itself and 0.0
 * matches -0.0.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LocationDeterminedTimeStampRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "timestamp"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LocationDeterminedTimeStampRequestAttribute) {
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
