package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LimitAdTrackingRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "lmt"
        value = "false"
    }

    /**
     * Compared by equality, so the starting "false" matches only another String "false"; a
     * Boolean value matches only an equal Boolean.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LimitAdTrackingRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value == value) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Boolean || value == "true" || value == "false"
    }
}
