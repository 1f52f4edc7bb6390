/*
 * Adapts the Match parse function to Apollo's ResponseFieldMapper; map forwards the ResponseReader
 * and returns the Match that Match.invoke builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestDetailsBaseQueryMatchCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<ContestDetailsBaseQuery.Match> {
  override fun map(responseReader: ResponseReader): ContestDetailsBaseQuery.Match {
    return ContestDetailsBaseQuery.Match.invoke(responseReader)
  }
}
