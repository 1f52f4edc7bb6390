/*
 * Availability of one named app, with blacklist flag and health kept mutable.
 */
package com.alralin.commons.upi

import androidx.annotation.Keep

@Keep
class UpiAppStatus(val appName: String,
                   val isAvailable: Boolean,
                   var isBlackListed: Boolean = false,
                   var upiAppHealth: UpiAppHealth? = null)
