package o

/** The attribution link (the link that the app was opened or installed through), for the JavaScript app. */
object AttributionLink {
    @JvmStatic
    fun link(): String = LaunchLink.launchLink().orEmpty()
}
