/*
 * Wraps ClaimableOffer.Fragments.invoke as a ResponseFieldMapper, so Apollo can parse the fragment
 * part of a claimable offer through its standard mapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.ClaimableOffer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GetRewardsQuery$ClaimableOffer$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<ClaimableOffer.Fragments> {
  public override fun map(responseReader: ResponseReader): ClaimableOffer.Fragments = ClaimableOffer.Fragments.invoke(responseReader)
}
