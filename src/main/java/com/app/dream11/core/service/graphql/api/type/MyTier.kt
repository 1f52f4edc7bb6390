/*
 * Exposes only a GraphQLType built from the name "MyTier", read as MyTier.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.GraphQLType

public class MyTier {

    public companion object {
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "MyTier"
  ).getEntries()
    }
}
