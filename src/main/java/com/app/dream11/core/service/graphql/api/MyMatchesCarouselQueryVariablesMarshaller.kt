/*
 * Serializes the query's variables into Apollo's InputFieldWriter, reading them from the query
 * each time marshal runs, so slug, startTime and showJoinCount are taken at write time.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.app.dream11.core.service.graphql.api.type.CompareDate

import java.io.IOException

class MyMatchesCarouselQueryVariablesMarshaller(
  private val query: MyMatchesCarouselQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // slug is written on every call, unlike the two optional variables below.
    writer.writeString("slug", query.slug)
    // Optional variables are only written when they were explicitly set.
    if (query.startTime.defined) {
      // startTime is a CompareDate input object, so it is written through its own marshaller, and
      // a defined null value is passed on as null.
      writer.writeObject("startTime", (query.startTime.value as CompareDate?)?.marshaller())
    }
    if (query.showJoinCount.defined) {
      // A defined null is passed to the writer as a null Boolean rather than being skipped.
      writer.writeBoolean("showJoinCount", query.showJoinCount.value as Boolean?)
    }
  }
}
