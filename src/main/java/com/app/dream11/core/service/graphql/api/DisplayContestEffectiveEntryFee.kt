package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reads EffectiveEntryFee, which is a separate type from EntryFee.
 */
internal object DisplayContestEffectiveEntryFee : Function1<ResponseReader, ShmeUpcomingMatchesQuery.EffectiveEntryFee>
    {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee(reader)
}
