package support

import android.content.res.Configuration

/**
 * Picture-in-picture outside the IVS player views: whether the app may go into PiP when the user leaves it, and the
 * PiP state that the system last reported.
 */
object PipHelper {
    @JvmStatic
    @Volatile
    var isPipEnabled: Boolean = false

    @JvmStatic
    @Volatile
    var isInPipMode: Boolean = false
        private set

    @JvmStatic
    fun handlePipChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        isInPipMode = isInPictureInPictureMode
    }
}
