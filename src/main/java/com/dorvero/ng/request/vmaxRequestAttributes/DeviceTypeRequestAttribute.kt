/*
 * Describes an optional request attribute under the key "devicetype" whose value is an Int,
 * matched by equality against other instances of this class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceTypeRequestAttribute : VmaxRequestAttribute() {

    init {
        required = false
        key = "devicetype"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean
    {
        if (requestAttribute is DeviceTypeRequestAttribute)
        {
            if (this.value == null && requestAttribute.value == null) return true
            else if (requestAttribute.value as Int? == this.value as Int?) return true
        }
        return false
    }

    override fun validate(): Boolean
    {
        // Unlike the platform attribute, any Int passes here, 0 included; null fails because it is
        // not an Int.
        return this.value is Int

    }

}
