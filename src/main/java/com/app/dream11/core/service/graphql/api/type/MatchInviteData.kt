/*
 * Exposes a SchemaType named "MatchInviteData", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MatchInviteData {
    public companion object {
        public val type: SchemaType =
            SchemaType.getEntries("MatchInviteData").getEntries()
    }
}
