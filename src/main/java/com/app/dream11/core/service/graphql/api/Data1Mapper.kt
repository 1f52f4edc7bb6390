package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Data1
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Bridges ResponseFieldMapper to Data1.invoke and returns the parsed object typed as Any?.
 */
public class `OffersQuery$Data1$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any? {
    return Data1.invoke(responseReader)
  }
}
