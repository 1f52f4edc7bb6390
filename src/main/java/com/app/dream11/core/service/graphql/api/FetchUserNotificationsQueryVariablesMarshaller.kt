package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes only the query inputs that have been defined.
class FetchUserNotificationsQueryVariablesMarshaller(
    private val query: FetchUserNotificationsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Each input is written only when it is defined; otherwise its key is left out.
    if (query.notifTypes.defined) {
      // If its value is null, null is passed instead of a list writer.
      writer.writeList("notifTypes", query.notifTypes.value?.let {
        FetchUserNotificationsQueryVariablesNotifTypesWriter(it)
      })
    }
    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
    if (query.isFirstPage.defined) {
      writer.writeBoolean("isFirstPage", query.isFirstPage.value)
    }
  }
}
