/*
 * Builds the UPI options screen's two pages with their arguments already set. The apps page gets
 * UpiIntentArgs, including the app list, through restoreArguments. The collect page gets a
 * PaymentScreenArguments.UpiCollect, which carries no apps, through applyArguments.
 */
package com.alralin.ui.upi

import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import o.PaymentScreenArguments

/** The UPI options screen's pages: the installed UPI apps (with UPI collect), or UPI collect alone. */
object UpiFragmentFactory {
    fun createAppsFragment(base64Request: String, checksumHash: String, upiApps: ArrayList<UpiApp>,
                           availability: UpiCollectAvailability, requestCode: Int) = UPIIntentFragment().apply {
        // UpiIntentArgs takes requestCode before availability, the reverse of this method's
        // parameter order.
        restoreArguments(UpiIntentArgs(base64Request, checksumHash, upiApps, requestCode, availability))
    }

    fun createCollectFragment(base64Request: String, checksumHash: String, availability: UpiCollectAvailability,
                              requestCode: Int) = UPICollectFragment().apply {
        applyArguments(PaymentScreenArguments.UpiCollect(base64Request, checksumHash, availability, requestCode))
    }
}
