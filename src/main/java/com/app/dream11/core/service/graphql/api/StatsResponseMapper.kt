/*
 * Exposes Stats parsing as a ResponseFieldMapper, so each map call builds one Stats from the
 * reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatsResponseMapper : ResponseFieldMapper<UserInfoQuery.Stats> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.Stats {
    return UserInfoQuery.Stats.invoke(responseReader)
  }
}
