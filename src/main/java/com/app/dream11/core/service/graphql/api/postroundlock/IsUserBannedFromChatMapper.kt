/*
 * Produces an IsUserBannedFromChat value from a ResponseReader; the mapper keeps no state and
 * leaves all field reading to the IsUserBannedFromChat constructor.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.IsUserBannedFromChat

class IsUserBannedFromChatMapper : ResponseFieldMapper<IsUserBannedFromChat> {
  public override fun map(responseReader: ResponseReader): IsUserBannedFromChat =
      IsUserBannedFromChat(responseReader)
}
