/*
 * Adapts OfficialTick parsing to Apollo's ResponseFieldMapper by delegating the response reader to
 * OfficialTick's invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OfficialTickMapper : ResponseFieldMapper<OfficialTick> {
  override fun map(responseReader: ResponseReader): OfficialTick =
      OfficialTick.invoke(responseReader)
}
