package shared

import common.PageView

/** The view of a team preview presenter: a team preview sheet (BaseTeamPreviewBottomSheet). */
interface TeamPreviewView : PageView
