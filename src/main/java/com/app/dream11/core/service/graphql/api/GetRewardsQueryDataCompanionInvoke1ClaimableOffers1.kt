/*
 * Reads one item of the claimable offers list: readObject opens the nested object and hands its
 * reader to GetRewardsQueryDataCompanionInvoke1ClaimableOffers11, which builds the ClaimableOffer.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.ClaimableOffer
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GetRewardsQueryDataCompanionInvoke1ClaimableOffers1 : Function1<ListItemReader,
    ClaimableOffer> {
  public override fun invoke(reader: ListItemReader): ClaimableOffer =
      reader.readObject(GetRewardsQueryDataCompanionInvoke1ClaimableOffers11) as ClaimableOffer
}
