package com.app.dream11.spotlight

/** The screens that show a spotlight (their id keys the spotlight's once-only showing and its settings). */
enum class OverlayScreen(private val id: String) {
    TEAM_PREVIEW("teampreview"),
    LEAGUEDETAILS("leaguedetails"),
    SHARE_TEAM_PREVIEW("shareteampreview"),
    HOMEFEED("homefeed"),
    NEW_TEAM_CREATE("newteamcreate");

    fun getId(): String = id

    companion object {
        /** The contest details' spotlight, by its id (what its elements are shown under). */
        const val leaguedetails = "leaguedetails"
    }
}
