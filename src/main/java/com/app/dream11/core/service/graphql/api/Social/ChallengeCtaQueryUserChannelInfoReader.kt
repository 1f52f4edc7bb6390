/*
 * Reads the ChannelInfo nested under a ChallengeCtaQuery user by delegating to ChannelInfo.invoke,
 * packaged as a Function1 reader.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryUserChannelInfoReader : Function1<ResponseReader,
    ChallengeCtaQuery.ChannelInfo> {
  override fun invoke(reader: ResponseReader): ChallengeCtaQuery.ChannelInfo {
    return ChallengeCtaQuery.ChannelInfo.invoke(reader)
  }
}
