/*
 * Holds one global container set by start; invoke throws IllegalStateException until start has
 * run.
 */
package o

object GlobalKoin : KoinContainerProvider {
    private var koinApp: KoinContainer? = null

    fun start(container: KoinContainer) {
        koinApp = container
    }

    override fun invoke(): KoinContainer {
        return checkNotNull(koinApp) { "KoinApplication has not been started" }
    }
}
