package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.NotificationType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback

// Writes each notification type as its raw string value.
class FetchUserNotificationsQueryVariablesNotifTypesWriter(
    private val `value`: List<NotificationType>
) : OnBackPressedCallback.values {
  @Throws(IOException::class)
  override fun write(listItemWriter: OnBackPressedCallback.valueOf) {
    // Order is kept as given; duplicates are written again, and an empty list writes nothing.
    `value`.forEach {
      listItemWriter.toString(it.rawValue )
    }
  }
}
