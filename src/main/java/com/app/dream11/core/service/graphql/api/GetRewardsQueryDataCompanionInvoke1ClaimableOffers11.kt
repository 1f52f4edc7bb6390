/*
 * Object-level step behind the claimable offers list item reader; it builds each ClaimableOffer by
 * passing the nested reader to ClaimableOffer.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.ClaimableOffer
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetRewardsQueryDataCompanionInvoke1ClaimableOffers11 : Function1<ResponseReader,
    ClaimableOffer> {
  public override fun invoke(reader: ResponseReader): ClaimableOffer =
      ClaimableOffer.invoke(reader)
}
