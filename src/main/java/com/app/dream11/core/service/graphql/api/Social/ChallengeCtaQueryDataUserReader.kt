package com.app.dream11.core.service.graphql.api.Social

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads the User object by delegating to User.invoke.
 */
internal object ChallengeCtaQueryDataUserReader : getTrimPathStart<removeCancellable, ChallengeCtaQuery.User> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.User {
    return ChallengeCtaQuery.User.invoke(reader)
  }
}
