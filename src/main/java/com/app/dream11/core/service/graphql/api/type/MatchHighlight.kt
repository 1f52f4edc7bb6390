/*
 * Exposes a SchemaType named "MatchHighlight", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MatchHighlight {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("MatchHighlight").getEntries()
    }
}
