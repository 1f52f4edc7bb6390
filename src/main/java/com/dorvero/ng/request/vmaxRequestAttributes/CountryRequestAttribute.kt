/*
 * Optional request attribute under the key "country" that holds a String. It equals only another
 * attribute of this class whose string is the same, or when both values are null.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class CountryRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key= "country"
    }

    public override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CountryRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            return requestAttribute.value as String? == value as String?
        }
        return false
    }

    /**
     * Rejects null, "" and non-String values, and accepts any non-empty String.
     */
    public override fun validate(): Boolean {
        return if (value is String) {
            !TextUtils.isEmpty(value as String)
        } else false
    }
}
