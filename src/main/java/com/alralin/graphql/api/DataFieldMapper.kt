/*
 * Maps the root response reader to the query's Data result.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataFieldMapper : ResponseFieldMapper<Data> {
  /**
   * Each call builds a new Data from the given reader.
   */
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
