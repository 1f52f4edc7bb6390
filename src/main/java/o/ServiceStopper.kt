package o

/**
 * Lets a helper that a service owns ask the service to stop itself.
 */
interface ServiceStopper {
    fun stop()
}
