/*
 * Reads one item of the default offers list: readObject opens the nested object and hands its
 * reader to GetRewardsQueryDataCompanionInvoke1DefaultOffers11, which builds the DefaultOffer.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.DefaultOffer
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GetRewardsQueryDataCompanionInvoke1DefaultOffers1 : Function1<ListItemReader,
    DefaultOffer> {
  public override fun invoke(reader: ListItemReader): DefaultOffer =
      reader.readObject(GetRewardsQueryDataCompanionInvoke1DefaultOffers11) as DefaultOffer
}
