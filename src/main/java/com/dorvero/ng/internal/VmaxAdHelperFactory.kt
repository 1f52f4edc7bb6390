package com.dorvero.ng.internal

import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper
import com.dorvero.ng.utilities.VmaxLogger

/**
 * Makes the helper for an ad kind: a new helper on each call. The app carries the video helpers
 * only; it has no display (HTML) ad module, so DISPLAY gives null.
 */
object VmaxAdHelperFactory {
    @JvmStatic
    fun getAdHelper(type: VmaxAdHelper.VmaxAdHelperType): VmaxAdHelper? {
        return when (type) {
            VmaxAdHelper.VmaxAdHelperType.INSTREAM_VIDEO -> VmaxInstreamVideoAdHelper()
            VmaxAdHelper.VmaxAdHelperType.OUTSTREAM_VIDEO -> VmaxOutstreamVideoHelper()
            VmaxAdHelper.VmaxAdHelperType.DISPLAY -> {
                VmaxLogger.showErrorLog("No display ad helper in this app")
                null
            }
        }
    }
}
