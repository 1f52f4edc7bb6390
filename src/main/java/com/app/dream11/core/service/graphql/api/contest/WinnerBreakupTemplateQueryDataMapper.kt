/*
 * Mapper for the winner-breakup query's top-level Data. map forwards the reader to Data.invoke, so
 * all parsing rules live in Data.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupTemplateQueryDataMapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetWinnerBreakupTemplateQuery.Data.invoke(responseReader)
}
