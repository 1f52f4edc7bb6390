package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads the privacy object by delegating to Privacy.invoke.
 */
internal object ChallengeCtaQueryUserPrivacyReader : Function1<removeCancellable, ChallengeCtaQuery.Privacy?> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.Privacy {
    return ChallengeCtaQuery.Privacy.invoke(reader)
  }
}
