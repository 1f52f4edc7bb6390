/*
 * Lazily creates one WrappedService and starts it when it reports it should; all exceptions are
 * swallowed silently.
 */
package app

object ServiceWrapper {

    lateinit var service: WrappedService

    @JvmStatic
    fun startIfNeeded() {
        try {
            if (!::service.isInitialized)
                service = WrappedService.create()
            if (service.shouldStart()) {
                service.start()
            }
        } catch (e: Exception) {
            // NO-OP
        }
    }
}
