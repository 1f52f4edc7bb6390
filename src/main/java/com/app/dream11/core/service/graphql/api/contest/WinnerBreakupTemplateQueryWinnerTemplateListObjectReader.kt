/*
 * Internal function object wrapping WinnerTemplateList.invoke. WinnerTemplateListListItemReader
 * uses it to parse each nested reader it gets from readObject into a WinnerTemplateList.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupTemplateQueryWinnerTemplateListObjectReader : Function1<ResponseReader, GetWinnerBreakupTemplateQuery.WinnerTemplateList> {
  override fun invoke(reader: ResponseReader): GetWinnerBreakupTemplateQuery.WinnerTemplateList =
      GetWinnerBreakupTemplateQuery.WinnerTemplateList.invoke(reader)
}
