/*
 * Describes an optional request attribute under the key "lastFix" whose value is a String rather
 * than a number or time type, validated only for being non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LastFixRequestAttribute : VmaxRequestAttribute() {

    init {
        required = false
        key = "lastFix"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean
        {
            if (requestAttribute is LastFixRequestAttribute)
            {
                if (this.value == null && requestAttribute.value == null) return true
                else if (requestAttribute.value as String? == this.value as String?) return true
            }
            return false
        }

    override fun validate(): Boolean {

            // The text is not parsed, so any non-empty String such as "x" passes.
            if (this.value is String)
            {
                return !TextUtils.isEmpty(this.value as String)
            }

            return false
        }

}
