/*
 * Implements Apollo's ResponseFieldMapper for PageInfo1 by passing the given ResponseReader to
 * PageInfo1.invoke and returning the PageInfo1 it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.PageInfo1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryPageInfo1Mapper : ResponseFieldMapper<PageInfo1> {
  override fun map(responseReader: ResponseReader) =
      PageInfo1.invoke(responseReader)
}
