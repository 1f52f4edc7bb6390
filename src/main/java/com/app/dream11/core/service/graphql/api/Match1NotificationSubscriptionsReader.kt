/*
 * Reads one element of a notification-subscription list: the item reader opens the nested object,
 * and Match1NotificationSubscriptionReader then builds the NotificationSubscription2 from its
 * fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1NotificationSubscriptionsReader : Function1<ResponseReader.ListItemReader,
        ShmeUpcomingMatchesQuery.NotificationSubscription2> {

    override operator fun invoke(reader: ResponseReader.ListItemReader):
            ShmeUpcomingMatchesQuery.NotificationSubscription2 = reader.readObject(Match1NotificationSubscriptionReader)
}
