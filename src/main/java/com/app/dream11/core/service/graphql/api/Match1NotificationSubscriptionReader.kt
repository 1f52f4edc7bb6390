/*
 * Reads a NotificationSubscription2 from a response reader via its invoke factory;
 * Match1NotificationSubscriptionsReader uses it to fill in each list element's object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1NotificationSubscriptionReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscription2> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription2 = ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(reader)
}
