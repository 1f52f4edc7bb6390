/*
 * Wraps PageInfo.invoke as a function object with no fields, for use wherever a
 * ResponseReader-to-PageInfo function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnersPageInfoReader : Function1<ResponseReader, HallOfFameWinnerListQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): HallOfFameWinnerListQuery.PageInfo =
      HallOfFameWinnerListQuery.PageInfo.invoke(reader)
}
