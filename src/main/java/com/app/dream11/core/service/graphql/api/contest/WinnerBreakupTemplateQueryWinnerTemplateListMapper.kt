/*
 * Mapper for GetWinnerBreakupTemplateQuery.WinnerTemplateList that forwards the ResponseReader to
 * WinnerTemplateList.invoke, the same call that WinnerTemplateListObjectReader makes.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupTemplateQueryWinnerTemplateListMapper : ResponseFieldMapper<GetWinnerBreakupTemplateQuery.WinnerTemplateList> {
  override fun map(responseReader: ResponseReader) = GetWinnerBreakupTemplateQuery.WinnerTemplateList.invoke(responseReader)
}
