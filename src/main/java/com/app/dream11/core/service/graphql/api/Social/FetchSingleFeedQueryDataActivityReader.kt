/*
 * Reads the Activity object of a FetchSingleFeedQuery response by delegating to Activity.invoke,
 * packaged as a Function1 reader.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchSingleFeedQueryDataActivityReader : Function1<ResponseReader,
    FetchSingleFeedQuery.Activity> {
  override fun invoke(reader: ResponseReader): FetchSingleFeedQuery.Activity {
    return FetchSingleFeedQuery.Activity.invoke(reader)
  }
}
