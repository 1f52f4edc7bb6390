/*
 * Function form of Data1.invoke, given to readObject so each nested list item is parsed into a
 * Data1.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchUserNotificationsQueryFetchNotificationsCompanionDataMapper :
    Function1<ResponseReader, Data1> {
  override operator fun invoke(reader: ResponseReader): Data1 = Data1.invoke(reader)
}
