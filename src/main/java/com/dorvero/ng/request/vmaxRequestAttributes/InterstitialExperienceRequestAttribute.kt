/*
 * Describes an optional request attribute under the key "instl" whose value is a Boolean, matched
 * by equality against another instance of this class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class InterstitialExperienceRequestAttribute : VmaxRequestAttribute() {

    init {
        required = false
        key = "instl"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean
    {
        if (requestAttribute is InterstitialExperienceRequestAttribute)
        {
            if (this.value == null && requestAttribute.value == null) return true
            else if (requestAttribute.value as Boolean? == this.value as Boolean?) return true
        }
        return false
    }

    override fun validate(): Boolean
    {
        // Both true and false are valid; only null or a non-Boolean value fails.
        return this.value is Boolean

    }

}
