/*
 * Adapts DefaultOffer's companion invoke to Apollo's ResponseFieldMapper interface, so a reader
 * placed on a default offer object yields a DefaultOffer.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.DefaultOffer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GetRewardsQuery$DefaultOffer$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<DefaultOffer> {
  public override fun map(responseReader: ResponseReader): DefaultOffer =
      DefaultOffer.invoke(responseReader)
}
