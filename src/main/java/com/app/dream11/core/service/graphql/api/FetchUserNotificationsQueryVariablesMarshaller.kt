package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

// Writes only the query inputs that have been defined.
class FetchUserNotificationsQueryVariablesMarshaller(
    private val query: FetchUserNotificationsQuery
) : initializeReflectiveFields  {
  @Throws(IOException::class)
  override fun marshal(writer: OnBackPressedCallback) {
    // Each input is written only when its `ag$a` is true; otherwise its key is left out.
    if (query.notifTypes.`ag$a`) {
      // If `ah$a` is null, null is passed instead of a list writer.
      writer.`ah$a`("notifTypes", query.notifTypes.`ah$a`?.let {
        FetchUserNotificationsQueryVariablesNotifTypesWriter(it)
      })
    }
    if (query.page.`ag$a`) {
      writer.`ag$a`("page", query.page.`ah$a`)
    }
    if (query.isFirstPage.`ag$a`) {
      writer.values("isFirstPage", query.isFirstPage.`ah$a`)
    }
  }
}
