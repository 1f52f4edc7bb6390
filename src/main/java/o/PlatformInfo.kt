package o

import android.os.Build

/** The platform that the app runs on. */
object PlatformInfo {
    /** The device's first (preferred) processor architecture, e.g. "arm64-v8a". */
    @JvmStatic
    fun processorAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
}
