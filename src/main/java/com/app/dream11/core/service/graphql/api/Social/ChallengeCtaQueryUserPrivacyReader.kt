package com.app.dream11.core.service.graphql.api.Social

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads the privacy object by delegating to Privacy.invoke.
 */
internal object ChallengeCtaQueryUserPrivacyReader : getTrimPathStart<removeCancellable, ChallengeCtaQuery.Privacy?> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.Privacy {
    return ChallengeCtaQuery.Privacy.invoke(reader)
  }
}
