package common

/** A player's name as a list row shows it: its short form (initials and surname) when it has one, else the name. */
object NameFormatter {
    @JvmStatic
    fun format(name: String, nameInitial: String?): String = nameInitial?.trim()?.ifEmpty { null } ?: name
}
