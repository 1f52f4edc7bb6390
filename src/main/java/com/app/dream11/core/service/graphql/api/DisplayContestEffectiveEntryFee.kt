/*
 * Turns a nested object reader into an EffectiveEntryFee by delegating directly to the
 * EffectiveEntryFee constructor, which reads its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestEffectiveEntryFee : Function1<ResponseReader, ShmeUpcomingMatchesQuery.EffectiveEntryFee>
    {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee(reader)
}
