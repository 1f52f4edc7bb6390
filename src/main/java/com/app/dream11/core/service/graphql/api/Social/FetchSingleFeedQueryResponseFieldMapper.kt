package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Root response mapper; gives the same result as FetchSingleFeedQueryDataCompanionMapper.
 */
class FetchSingleFeedQueryResponseFieldMapper : addCancellable<FetchSingleFeedQuery.Data> {
  override fun map(responseReader: removeCancellable): FetchSingleFeedQuery.Data {
    return FetchSingleFeedQuery.Data.invoke(responseReader)
  }
}
