/*
 * Optional request attribute under the key "ifa" that holds a String. It is compared by string
 * equality, and only against attributes of this class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AdvertisingIdRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key= "ifa"
        // Because the value starts as an empty string, validate fails until a non-empty id is
        // assigned.
        value = ""
    }

    public override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AdvertisingIdRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            return requestAttribute.value as String? == value as String?
        }
        return false
    }

    /**
     * Passes only for a non-empty String: null, "" and any non-String value fail.
     */
    public override fun validate(): Boolean {
        return if (value is String) {
            !TextUtils.isEmpty(value as String)
        } else false
    }
}
