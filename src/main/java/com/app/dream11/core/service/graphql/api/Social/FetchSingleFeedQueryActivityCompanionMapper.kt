package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Turns a reader into an Activity through Activity.invoke.
 */
class FetchSingleFeedQueryActivityCompanionMapper : addCancellable<FetchSingleFeedQuery.Activity> {
  override fun map(responseReader: removeCancellable): FetchSingleFeedQuery.Activity {
    return FetchSingleFeedQuery.Activity.invoke(responseReader)
  }
}
