/*
 * Immutable pair of an ArgumentDefinition and an optional provider value, built through Builder.
 */
package o

class FieldArgument private constructor(
    @JvmField val receiver: ArgumentDefinition,
    @JvmField val provider: Optional<Any?>
) {
    class Builder(private val receiver: ArgumentDefinition) {
        private var provider: Optional<Any?> = Optional.empty()

        /**
         * Optional.of throws NullPointerException on null, so provider stays empty only when this
         * is never called.
         */
        fun setProvider(value: Any?): Builder {
            this.provider = Optional.of(value)
            return this
        }

        fun build(): FieldArgument {
            return FieldArgument(this.receiver, this.provider)
        }
    }
}
