/*
 * Lets code that expects Apollo's ResponseFieldMapper read a PageInfo1 object, by handing the
 * reader to the PageInfo1 parse in ShmeUpcomingMatchesQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfo1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(responseReader)
}
