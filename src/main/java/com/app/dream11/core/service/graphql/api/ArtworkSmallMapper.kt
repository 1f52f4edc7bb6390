package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkSmall
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Bridges ResponseFieldMapper to ArtworkSmall.invoke and returns the parsed object typed as Any?.
 */
public class `OffersQuery$ArtworkSmall$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any? {
    return ArtworkSmall.invoke(responseReader)
  }
}
