/*
 * Optional request attribute under the key "clickbrowser" that holds an Int. It matches only
 * another attribute of this class whose value is equal, or when both values are null.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AdClickBrowserRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key= "clickbrowser"
    }

    public override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AdClickBrowserRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            return requestAttribute.value as Int? == value as Int?
        }
        return false
    }

    public override fun validate(): Boolean {
        // Only an Int passes: null, a Long or a numeric String all fail.
        return value is Int
    }
}
