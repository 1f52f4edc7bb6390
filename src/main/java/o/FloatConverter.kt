package o

/**
 * Converts values of type [T] to and from float values.
 */
interface FloatConverter<T> {
    fun toFloat(value: T): Float
    fun isValid(value: T): Boolean
    fun minValue(): Float
    fun maxValue(): Float
    /**
     * The overload below takes an extra clamp flag.
     */
    fun fromFloat(value: Float): T
    fun fromFloat(value: Float, clamp: Boolean): T
}
