package o

/**
 * Checks that a call comes from the thread the OM sessions are kept on.
 */
interface ThreadGuard {
    fun check()
}
