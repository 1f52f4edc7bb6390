package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Turns a reader into an Activity through Activity.invoke.
 */
class FetchSingleFeedQueryActivityCompanionMapper : ResponseFieldMapper<FetchSingleFeedQuery.Activity> {
  override fun map(responseReader: removeCancellable): FetchSingleFeedQuery.Activity {
    return FetchSingleFeedQuery.Activity.invoke(responseReader)
  }
}
