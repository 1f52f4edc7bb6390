package common

/** Runs side work (analytics) whose failure must not break what the user does: a failure is logged and dropped. */
object SafeExecutor {
    @JvmStatic
    fun execute(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            android.util.Log.w("SafeExecutor", e)
        }
    }
}
