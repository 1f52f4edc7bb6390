/*
 * Stateless ResponseFieldMapper adapter that builds MyNetworkInfo.Fragments by calling
 * ContestItem.MyNetworkInfo.Fragments.invoke; the mapped value may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestItemMyNetworkInfoFragmentsMapper : ResponseFieldMapper<ContestItem.MyNetworkInfo.Fragments?> {
  override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo.Fragments?
      = ContestItem.MyNetworkInfo.Fragments.invoke(responseReader)
}
