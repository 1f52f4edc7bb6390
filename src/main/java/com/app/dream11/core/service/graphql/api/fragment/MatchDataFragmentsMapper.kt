/*
 * Wraps MatchData.Fragments' invoke in a stateless ResponseFieldMapper, and each map call hands
 * the reader straight to it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataFragmentsMapper : ResponseFieldMapper<MatchData.Fragments> {
  override fun map(reader: ResponseReader): MatchData.Fragments = MatchData.Fragments.invoke(reader)
}
