/*
 * Wraps WinnerBreakup.invoke as a stateless function of ResponseReader, which WinnerBreakupReader
 * passes to readObject for each breakup element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.WinnerBreakup
import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupItemReader : Function1<ResponseReader, WinnerBreakup> {
  public override fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup.invoke(reader)
}
