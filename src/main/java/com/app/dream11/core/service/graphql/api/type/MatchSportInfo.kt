/*
 * Exposes a SchemaType named "MatchSportInfo", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MatchSportInfo {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("MatchSportInfo").getEntries()
    }
}
