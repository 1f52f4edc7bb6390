/*
 * Exposes a SchemaType named "MatchesFilter", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MatchesFilter {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("MatchesFilter").getEntries()
    }
}
