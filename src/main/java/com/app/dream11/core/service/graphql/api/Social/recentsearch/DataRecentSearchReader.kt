/*
 * Function-typed reader that turns a ResponseReader positioned on a recent search object into a
 * RecentSearch by calling RecentSearch's invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.RecentSearch
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataRecentSearchReader : Function1<ResponseReader, RecentSearch> {
  override fun invoke(reader: ResponseReader): RecentSearch = RecentSearch.invoke(reader)
}
