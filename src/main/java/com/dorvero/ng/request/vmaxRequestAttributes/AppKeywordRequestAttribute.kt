/*
 * Optional request attribute under the key "App_kwarray" that holds a String array. It is compared
 * element by element, and only against attributes of this class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AppKeywordRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key= "App_kwarray"
    }

    public override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AppKeywordRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            // Order matters: ["a","b"] against ["b","a"] gives false. A null array against a
            // non-null one also gives false.
            return (requestAttribute.value as Array<String>?).contentEquals(value as Array<String>?)
        }
        return false
    }

    public override fun validate(): Boolean {
        // Any value passes, including null.
        return true
    }
}
