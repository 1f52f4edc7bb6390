package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads one non-null Member; ChallengeCtaQueryChannelInfoMembersListReader uses it for each list
 * element.
 */
internal object ChallengeCtaQueryChannelInfoMembersItemReader : Function1<removeCancellable,
    ChallengeCtaQuery.Member> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.Member {
    return ChallengeCtaQuery.Member.invoke(reader)
  }
}
