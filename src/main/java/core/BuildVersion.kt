package core

/**
 * Version Object.
 */
public object BuildVersion {
    /**
     * Version string.
     */
    @JvmStatic
    public fun version(): String = "6.21.0.2"
}
