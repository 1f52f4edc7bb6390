/*
 * A ResponseFieldMapper for the nested MatchData.MyNetworkInfo.Fragments type that delegates to
 * its invoke. It differs from MatchDataFragmentsMapper, which targets MatchData.Fragments.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataNetworkInfoFragmentsMapper : ResponseFieldMapper<MatchData.MyNetworkInfo.Fragments> {
  override fun map(reader: ResponseReader): MatchData.MyNetworkInfo.Fragments =
      MatchData.MyNetworkInfo.Fragments.invoke(reader)
}
