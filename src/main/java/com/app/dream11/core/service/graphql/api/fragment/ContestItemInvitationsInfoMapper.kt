package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for InvitationsInfo; the mapped value may be null.
 */
class ContestItemInvitationsInfoMapper : ResponseFieldMapper<ContestItem.InvitationsInfo?> {
  override fun map(responseReader: ResponseReader): ContestItem.InvitationsInfo?
      = ContestItem.InvitationsInfo.invoke(responseReader)
}
