package core

/**
 * Version Object.
 */
public object ReleaseVersion {
    /**
     * Version string.
     */
    @JvmStatic
    public fun version(): String = "6.21.0"
}
