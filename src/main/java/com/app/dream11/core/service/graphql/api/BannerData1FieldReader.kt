/*
 * Function object that builds a Data1 from a ResponseReader via the companion invoke;
 * BannerData1ObjectReader uses it for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Data1
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerData1FieldReader : Function1<ResponseReader, Data1> {
  override fun invoke(reader: ResponseReader): Data1 = Data1.invoke(reader)
}
