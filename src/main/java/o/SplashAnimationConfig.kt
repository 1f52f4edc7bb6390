package o

/** Which version of the start animation the app shows (the one the app ships; no setting names another). */
class SplashAnimationConfig private constructor() {
    fun getVersion(): Int = VERSION

    companion object {
        private const val VERSION = 1
        private val instance = SplashAnimationConfig()

        @JvmStatic
        fun getInstance(): SplashAnimationConfig = instance
    }
}
