package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LatitudeRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "lat"
    }

    /**
     * Equal when both values are null or both hold the same Double; a null on only one side is not
     * equal.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LatitudeRequestAttribute) {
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
