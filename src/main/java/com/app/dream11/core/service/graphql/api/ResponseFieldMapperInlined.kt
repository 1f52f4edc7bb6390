/*
 * Maps a whole ResponseReader into the query's top-level Data object by delegating to Data.invoke,
 * as Apollo's ResponseFieldMapper contract expects.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseFieldMapperInlined : ResponseFieldMapper<GetMatchDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetMatchDetailsQuery.Data = GetMatchDetailsQuery.Data.invoke(responseReader)
}
