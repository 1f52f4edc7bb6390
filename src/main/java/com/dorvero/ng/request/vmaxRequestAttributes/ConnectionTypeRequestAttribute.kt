/*
 * Optional request attribute under the key "connectiontype". Unlike the other attributes here,
 * compare uses plain equality with no String cast, while validate still accepts only a non-empty
 * String.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class ConnectionTypeRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key= "connectiontype"
    }

    /**
     * Both null counts as equal; otherwise values are compared by equality.
     */
    public override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is ConnectionTypeRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            // An Int 1 against a String "1" gives false, since equals does not convert between
            // types.
            return requestAttribute.value == value
        }
        return false
    }

    public override fun validate(): Boolean {
        return if (value is String) {
            !TextUtils.isEmpty(value as String)
        } else false
    }
}
