/*
 * Reads one WinnerBreakup element from a list: readObject opens the nested object, and
 * WinnerBreakupItemReader builds it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.WinnerBreakup
import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupReader : Function1<ResponseReader.ListItemReader, WinnerBreakup> {
  /**
   * The non-null cast throws if the element read is null.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): WinnerBreakup =
      reader.readObject(WinnerBreakupItemReader) as WinnerBreakup
}
