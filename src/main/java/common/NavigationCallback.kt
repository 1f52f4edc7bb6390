package common

/** A screen that its fragments may ask to close (as a back press). */
interface NavigationCallback {
    fun onCloseRequested()
}
