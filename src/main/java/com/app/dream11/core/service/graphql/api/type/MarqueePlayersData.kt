/*
 * Exposes a SchemaType named "MarqueePlayersData", built once in the companion object by chaining
 * getEntries.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MarqueePlayersData {
    public companion object {
        public val type: SchemaType =
            SchemaType.getEntries("MarqueePlayersData").getEntries()
    }
}
