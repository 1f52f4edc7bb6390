/*
 * Mapper for WinnerBreakUpTemplatesV2. map hands the reader to WinnerBreakUpTemplatesV2.invoke and
 * returns the built object, with its type inferred from that call.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupTemplateQueryWinnerBreakUpTemplatesV2Mapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.WinnerBreakUpTemplatesV2> {
  override fun map(responseReader: ResponseReader) =
      GetWinnerBreakupTemplateQuery.WinnerBreakUpTemplatesV2.invoke(responseReader)
}
