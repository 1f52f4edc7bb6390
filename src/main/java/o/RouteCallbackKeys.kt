package o

import java.util.UUID

/** The keys under which a React route hands its result back to the native side. */
class RouteCallbackKeys private constructor() {
    /** A new key, used once. */
    fun newKey(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val instance = RouteCallbackKeys()
    }
}
