package com.app.dream11.core.service.graphql.api.contest

import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakupTemplateQueryDataMapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.Data> {
  /**
   * Maps the top-level response data by delegating to the Data invoke factory.
   */
  override fun map(responseReader: ResponseReader) = GetWinnerBreakupTemplateQuery.Data.invoke(responseReader)
}
