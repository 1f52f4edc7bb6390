/*
 * A ResponseFieldMapper for the whole MatchData fragment that sends each map call directly to
 * MatchData's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataMapper : ResponseFieldMapper<MatchData> {
  override fun map(reader: ResponseReader): MatchData = MatchData.invoke(reader)
}
