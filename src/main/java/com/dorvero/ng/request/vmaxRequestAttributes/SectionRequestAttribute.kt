/*
 * Optional "sectioncat" attribute holding an array of Strings, compared in order with
 * Arrays.equals.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

import java.util.Arrays

class SectionRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "sectioncat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SectionRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            } else if (Arrays.equals(requestAttribute.value as Array<String>?, value as Array<String>?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        val v = value
        // This checks each element rather than the array's runtime type. An empty array passes,
        // and so does an Array<Any> of Strings, while any null element fails.
        return v is Array<*> && v.all { it is String }
    }
}
