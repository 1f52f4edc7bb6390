package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads the Me object by delegating to Me.invoke.
 */
internal object ChallengeCtaQueryDataMeReader : Function1<removeCancellable, ChallengeCtaQuery.Me> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.Me {
    return ChallengeCtaQuery.Me.invoke(reader)
  }
}
