package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for InvitationsInfo; the mapped value may be null.
 */
class ContestItemInvitationsInfoMapper : ResponseMapper<ContestItem.InvitationsInfo?> {
  override fun map(responseReader: ResponseReader): ContestItem.InvitationsInfo?
      = ContestItem.InvitationsInfo.invoke(responseReader)
}
