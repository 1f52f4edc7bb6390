/*
 * Function-object wrapper around WinnerBreakup.invoke. WinnerBreakupListItemReader calls it for
 * each nested reader, so list elements and single objects parse identically.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupTemplateQueryWinnerBreakupObjectReader : Function1<ResponseReader, GetWinnerBreakupTemplateQuery.WinnerBreakup> {
  override fun invoke(reader: ResponseReader): GetWinnerBreakupTemplateQuery.WinnerBreakup =
      GetWinnerBreakupTemplateQuery.WinnerBreakup.invoke(reader)
}
