/*
 * Exposes only a GraphQLType built from the name "NotificationSubscription", read as
 * NotificationSubscription.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.GraphQLType

public class NotificationSubscription {

    public companion object {
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "NotificationSubscription"
  ).getEntries()
    }
}
