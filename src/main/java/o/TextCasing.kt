package o

/** The app's own text casings (besides lower and upper case) that its text views and buttons offer. */
object TextCasing {
    /** Each word starts with a capital, the rest in lower case: "JOIN the contest" -> "Join The Contest". */
    @JvmStatic
    fun toTitleCase(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercaseChar() } }

    /** Only the first letter a capital, the rest in lower case: "JOIN the contest" -> "Join the contest". */
    @JvmStatic
    fun toSentenceCase(text: String): String = text.lowercase().replaceFirstChar { it.uppercaseChar() }
}
