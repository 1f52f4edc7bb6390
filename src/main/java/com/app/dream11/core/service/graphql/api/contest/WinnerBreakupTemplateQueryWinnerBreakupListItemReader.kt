/*
 * Reads one element of a WinnerBreakup list. readObject hands a nested reader to
 * WinnerBreakupObjectReader, which builds the WinnerBreakup. The result is nullable, matching
 * readObject's return type.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupTemplateQueryWinnerBreakupListItemReader : Function1<ResponseReader.ListItemReader, GetWinnerBreakupTemplateQuery.WinnerBreakup?> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetWinnerBreakupTemplateQuery.WinnerBreakup?
      = reader.readObject<GetWinnerBreakupTemplateQuery.WinnerBreakup> {
    WinnerBreakupTemplateQueryWinnerBreakupObjectReader.invoke(it)
  }
}
