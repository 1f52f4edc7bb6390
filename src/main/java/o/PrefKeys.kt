package o

/** The keys of the app's start-up preferences (StartupPreferences). */
object PrefKeys {
    /** How many times the app was launched; 0 until the first launch has been counted. */
    const val LAUNCH_COUNT = "launch_count"
}
