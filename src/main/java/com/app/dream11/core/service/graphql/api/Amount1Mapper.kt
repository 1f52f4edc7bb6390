/*
 * Exposes AccountQuery.Amount1 parsing through Apollo's ResponseFieldMapper interface, and map
 * keeps no state, only passing the reader to Amount1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Amount1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Amount1Mapper : ResponseFieldMapper<Amount1> {
  public override fun map(responseReader: ResponseReader): Amount1 = Amount1.invoke(responseReader)
}
