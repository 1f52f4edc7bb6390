/*
 * Object-level step behind the default offers list item reader; it builds each DefaultOffer by
 * passing the nested reader to DefaultOffer.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.DefaultOffer
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetRewardsQueryDataCompanionInvoke1DefaultOffers11 : Function1<ResponseReader,
    DefaultOffer> {
  public override fun invoke(reader: ResponseReader): DefaultOffer =
      DefaultOffer.invoke(reader)
}
