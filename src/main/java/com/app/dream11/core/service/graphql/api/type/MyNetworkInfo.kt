/*
 * Exposes only a GraphQLType built from the name "MyNetworkInfo", read as MyNetworkInfo.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.GraphQLType

public class MyNetworkInfo {

    public companion object {
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "MyNetworkInfo"
  ).getEntries()
    }
}
