package o

import android.os.Build

object BuildVersionCheck {

    // True on API levels below Android 11 (R)
    private val isBelowR = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    /**
     * Reads the value computed once, when the object was first initialised.
     */
    @JvmStatic
    fun isBelowR(): Boolean = isBelowR
}
