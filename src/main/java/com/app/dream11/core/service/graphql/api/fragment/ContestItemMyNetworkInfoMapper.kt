package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for MyNetworkInfo; the mapped value may be null.
 */
class ContestItemMyNetworkInfoMapper : ResponseMapper<ContestItem.MyNetworkInfo?> {
  override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo?
      = ContestItem.MyNetworkInfo.invoke(responseReader)
}
