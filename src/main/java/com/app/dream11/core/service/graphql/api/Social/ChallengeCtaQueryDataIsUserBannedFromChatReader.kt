/*
 * Reads the IsUserBannedFromChat object of a ChallengeCtaQuery response by delegating to
 * IsUserBannedFromChat.invoke. As a Function1, it can be passed wherever a nested-object reader is
 * expected.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryDataIsUserBannedFromChatReader : Function1<ResponseReader,
    ChallengeCtaQuery.IsUserBannedFromChat> {
  override fun invoke(reader: ResponseReader): ChallengeCtaQuery.IsUserBannedFromChat {
    return ChallengeCtaQuery.IsUserBannedFromChat.invoke(reader)
  }
}
