/*
 * Reads one CashBonusExpiration list element by asking the list item reader for a nested object,
 * then letting CashBonusExpirationReader build it from that object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonusExpiration
import com.apollographql.apollo.api.internal.ResponseReader

internal object CashBonusExpirationObjectReader: Function1<ResponseReader.ListItemReader, CashBonusExpiration> {
  public override fun invoke(reader: ResponseReader.ListItemReader): CashBonusExpiration =
      reader.readObject<CashBonusExpiration>(CashBonusExpirationReader)
}
