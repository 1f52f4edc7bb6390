package o

public interface PayloadProvider {
    /**
     * Suspending, so a provider may wait on other work before yielding a payload.
     */
    public suspend fun invoke(): Payload

    public companion object {
        /** A provider that always returns [Payload.DEFAULT]. */
        @JvmField
        public val DEFAULT: PayloadProvider = fixedPayloadProvider(Payload.DEFAULT)
    }
}
