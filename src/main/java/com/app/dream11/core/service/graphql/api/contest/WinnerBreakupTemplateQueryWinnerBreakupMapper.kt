/*
 * Mapper that builds a GetWinnerBreakupTemplateQuery.WinnerBreakup by calling
 * WinnerBreakup.invoke, the same routine that WinnerBreakupObjectReader uses.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupTemplateQueryWinnerBreakupMapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.WinnerBreakup> {
  override fun map(responseReader: ResponseReader) = GetWinnerBreakupTemplateQuery.WinnerBreakup.invoke(responseReader)
}
