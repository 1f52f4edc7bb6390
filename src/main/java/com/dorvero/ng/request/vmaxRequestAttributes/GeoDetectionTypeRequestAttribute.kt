/*
 * Describes an optional request attribute under the plain key "type" with a String value, compared
 * by class and value and valid only when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class GeoDetectionTypeRequestAttribute : VmaxRequestAttribute() {

    init {
        required = false
        key = "type"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean
    {
        if (requestAttribute is GeoDetectionTypeRequestAttribute)
        {
            // Two instances with null values match here, even though validate would reject both of
            // them.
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
