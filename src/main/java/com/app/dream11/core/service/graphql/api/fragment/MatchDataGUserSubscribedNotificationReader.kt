/*
 * A singleton function object that passes a ResponseReader to GUserSubscribedNotification's
 * invoke, for use where a Function1 reader is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataGUserSubscribedNotificationReader : Function1<ResponseReader,
    GUserSubscribedNotification> {
  override fun invoke(reader: ResponseReader): GUserSubscribedNotification = GUserSubscribedNotification.invoke(reader)
}
