/*
 * Adapts ResponseFieldMapper to the MetaData companion invoke, so a reader yields a MetaData
 * returned as Any?, which callers cast back.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.MetaData
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class `OffersQuery$MetaData$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any? {
    return MetaData.invoke(responseReader)
  }
}
