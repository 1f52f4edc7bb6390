package common

import shared.ActionItemViewModel

/** A row of the player preview's actions (the action list's row model). */
typealias PreviewActionItemVM = ActionItemViewModel
