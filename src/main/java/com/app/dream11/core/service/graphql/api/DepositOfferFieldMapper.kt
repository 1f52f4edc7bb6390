package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts DepositOffer.invoke to ResponseMapper; same parsing as DepositOfferReader.
 */
class DepositOfferFieldMapper : ResponseMapper<DepositOffersQuery.DepositOffer> {
  override fun map(responseReader: ResponseReader): DepositOffersQuery.DepositOffer =
      DepositOffersQuery.DepositOffer.invoke(responseReader)
}
