/*
 * Adapts RecentSearch parsing to Apollo's ResponseFieldMapper by delegating the response reader to
 * RecentSearch's invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.RecentSearch
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RecentSearchMapper : ResponseFieldMapper<RecentSearch> {
  override fun map(responseReader: ResponseReader): RecentSearch = RecentSearch.invoke(responseReader)
}
