/*
 * Reads one element of the members list by handing ChallengeCtaQueryChannelInfoMembersItemReader
 * to reader.`ah$a` and returning its result, which may be null.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryChannelInfoMembersListReader : Function1<ResponseReader.a_2,
    ChallengeCtaQuery.Member?> {
  override fun invoke(reader: ResponseReader.a_2): ChallengeCtaQuery.Member? = reader.`ah$a`(
      ChallengeCtaQueryChannelInfoMembersItemReader)
}
