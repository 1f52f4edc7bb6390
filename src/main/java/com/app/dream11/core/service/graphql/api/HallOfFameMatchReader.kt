/*
 * Wraps Match.invoke as a function object with no fields, reusable wherever a
 * ResponseReader-to-Match function is needed.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchReader : Function1<ResponseReader, HallOfFameWinnerListQuery.Match> {
  override fun invoke(reader: ResponseReader): HallOfFameWinnerListQuery.Match =
      HallOfFameWinnerListQuery.Match.invoke(reader)
}
