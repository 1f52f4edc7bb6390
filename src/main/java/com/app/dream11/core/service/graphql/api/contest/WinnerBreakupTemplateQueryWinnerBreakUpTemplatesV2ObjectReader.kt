/*
 * Internal Function1 that parses WinnerBreakUpTemplatesV2 from a ResponseReader through its
 * invoke, so the parser can be passed where a plain reader function is needed.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupTemplateQueryWinnerBreakUpTemplatesV2ObjectReader : Function1<ResponseReader, GetWinnerBreakupTemplateQuery.WinnerBreakUpTemplatesV2> {
  override fun invoke(reader: ResponseReader): GetWinnerBreakupTemplateQuery.WinnerBreakUpTemplatesV2 =
      GetWinnerBreakupTemplateQuery.WinnerBreakUpTemplatesV2.invoke(reader)
}
