/*
 * Lets code that expects Apollo's ResponseFieldMapper read a PageInfo object, by handing the
 * reader to the PageInfo parse in ShmeUpcomingMatchesQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfoMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo =
      ShmeUpcomingMatchesQuery.PageInfo.invoke(responseReader)
}
