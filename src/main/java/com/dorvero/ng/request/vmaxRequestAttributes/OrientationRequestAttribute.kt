/*
 * Optional "orientation" attribute whose value must be a non-empty String to validate.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class OrientationRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "orientation"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is OrientationRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value == value) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is String && !TextUtils.isEmpty(value as String)
    }
}
