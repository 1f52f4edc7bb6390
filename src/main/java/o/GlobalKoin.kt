package o

object GlobalKoin : KoinContainerProvider {
    private var koinApp: KoinContainer? = null

    override fun invoke(): KoinContainer {
        // Throws IllegalStateException while koinApp is still null.
        return checkNotNull(koinApp) { "KoinApplication has not been started" }
    }
}
