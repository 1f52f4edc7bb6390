/*
 * Exposes OfficialTick parsing as a ResponseFieldMapper, so each map call builds one OfficialTick
 * from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfficialTickResponseMapper : ResponseFieldMapper<UserInfoQuery.OfficialTick> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.OfficialTick {
    return UserInfoQuery.OfficialTick.invoke(responseReader)
  }
}
