/*
 * Optional "om-sdk" attribute carrying a String value, which validate and compare treat only as
 * text.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class OmSdkEnabledRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "om-sdk"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is OmSdkEnabledRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as String? == value as String?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // An empty String fails, but a blank one such as " " passes, because TextUtils.isEmpty
        // only checks for null or zero length.
        return value is String && !TextUtils.isEmpty(value as String)
    }
}
