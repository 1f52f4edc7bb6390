/*
 * Describes an optional request attribute under the key "osv" with a String value, checked by
 * validate and matched against other instances of this class by compare.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceOSVRequestAttribute : VmaxRequestAttribute() {

    init {
        required = false
        key = "osv"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean
    {
        // An attribute of any other class never matches, even when its value is the same string.
        if (requestAttribute is DeviceOSVRequestAttribute)
        {
            if (this.value == null && requestAttribute.value == null) return true
            else if (requestAttribute.value as String? == this.value as String?) return true
        }
        return false
    }

    override fun validate(): Boolean
    {
        if (this.value is String)
        {
            return !TextUtils.isEmpty(this.value as String)
        }
        return false
    }

}
