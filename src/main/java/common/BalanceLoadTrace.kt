package common

/** The load of the wallet balance that a tap on the wallet icon started: where from, and its trace while it runs. */
object BalanceLoadTrace {
    @JvmField
    var source: String = ""

    @JvmField
    var trace: TraceHelper.Trace? = null

    @JvmField
    var active: Boolean = false

    /** The balance has shown: the running trace stops. */
    @JvmStatic
    fun finish() {
        if (active) {
            trace?.stop()
            active = false
        }
    }
}
