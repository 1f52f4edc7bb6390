/*
 * Reads a single ChallengeCtaQuery.Member by delegating to Member.invoke.
 * ChallengeCtaQueryChannelInfoMembersListReader passes it on as the per-item reader for the
 * members list.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryChannelInfoMembersItemReader : Function1<ResponseReader,
    ChallengeCtaQuery.Member> {
  override fun invoke(reader: ResponseReader): ChallengeCtaQuery.Member {
    return ChallengeCtaQuery.Member.invoke(reader)
  }
}
