package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for MyNetworkInfo; the mapped value may be null.
 */
class ContestItemMyNetworkInfoMapper : ResponseFieldMapper<ContestItem.MyNetworkInfo?> {
  override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo?
      = ContestItem.MyNetworkInfo.invoke(responseReader)
}
