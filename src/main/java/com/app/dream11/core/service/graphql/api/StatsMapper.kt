/*
 * Implements ResponseFieldMapper for Stats by passing the reader unchanged to Stats.invoke and
 * returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Stats
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatsMapper : ResponseFieldMapper<Stats> {
  override fun map(responseReader: ResponseReader): Stats = Stats.invoke(responseReader)
}
