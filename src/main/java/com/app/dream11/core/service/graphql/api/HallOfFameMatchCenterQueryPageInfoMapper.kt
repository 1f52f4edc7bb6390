/*
 * Maps a response reader onto a PageInfo value. The read is delegated wholly to PageInfo's
 * companion invoke, with no extra logic.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryPageInfoMapper : ResponseFieldMapper<PageInfo> {
  override fun map(responseReader: ResponseReader): PageInfo = PageInfo.invoke(responseReader)
}
