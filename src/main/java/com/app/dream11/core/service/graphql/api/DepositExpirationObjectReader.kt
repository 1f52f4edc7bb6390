/*
 * Reads one DepositExpiration list element by asking the list item reader for a nested object,
 * then letting DepositExpirationReader build it from that object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.DepositExpiration
import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositExpirationObjectReader: Function1<ResponseReader.ListItemReader, DepositExpiration> {
  public override fun invoke(reader: ResponseReader.ListItemReader): DepositExpiration =
      reader.readObject<DepositExpiration>(DepositExpirationReader)
}
