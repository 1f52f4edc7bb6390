package com.app.dream11.core.service.graphql.api.Social

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads the Me object by delegating to Me.invoke.
 */
internal object ChallengeCtaQueryDataMeReader : getTrimPathStart<removeCancellable, ChallengeCtaQuery.Me> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.Me {
    return ChallengeCtaQuery.Me.invoke(reader)
  }
}
