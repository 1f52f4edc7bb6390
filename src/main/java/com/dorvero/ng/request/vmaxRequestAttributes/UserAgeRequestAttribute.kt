/*
 * Optional "age" attribute whose age is carried as a String. A numeric value such as 25 fails
 * validate and makes the cast in compare throw, while "25" is accepted.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserAgeRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "age"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserAgeRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as String? == value as String?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Only null and "" are rejected; the text is never checked to be numeric.
        return value is String && !TextUtils.isEmpty(value as String)
    }
}
