/*
 * Lets Apollo build MeBannedQuery.Data through a ResponseFieldMapper, and the Data constructor
 * reads the fields from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MeBannedQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MeBannedQueryDataCompanionMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
