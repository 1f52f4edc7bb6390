package com.dorvero.viewability

import android.webkit.WebView
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.viewability.model.FriendlyObstructionModel

/** Input of a display ad session: the web view that renders the ad and its friendly obstructions. */
class VmaxDisplayViewabilityMeta : VmaxViewabilityMeta {
    var webView: WebView? = null
    var friendlyObstructions: MutableList<FriendlyObstructionModel>? = null
}
