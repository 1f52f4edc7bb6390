/*
 * Optional "region" attribute whose value must be a non-empty String; compare matches it
 * case-sensitively.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class RegionRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "region"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is RegionRequestAttribute) {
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
