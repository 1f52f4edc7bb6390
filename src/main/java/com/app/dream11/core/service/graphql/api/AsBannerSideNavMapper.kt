package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.AsBannerSideNav
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Bridges ResponseFieldMapper to AsBannerSideNav.invoke and returns the parsed object typed as Any?.
 */
public class `OffersQuery$AsBannerSideNav$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any? {
    return AsBannerSideNav.invoke(responseReader)
  }
}
