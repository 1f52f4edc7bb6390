/*
 * Reads one WinnerTemplateList element of a list. readObject supplies a nested ResponseReader, and
 * WinnerTemplateListObjectReader turns it into the object. The result is nullable, following
 * readObject's return type.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupTemplateQueryWinnerTemplateListListItemReader : Function1<ResponseReader.ListItemReader, GetWinnerBreakupTemplateQuery.WinnerTemplateList?> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetWinnerBreakupTemplateQuery.WinnerTemplateList?
      = reader.readObject<GetWinnerBreakupTemplateQuery.WinnerTemplateList> {
    WinnerBreakupTemplateQueryWinnerTemplateListObjectReader.invoke(it)
  }
}
