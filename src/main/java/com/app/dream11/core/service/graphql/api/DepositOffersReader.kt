/*
 * Reads one element of the deposit-offers list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object DepositOffersReader : Function1<ResponseReader.ListItemReader, DepositOffersQuery.DepositOffer>
    {
  /**
   * The element is read as a nested object by DepositOfferReader, and the result is cast to
   * DepositOffer.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DepositOffersQuery.DepositOffer = reader.readObject(com.app.dream11.core.service.graphql.api.DepositOfferReader) as DepositOffersQuery.DepositOffer
}
