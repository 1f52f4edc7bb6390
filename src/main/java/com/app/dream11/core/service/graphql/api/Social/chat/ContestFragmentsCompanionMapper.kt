/*
 * Exposes the Contest.Fragments companion factory as an Apollo ResponseFieldMapper, passing the
 * given reader straight through and returning whatever that factory builds.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ContestFragmentsCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Contest.Fragments> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest.Fragments =
      MatchListForGroupQuery.Contest.Fragments.Companion.invoke(responseReader)
}
