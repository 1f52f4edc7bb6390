/*
 * Maps a whole FetchSingleFeedQuery response into FetchSingleFeedQuery.Data by delegating to
 * Data.invoke, and declares a non-null result.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchSingleFeedQueryDataCompanionMapper : ResponseFieldMapper<FetchSingleFeedQuery.Data> {
  override fun map(responseReader: ResponseReader): FetchSingleFeedQuery.Data {
    return FetchSingleFeedQuery.Data.invoke(responseReader)
  }
}
