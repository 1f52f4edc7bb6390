package shared

/** Whether a screen, when it comes back to the front, shows its flow again (set by a flow that has to resume). */
object ScreenFlags {
    private var flag = false

    @JvmStatic
    fun setFlag(value: Boolean) {
        flag = value
    }

    @JvmStatic
    fun isFlagSet(): Boolean = flag
}
