/*
 * Optional request attribute under the key "mccmnc" that holds a String. compare checks the
 * attribute class first, then treats two nulls as equal and otherwise compares the strings.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceMccMncRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key= "mccmnc"
    }

    public override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceMccMncRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            return requestAttribute.value as String? == value as String?
        }
        return false
    }

    /**
     * true only for a String with at least one character; null, "" and other types give false.
     */
    public override fun validate(): Boolean {
        return if (value is String) {
            !TextUtils.isEmpty(value as String)
        } else false
    }
}
