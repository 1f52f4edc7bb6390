/*
 * Maps a whole FetchSingleFeedQuery response into FetchSingleFeedQuery.Data. It gives the same
 * result as FetchSingleFeedQueryDataCompanionMapper for the same reader.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchSingleFeedQueryResponseFieldMapper : ResponseFieldMapper<FetchSingleFeedQuery.Data> {
  override fun map(responseReader: ResponseReader): FetchSingleFeedQuery.Data {
    return FetchSingleFeedQuery.Data.invoke(responseReader)
  }
}
