/*
 * Function-object counterpart of IsUserBannedFromChatMapper, returning an IsUserBannedFromChat
 * built from the given reader where a Kotlin function is expected.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.IsUserBannedFromChat

internal object IsUserBannedFromChatReader : Function1<ResponseReader, IsUserBannedFromChat> {
  public override fun invoke(reader: ResponseReader): IsUserBannedFromChat = IsUserBannedFromChat(reader)
}
