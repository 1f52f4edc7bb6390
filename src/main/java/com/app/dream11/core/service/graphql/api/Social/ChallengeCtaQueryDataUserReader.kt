package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads the User object by delegating to User.invoke.
 */
internal object ChallengeCtaQueryDataUserReader : Function1<removeCancellable, ChallengeCtaQuery.User> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.User {
    return ChallengeCtaQuery.User.invoke(reader)
  }
}
