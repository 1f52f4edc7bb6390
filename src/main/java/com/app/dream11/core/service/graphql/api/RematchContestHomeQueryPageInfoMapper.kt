/*
 * Implements Apollo's ResponseFieldMapper for PageInfo by passing the given ResponseReader to
 * PageInfo.invoke and returning the PageInfo it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryPageInfoMapper : ResponseFieldMapper<PageInfo> {
  override fun map(responseReader: ResponseReader) =
      PageInfo.invoke(responseReader)
}
