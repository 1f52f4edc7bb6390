/*
 * Exposes only a GraphQLType built from the name "NotificationSubscriptionOptions", read as
 * NotificationSubscriptionOptions.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.GraphQLType

public class NotificationSubscriptionOptions {

    public companion object {
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "NotificationSubscriptionOptions"
  ).getEntries()
    }
}
