/*
 * Exposes AccountQuery.Data parsing through Apollo's ResponseFieldMapper interface, and map keeps
 * no state, only passing the reader to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
