/*
 * Optional "User_kwarray" attribute holding an array of Strings, compared element by element in
 * order.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

import java.util.Arrays

class UserKeywordRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "User_kwarray"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserKeywordRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (Arrays.equals(requestAttribute.value as Array<String>?, value as Array<String>?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Every value is accepted here, including null and non-arrays, so a wrong type only shows
        // up when compare casts it and throws.
        return true
    }
}
