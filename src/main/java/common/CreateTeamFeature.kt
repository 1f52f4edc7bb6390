package common

import shared.TrustedWebActivityService

/** The create-team feature that a contest listing follows for the teams the user creates. */
interface CreateTeamFeature : TrustedWebActivityService
