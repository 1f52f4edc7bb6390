/*
 * Reads a single list item as a Data1 by passing the item's reader to BannerData1FieldReader
 * through readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Data1
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object BannerData1ObjectReader : Function1<ListItemReader, Data1> {
  override fun invoke(reader: ListItemReader): Data1 = reader.readObject(BannerData1FieldReader)
}
