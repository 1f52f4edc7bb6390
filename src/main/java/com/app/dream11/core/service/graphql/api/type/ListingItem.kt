/*
 * Unlike its sibling files, exposes a TypeBuilder for "ListingItem" through two Instrument calls
 * rather than a SchemaType.
 */
package com.app.dream11.core.service.graphql.api.type

import o.TypeBuilder

public class ListingItem {
    public companion object {
        public
        val type: TypeBuilder = TypeBuilder.Instrument("ListingItem").Instrument()
    }
}
