package common

/** A special role of the team (captain, vice-captain) as the special-player sort header pairs it with a sort: its id and title. */
class PlayerRoleVM(val id: Int, val title: String)
