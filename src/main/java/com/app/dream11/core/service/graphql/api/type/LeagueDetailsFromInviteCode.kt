/*
 * Exposes a SchemaType built from "leagueDetailsFromInviteCode", whose first letter is lowercase,
 * unlike the class name.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LeagueDetailsFromInviteCode {
    public companion object {
        public val type: SchemaType =
            SchemaType.getEntries("leagueDetailsFromInviteCode").getEntries()
    }
}
