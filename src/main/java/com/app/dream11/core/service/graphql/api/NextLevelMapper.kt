/*
 * Implements ResponseFieldMapper for NextLevel by handing the reader straight to NextLevel.invoke,
 * which produces the returned value.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.NextLevel
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextLevelMapper : ResponseFieldMapper<NextLevel> {
  override fun map(responseReader: ResponseReader): NextLevel = NextLevel.invoke(responseReader)
}
