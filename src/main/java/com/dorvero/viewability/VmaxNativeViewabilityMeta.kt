package com.dorvero.viewability

import android.view.View
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.viewability.model.FriendlyObstructionModel

/** Input of a native ad session: the ad's view and the vendor's verification script. */
class VmaxNativeViewabilityMeta : VmaxViewabilityMeta {
    var adView: View? = null
    var vendorKey: String? = null
    var verificationParams: String? = null
    private var resourceUrl: String? = null
    var friendlyObstructions: MutableList<FriendlyObstructionModel>? = null

    fun getResourceUrl(): String? = resourceUrl

    fun setResourceUrl(resourceUrl: String?) {
        this.resourceUrl = resourceUrl
    }
}
