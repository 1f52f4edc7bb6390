/*
 * Exposes AccountQuery.Amount parsing through Apollo's ResponseFieldMapper interface, and map
 * keeps no state, only passing the reader to Amount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Amount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AmountMapper : ResponseFieldMapper<Amount> {
  public override fun map(responseReader: ResponseReader): Amount = Amount.invoke(responseReader)
}
