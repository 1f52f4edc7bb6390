/*
 * Exposes Amount's reader-based factory as a singleton function object, usable wherever a
 * one-argument lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AmountReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Amount =
      ShmeUpcomingMatchesQuery.Amount.invoke(reader)
}
