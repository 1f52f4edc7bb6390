/*
 * Internal function-object form of the Amount parser. Invoking it with a ResponseReader returns
 * whatever Amount.invoke builds from that reader.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupTemplateQueryAmountObjectReader : Function1<ResponseReader, GetWinnerBreakupTemplateQuery.Amount> {
  override fun invoke(reader: ResponseReader): GetWinnerBreakupTemplateQuery.Amount =
      GetWinnerBreakupTemplateQuery.Amount.invoke(reader)
}
