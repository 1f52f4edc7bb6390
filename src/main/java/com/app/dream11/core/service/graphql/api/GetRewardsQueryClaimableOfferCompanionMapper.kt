/*
 * Adapts ClaimableOffer's companion invoke to Apollo's ResponseFieldMapper interface, so a reader
 * placed on a claimable offer object yields a ClaimableOffer.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.ClaimableOffer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GetRewardsQuery$ClaimableOffer$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<ClaimableOffer> {
  public override fun map(responseReader: ResponseReader): ClaimableOffer = ClaimableOffer.invoke(responseReader)
}
