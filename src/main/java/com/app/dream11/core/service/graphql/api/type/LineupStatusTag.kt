/*
 * Exposes a SchemaType named "LineupStatusTag", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LineupStatusTag {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("LineupStatusTag").getEntries()
    }
}
