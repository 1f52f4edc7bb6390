/*
 * Optional "pagecat" attribute whose value is an array of Strings, compared element by element.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

import java.util.Arrays

class PageRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "pagecat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is PageRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (Arrays.equals(requestAttribute.value as Array<String>?, value as Array<String>?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // isArrayOf checks the array's runtime element type, so an Array<Any> that holds only
        // Strings still fails.
        return value is Array<*> && (value as Array<*>).isArrayOf<String>()
    }
}
