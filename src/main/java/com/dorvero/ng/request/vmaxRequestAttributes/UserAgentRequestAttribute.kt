/*
 * Optional "ua" attribute carrying a String that must be non-empty to validate. compare matches it
 * by exact, case-sensitive equality.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserAgentRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "ua"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserAgentRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as String? == value as String?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is String && !TextUtils.isEmpty(value as String)
    }
}
