/*
 * Lets DepositOffer parsing be supplied wherever a ResponseFieldMapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts DepositOffer.invoke to ResponseFieldMapper; same parsing as DepositOfferReader.
 */
class DepositOfferFieldMapper : ResponseFieldMapper<DepositOffersQuery.DepositOffer> {
  /**
   * The result type is non-null, so this mapper does not declare an absent offer.
   */
  override fun map(responseReader: ResponseReader): DepositOffersQuery.DepositOffer =
      DepositOffersQuery.DepositOffer.invoke(responseReader)
}
