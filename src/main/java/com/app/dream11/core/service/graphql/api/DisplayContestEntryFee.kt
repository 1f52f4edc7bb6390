/*
 * Produces an EntryFee from a nested object reader by handing that reader to the EntryFee
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestEntryFee : Function1<ResponseReader, ShmeUpcomingMatchesQuery.EntryFee> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EntryFee =
      ShmeUpcomingMatchesQuery.EntryFee(reader)
}
