/*
 * Reads the Privacy nested under a ChallengeCtaQuery user via Privacy.invoke. Its Function1 type
 * allows a null result, but the override declares a non-null one.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryUserPrivacyReader : Function1<ResponseReader, ChallengeCtaQuery.Privacy?> {
  override fun invoke(reader: ResponseReader): ChallengeCtaQuery.Privacy {
    return ChallengeCtaQuery.Privacy.invoke(reader)
  }
}
