/*
 * Function form of PageInfo.invoke, so a nested page-info object can be read wherever a
 * reader-to-PageInfo function is needed.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchUserNotificationsQueryFetchNotificationsCompanionPageInfoMapper :
    Function1<ResponseReader, PageInfo> {
  override operator fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
}
