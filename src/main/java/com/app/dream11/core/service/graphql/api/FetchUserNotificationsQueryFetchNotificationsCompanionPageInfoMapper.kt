package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.PageInfo
import o.removeCancellable

/**
 * Reads the nested PageInfo object; adds nothing beyond PageInfo.invoke.
 */
internal object FetchUserNotificationsQueryFetchNotificationsCompanionPageInfoMapper :
    Function1<removeCancellable, PageInfo> {
  override operator fun invoke(reader: removeCancellable): PageInfo = PageInfo.invoke(reader)
}
