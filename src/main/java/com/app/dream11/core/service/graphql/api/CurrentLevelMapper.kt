/*
 * Builds a CurrentLevel through the library's ResponseFieldMapper interface by passing the whole
 * reader to CurrentLevel.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.CurrentLevel
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrentLevelMapper : ResponseFieldMapper<CurrentLevel> {
  override fun map(responseReader: ResponseReader): CurrentLevel =
      CurrentLevel.invoke(responseReader)
}
