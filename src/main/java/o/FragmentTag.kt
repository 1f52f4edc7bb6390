package o

/** The tag that a screen's fragment is added under: its class's name. */
class FragmentTag private constructor(private val type: Class<*>) {
    fun tag(): String = type.name

    companion object {
        @JvmStatic
        fun of(type: Class<*>) = FragmentTag(type)
    }
}
