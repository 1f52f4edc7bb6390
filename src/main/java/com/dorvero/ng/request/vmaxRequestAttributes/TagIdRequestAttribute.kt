package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/**
 * Placement ID is required for creating a Request.
 * PlacementId must not be NULL or empty
 */

class TagIdRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = true
        this.key = "tagid"
    }

    /**
     * Tag ids match only on exact, case-sensitive String equality; both null counts as equal,
     * while a null on one side is not equal.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is TagIdRequestAttribute) {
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
