/*
 * Reads the Me object of a ChallengeCtaQuery response by delegating to Me.invoke, packaged as a
 * Function1 for nested-object reading.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryDataMeReader : Function1<ResponseReader, ChallengeCtaQuery.Me> {
  override fun invoke(reader: ResponseReader): ChallengeCtaQuery.Me {
    return ChallengeCtaQuery.Me.invoke(reader)
  }
}
