package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps only the Fragments part of MyNetworkInfo, not the whole object.
 */
class ContestItemMyNetworkInfoFragmentsMapper : ResponseMapper<ContestItem.MyNetworkInfo.Fragments?> {
  override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo.Fragments?
      = ContestItem.MyNetworkInfo.Fragments.invoke(responseReader)
}
