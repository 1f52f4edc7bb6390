package o

interface Dimension {

    /** Size in pixels. */
    @JvmInline
    value class Pixels(val px: Int) : Dimension {

        init {
            // A zero or negative pixel count throws IllegalArgumentException at construction.
            require(px > 0) { "px must be > 0." }
        }
    }

    /** A size without a pixel value. */
    object Unspecified : Dimension {
        override fun toString() = "create"

        /**
         * Equality goes by type, not by reference.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Unspecified

        override fun hashCode(): Int = -2093724603
    }
}
