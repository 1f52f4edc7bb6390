/*
 * Describes an optional request attribute under the key "platform" whose value is an Int, compared
 * by equality and validated as non-zero.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DevicePlatformRequestAttribute : VmaxRequestAttribute() {


    init {
        required = false
        key = "platform"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean
    {
        if (requestAttribute is DevicePlatformRequestAttribute)
        {
            if (this.value == null && requestAttribute.value == null) return true
            else if (requestAttribute.value as Int? == this.value as Int?) return true
        }
        return false
    }

    override fun validate(): Boolean
    {
        // A boxed Int passes only when it differs from 0, so 0, null and non-Int values all fail.
        if (this.value is Int)
        {
            return this.value as Int != 0
        }
        return false
    }

}
