/*
 * Supplies Apollo with the root mapper for this query's response, building Data directly from the
 * ResponseReader positioned at the response root.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.GetVerificationDetailsQuery.Data

class QueryResponseMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
