/*
 * Builds a MarkContestFavorite from a ResponseReader as a function object, for places that take a
 * (ResponseReader) -> MarkContestFavorite lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MarkFavContestMutation.MarkContestFavorite
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkFavContestMutationMarkContestFavoriteReader :
  Function1<ResponseReader, MarkContestFavorite> {
  public override fun invoke(reader: ResponseReader): MarkContestFavorite =
      MarkContestFavorite(reader)
}
