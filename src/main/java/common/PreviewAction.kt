package common

import shared.ActionItem

/** An action that the player preview offers (e.g. "add_player_to_team"), with its label. */
class PreviewAction(override val actionType: String, override val title: String) : ActionItem
