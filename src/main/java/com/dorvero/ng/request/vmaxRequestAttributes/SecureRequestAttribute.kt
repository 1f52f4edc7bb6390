package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class SecureRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "secure"
    }

    /**
     * Equal when both are null or both hold the same Boolean; a null on only one side is not
     * equal.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SecureRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as Boolean? == value as Boolean?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Boolean
    }
}
