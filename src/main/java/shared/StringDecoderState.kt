package shared

/** The state (lock, key, position, length, current character) of the string decode loops that some screens hold for their hidden strings. */
object StringDecoderState {
    @JvmField
    val lock = Any()

    @JvmField
    var key = 0

    @JvmField
    var index = 0

    @JvmField
    var length = 0

    @JvmField
    var current = '\u0000'
}
