/*
 * Mapper that parses a GetWinnerBreakupTemplateQuery.Amount from the ResponseReader by delegating
 * directly to Amount.invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupTemplateQueryAmountMapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.Amount> {
  override fun map(responseReader: ResponseReader) = GetWinnerBreakupTemplateQuery.Amount.invoke(responseReader)
}
