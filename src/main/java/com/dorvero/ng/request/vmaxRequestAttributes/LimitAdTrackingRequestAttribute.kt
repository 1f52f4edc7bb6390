package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LimitAdTrackingRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "lmt"
        value = "false"
    }

    /**
     * Compared as Strings, so the starting "false" matches only another String "false"; a
     * non-String value makes the cast throw.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LimitAdTrackingRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as String == value as String) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Boolean
    }
}
