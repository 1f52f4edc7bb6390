package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Builds FetchSingleFeedQuery.Data from the root reader.
 */
class FetchSingleFeedQueryDataCompanionMapper : addCancellable<FetchSingleFeedQuery.Data> {
  override fun map(responseReader: removeCancellable): FetchSingleFeedQuery.Data {
    return FetchSingleFeedQuery.Data.invoke(responseReader)
  }
}
