/*
 * Exposes only a GraphQLType built from the name "OptionMeta", read as OptionMeta.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.GraphQLType

public class OptionMeta {

    public companion object {
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "OptionMeta"
  ).getEntries()
    }
}
