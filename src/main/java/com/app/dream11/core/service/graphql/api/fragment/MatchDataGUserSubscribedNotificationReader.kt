package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

internal object MatchDataGUserSubscribedNotificationReader : Function1<ResponseReader,
    GUserSubscribedNotification> {
  /**
   * Returns the shared GUserSubscribedNotification type, not a type nested in MatchData.
   */
  override fun invoke(reader: ResponseReader): GUserSubscribedNotification = GUserSubscribedNotification.invoke(reader)
}
