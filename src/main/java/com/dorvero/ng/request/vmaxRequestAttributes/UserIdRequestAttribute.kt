package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserIdRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "id"
    }

    /**
     * Matches on exact String equality; both null counts as equal, while a null on one side is not
     * equal.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserIdRequestAttribute) {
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
