/*
 * A function object that reads a PageInfo from a response reader. It delegates entirely to
 * PageInfo's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryPaginatedMatchesPageInfoReader :
    Function1<ResponseReader, PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
}
