/*
 * Wraps HallOfFame.invoke as a function object with no fields, so readers can pass it instead of
 * writing a lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataHallOfFameReader : Function1<ResponseReader, HallOfFameWinnerListQuery.HallOfFame> {
  override fun invoke(reader: ResponseReader): HallOfFameWinnerListQuery.HallOfFame =
      HallOfFameWinnerListQuery.HallOfFame.invoke(reader)
}
