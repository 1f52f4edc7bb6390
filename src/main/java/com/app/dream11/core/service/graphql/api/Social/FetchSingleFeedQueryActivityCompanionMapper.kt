/*
 * Wraps FetchSingleFeedQuery.Activity.invoke in the ResponseFieldMapper interface; its map
 * override returns a non-null Activity for the reader's current object.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchSingleFeedQueryActivityCompanionMapper : ResponseFieldMapper<FetchSingleFeedQuery.Activity> {
  override fun map(responseReader: ResponseReader): FetchSingleFeedQuery.Activity {
    return FetchSingleFeedQuery.Activity.invoke(responseReader)
  }
}
