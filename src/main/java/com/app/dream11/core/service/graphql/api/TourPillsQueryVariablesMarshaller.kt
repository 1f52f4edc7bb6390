/*
 * Writes TourPillsQuery's variables to the request's input field writer, one named field per
 * variable, in a fixed order: slug, the personalization variant, isPreSelected, wlsId, then
 * shouldShowMarqueePlayers.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TourPillsQueryVariablesMarshaller(
  private val query: TourPillsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
        // An optional variable that is not defined is skipped, so its key is left out; a defined
        // null is still passed to the writer as null.
        if (query.tourPillsPersonalizationVariant.defined) {
      writer.writeString("tourPillsPersonalizationVariant", query.tourPillsPersonalizationVariant.value as String?)
    }

    if (query.isPreSelected.defined) {
      writer.writeBoolean("isPreSelected", query.isPreSelected.value as Boolean?)
    }

    writer.writeInt("wlsId", query.wlsId)
        if (query.shouldShowMarqueePlayers.defined) {
      writer.writeBoolean("shouldShowMarqueePlayers", query.shouldShowMarqueePlayers.value as Boolean?)
    }

  }
}
