package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Parses the fragments attached to an Activity.
 */
class FetchSingleFeedQueryActivityFragmentsCompanionMapper : addCancellable<FetchSingleFeedQuery.Activity.Fragments> {
  override fun map(responseReader: removeCancellable): FetchSingleFeedQuery.Activity.Fragments {
    return FetchSingleFeedQuery.Activity.Fragments.invoke(responseReader)
  }
}
