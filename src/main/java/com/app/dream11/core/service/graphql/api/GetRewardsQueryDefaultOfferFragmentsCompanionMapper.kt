/*
 * Wraps DefaultOffer.Fragments.invoke as a ResponseFieldMapper, so Apollo can parse the fragment
 * part of a default offer through its standard mapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.DefaultOffer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GetRewardsQuery$DefaultOffer$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<DefaultOffer.Fragments> {
  public override fun map(responseReader: ResponseReader): DefaultOffer.Fragments = DefaultOffer.Fragments.invoke(responseReader)
}
