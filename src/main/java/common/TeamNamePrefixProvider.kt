package common

/** The prefix of a team's name on the teams list, before its number (T1, T2 ...). */
class TeamNamePrefixProvider {
    fun getPrefix(): String = "T"
}
