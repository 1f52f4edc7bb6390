package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds FetchSingleFeedQuery.Data from the root reader.
 */
class FetchSingleFeedQueryDataCompanionMapper : ResponseFieldMapper<FetchSingleFeedQuery.Data> {
  override fun map(responseReader: removeCancellable): FetchSingleFeedQuery.Data {
    return FetchSingleFeedQuery.Data.invoke(responseReader)
  }
}
