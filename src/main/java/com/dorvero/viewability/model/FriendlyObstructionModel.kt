package com.dorvero.viewability.model

import android.view.View

/** A view over the ad that measurement should not count as hiding it, and why it is there. */
class FriendlyObstructionModel {
    var obstructingView: View? = null
    var purpose: ObstructionPurpose = ObstructionPurpose.OTHER
    var detailedReason: String? = null
}
