/*
 * Wraps MarkContestFavorite parsing in a ResponseFieldMapper for Apollo callers that need one; the
 * MarkContestFavorite constructor reads every field from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MarkFavContestMutation.MarkContestFavorite
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MarkFavContestMutationMarkContestFavoriteMapper :
    ResponseFieldMapper<MarkContestFavorite> {
  public override fun map(responseReader: ResponseReader): MarkContestFavorite =
      MarkContestFavorite(responseReader)
}
