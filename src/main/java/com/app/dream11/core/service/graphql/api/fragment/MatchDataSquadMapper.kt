/*
 * A stateless ResponseFieldMapper for MatchData.Squad that forwards the reader unchanged to the
 * squad type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataSquadMapper : ResponseFieldMapper<MatchData.Squad> {
  override fun map(reader: ResponseReader): MatchData.Squad = MatchData.Squad.invoke(reader)
}
