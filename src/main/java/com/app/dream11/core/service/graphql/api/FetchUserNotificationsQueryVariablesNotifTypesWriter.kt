/*
 * List writer for the notifTypes input: it holds the notification types and, when Apollo calls
 * write, emits them in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.NotificationType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes each notification type as its raw string value.
class FetchUserNotificationsQueryVariablesNotifTypesWriter(
    private val `value`: List<NotificationType>
) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items.
    `value`.forEach {
      listItemWriter.writeString(it.rawValue)
    }
  }
}
