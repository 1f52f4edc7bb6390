/*
 * Maps a response reader straight to Data1 by delegating to Data1.invoke; the class has no fields
 * of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchUserNotificationsQueryData1CompanionMapper : ResponseFieldMapper<Data1> {
  override fun map(responseReader: ResponseReader): Data1 = Data1.invoke(responseReader)
}
