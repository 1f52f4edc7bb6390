/*
 * Builds a MetaData from a ResponseReader by delegating to the MetaData companion invoke, exposed
 * as a plain Function1 value.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.MetaData
import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1MetaDataFieldReader : Function1<ResponseReader, MetaData> {
  override fun invoke(reader: ResponseReader): MetaData = MetaData.invoke(reader)
}
