/*
 * Wraps the list of UPI apps as one response object.
 */
package com.alralin.commons.upi

import androidx.annotation.Keep

@Keep
data class UpiAppsResponse(val upiApps: ArrayList<UpiApp>)
