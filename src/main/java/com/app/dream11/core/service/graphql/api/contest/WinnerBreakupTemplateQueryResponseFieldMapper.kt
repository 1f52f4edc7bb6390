/*
 * Behaves the same as WinnerBreakupTemplateQueryDataMapper: it passes the reader to
 * GetWinnerBreakupTemplateQuery.Data.invoke, so the two mappers are interchangeable for Data.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupTemplateQueryResponseFieldMapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetWinnerBreakupTemplateQuery.Data.invoke(responseReader)
}
