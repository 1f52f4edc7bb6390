/*
 * Builds one value from the name string "UserRoundTeamSummary" and stores it in the companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class UserRoundTeamSummary {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("UserRoundTeamSummary").getEntries()
    }
}
