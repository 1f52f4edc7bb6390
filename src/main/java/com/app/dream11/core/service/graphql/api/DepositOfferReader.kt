/*
 * Singleton function that parses one DepositOffer through DepositOffer.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object DepositOfferReader : Function1<ResponseReader, DepositOffersQuery.DepositOffer> {
  override fun invoke(reader: ResponseReader): DepositOffersQuery.DepositOffer =
      DepositOffersQuery.DepositOffer.invoke(reader)
}
