package common

/** The prefix of a team's name on the teams list, before its number. No file of the tree gives it: empty here. */
class TeamNamePrefixProvider {
    fun getPrefix(): String = ""
}
