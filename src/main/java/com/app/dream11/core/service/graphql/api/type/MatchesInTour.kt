/*
 * Exposes a SchemaType named "MatchesInTour", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MatchesInTour {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("MatchesInTour").getEntries()
    }
}
