/*
 * Second ResponseFieldMapper for MeBannedQuery.Data that behaves like the companion mapper, and
 * the Data constructor reads every field.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MeBannedQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MeBannedQueryResponseFieldMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
