package com.app.dream11.core.service.graphql.api.Social

import o.removeCancellable

/**
 * Reads the Activity object through Activity.invoke.
 */
internal object FetchSingleFeedQueryDataActivityReader : Function1<removeCancellable,
    FetchSingleFeedQuery.Activity> {
  override fun invoke(reader: removeCancellable): FetchSingleFeedQuery.Activity {
    return FetchSingleFeedQuery.Activity.invoke(reader)
  }
}
