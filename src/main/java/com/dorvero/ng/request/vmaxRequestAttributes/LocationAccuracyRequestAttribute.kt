package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LocationAccuracyRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "accuracy"
    }

    /**
     * Equal when both are null or both hold the same Int; a null on one side is not equal,
     * and another type makes the cast throw.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LocationAccuracyRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as Int? == value as Int?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Int
    }
}
