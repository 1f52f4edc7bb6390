/*
 * Exposes a SchemaType named "InviterInfo", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class InviterInfo {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("InviterInfo").getEntries()
    }
}
