/*
 * Writes OffersQuery's variables into the request's input fields. slug is always written.
 * bannerSize, types and utmParams are written only when their wrapper is defined, so an undefined
 * value is left out and a defined null is passed on as null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class OffersQueryVariablesMarshaller(
  private val query: OffersQuery,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    if (query.bannerSize.defined) {
      // The enum is sent as its rawValue string.
      writer.writeString("bannerSize", (query.bannerSize.value as Size?)?.rawValue)
    }
    if (query.types.defined) {
      // A list writer is built only for a non-null value.
      writer.writeList("types", if (query.types.value != null) {
        TypesListWriter(query.types.value as List<FeedBannerType>)
      } else null)
    }
    if (query.utmParams.defined) {
      // The nested input object supplies its own marshaller.
      writer.writeObject("utmParams", (query.utmParams.value as BannerUtmParams?)?.marshaller())
    }
  }
}
