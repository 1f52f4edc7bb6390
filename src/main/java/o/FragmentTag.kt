package o

/** The tag that a screen's fragment is added under: its class's name. */
class FragmentTag private constructor(private val type: Class<*>) {
    fun `TemplateStorageManager$storage$2`(): String = type.name

    companion object {
        @JvmStatic
        fun values(type: Class<*>) = FragmentTag(type)
    }
}
