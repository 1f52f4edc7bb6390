/*
 * Wraps FetchSingleFeedQuery.Activity.Fragments.invoke in the ResponseFieldMapper interface,
 * mapping a reader over an activity object into its Fragments holder with a non-null result.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchSingleFeedQueryActivityFragmentsCompanionMapper : ResponseFieldMapper<FetchSingleFeedQuery.Activity.Fragments> {
  override fun map(responseReader: ResponseReader): FetchSingleFeedQuery.Activity.Fragments {
    return FetchSingleFeedQuery.Activity.Fragments.invoke(responseReader)
  }
}
