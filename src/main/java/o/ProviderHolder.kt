package o

/**
 * Holds the [Provider] in use, which is [DefaultProvider] unless replaced.
 */
internal object ProviderHolder {
    private var current: Provider = DefaultProvider

    /**
     * JvmStatic lets Java callers invoke ProviderHolder.provider() directly.
     */
    @JvmStatic
    fun provider(): Provider {
        return current
    }
}
