package common

/** An action that the player preview offers (e.g. "add_player_to_team"), with its label. */
class PreviewAction(val actionType: String, val title: String)
