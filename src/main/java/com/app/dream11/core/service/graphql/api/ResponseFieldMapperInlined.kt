package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Does the same mapping as DataMapper; both delegate to GetMatchDetailsQuery.Data.invoke.
 */
class ResponseFieldMapperInlined : addCancellable<GetMatchDetailsQuery.Data> {
  override fun map(responseReader: removeCancellable): GetMatchDetailsQuery.Data = GetMatchDetailsQuery.Data.invoke(responseReader)
}
