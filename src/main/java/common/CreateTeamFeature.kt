package common

import shared.BaseCreateTeamFeature

/** The create-team feature that a contest listing follows for the teams the user creates. */
interface CreateTeamFeature : BaseCreateTeamFeature
