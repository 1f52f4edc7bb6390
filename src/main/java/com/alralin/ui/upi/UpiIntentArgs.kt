package com.alralin.ui.upi

import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability

/** The arguments of UPIIntentFragment. */
data class UpiIntentArgs(
    val base64Request: String,
    val checksum: String,
    val upiApps: ArrayList<UpiApp>,
    val requestCode: Int,
    val upiCollectAvailability: UpiCollectAvailability
)
