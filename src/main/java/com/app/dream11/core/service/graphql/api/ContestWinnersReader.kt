/*
 * Wraps Winners.invoke as a plain function object, so it can be passed where a
 * ResponseReader-to-Winners function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinnersReader : Function1<ResponseReader, HallOfFameWinnerListQuery.Winners> {
  override fun invoke(reader: ResponseReader): HallOfFameWinnerListQuery.Winners =
      HallOfFameWinnerListQuery.Winners.invoke(reader)
}
